/*
 * Toolbar navigation slot: an icon button with a back-arrow drawable that calls the held
 * onNavigationClick callback when tapped.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class SymptomatorQuestionsScreenSymptomatorQuestionsToolbarClosure2(
    private val onNavigationClick: () -> Unit,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The callback is passed as is, so each tap calls onNavigationClick with no extra logic
        // around it.
        IconButton(
            onClick = onNavigationClick,
        ) {
            // painterResource loads the arrow drawable from the feature's resources.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
            )
        }
    }
}
