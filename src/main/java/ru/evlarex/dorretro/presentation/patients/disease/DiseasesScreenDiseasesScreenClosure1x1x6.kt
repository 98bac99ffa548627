/*
 * Fills an animated-visibility block with three parts: a height-capped scrolling section of
 * diseases, a divider and, when expanded, a show-more button. Clicks in the section become
 * onDiseaseClick calls with the selection flag flipped. The section reports expansion into
 * expandedState, which this same block reads to decide whether the button is shown. The flag is a
 * MutableState passed in by the caller, so writes made here are visible wherever that state is
 * read.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class DiseasesScreenDiseasesScreenClosure1x1x6(
    val state: DiseasesUiStateImpl,
    val onShowMoreClick: () -> Unit,
    val onDiseaseClick: (SelectableDiseaseUiModel, Boolean) -> Unit,
    val expandedState: MutableState<Boolean>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // animateContentSize animates the height change when the button appears or disappears, or
        // when the section's height changes.
        Column(
            modifier = Modifier.animateContentSize(),
        ) {
            // Capped at 400dp: a taller section scrolls inside this column instead of pushing the
            // divider and button down. The scroll offset is remembered across recompositions.
            Column(
                modifier =
                    Modifier
                        .heightIn(max = 400.dp)
                        .verticalScroll(rememberScrollState()),
            ) {
                // A chip of this section stands for a selected disease; clicking it unselects it.
                val onSectionDiseaseClick =
                    remember(onDiseaseClick) {
                        { disease: SelectableDiseaseUiModel -> onDiseaseClick(disease, !disease.isSelected) }
                    }
                // Remembered without a key, so DiseasesExpandableSection receives the same
                // callback instance on every recomposition.
                val onExpandedChange =
                    remember {
                        { expanded: Boolean -> expandedState.value = expanded }
                    }
                DiseasesExpandableSection(state, onSectionDiseaseClick, onExpandedChange, Modifier)
            }

            HorizontalDivider(thickness = 1.dp, color = NpTheme.colors.divider)

            // Reading expandedState.value here subscribes this block, so when the section reports
            // true the block recomposes and adds the button.
            if (expandedState.value) {
                // areItemsRemaining only changes the button's content; onShowMoreClick is passed
                // through whatever its value.
                ShowMoreItemsButton(
                    areItemsRemaining = state.areItemsRemaining,
                    onClick = onShowMoreClick,
                )
            }
        }
    }
}
