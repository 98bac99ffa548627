/*
 * Draws a tappable row that reveals hidden lines: a localized label with a count, then a downward
 * chevron. The caller shares a MutableState with this object, and a tap writes true into it so
 * whatever reads that state can redraw expanded. Being a @Composable (String) -> Unit, it fits
 * wherever such a lambda is expected.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Кнопка раскрытия: подпись с количеством скрытых строк и шеврон.
 */
internal class PsychologyInfoColumnExpandableTextInlineContentClosure1x3(
    private val expandedState: MutableState<Boolean?>,
    private val lines: List<String>,
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(alternateText: String) {
        // A tap anywhere in the row, on label or chevron, sets the state with no ripple; nothing
        // here sets it back to false or null.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.clickableNoRipple { expandedState.value = true },
        ) {
            // The count takes two lines as already shown: with five lines the label reads the
            // expand string followed by 3.
            Text(
                text = "${stringResource(R.string.history_expand)} ${lines.size - 2}",
                style = NpTheme.typography.bodyRegular,
                color = NpTheme.colors.textAccent,
                modifier = Modifier,
            )
            // The chevron is decorative, so it has no content description, and it shares the
            // label's accent tint.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.nn_ic_chevron_down_line_20x20),
                contentDescription = null,
                tint = NpTheme.colors.textAccent,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
