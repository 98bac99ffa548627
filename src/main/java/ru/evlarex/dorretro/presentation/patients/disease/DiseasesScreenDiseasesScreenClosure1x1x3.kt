/*
 * Draws a tappable label in a top bar row using the diseases_title string, and only while the
 * screen's UI state is content. Its colour and whether it responds to taps both follow
 * state.hasSelectedDiseases: when that is true, the label uses the accent colour and a tap calls
 * onToggleClick. When it is false, the label uses the disabled colour and ignores taps.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState

internal class DiseasesScreenDiseasesScreenClosure1x1x3(
    val state: DiseasesUiStateImpl,
    val onToggleClick: () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // For any other UiState nothing is emitted, so the actions row stays empty.
        if (state.uiState is UiState.Content) {
            // derivedStateOf re-reads hasSelectedDiseases when snapshot state read inside it
            // changes. It triggers recomposition only when the Boolean result flips.
            val isToggleOn by remember { derivedStateOf { state.hasSelectedDiseases } }
            // fillMaxHeight comes before clickable, so the whole bar height is tappable.
            // wrapContentHeight then centres the text vertically, and the padding added after
            // clickable stays inside the tap area.
            Text(
                text = stringResource(R.string.diseases_title),
                color =
                    if (isToggleOn) {
                        NpTheme.colors.textAccent
                    } else {
                        NpTheme.colors.textDisabled
                    },
                style = NpTheme.typography.body,
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .clickable(
                            enabled = isToggleOn,
                            onClick = onToggleClick,
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(horizontal = 16.dp),
            )
        }
    }
}
