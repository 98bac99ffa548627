/*
 * Supplies button content as a composable that takes a RowScope. A full-width Box stacks the label
 * and a white chevron icon, placing the label in the center and the icon at the end edge. Both are
 * aligned through the Box's own alignment scope, not through the RowScope argument.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Содержимое кнопки: текст по центру + иконка в конце ряда.
 */
internal class SurveyResultsScreenSurveyResultsBtnClosure(
    private val label: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // fillMaxWidth makes the Box span the whole row, so Center and CenterEnd are measured
        // against the full button width rather than the label's width.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(
                text = label,
                style = NpTheme.typography.label1,
                modifier = Modifier
                    .align(Alignment.Center),
            )
            // A null contentDescription marks the chevron as decorative, so accessibility services
            // read only the label.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                tint = Color.White,
            )
        }
    }
}
