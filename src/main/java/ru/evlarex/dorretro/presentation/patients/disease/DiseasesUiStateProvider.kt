/*
 * Supplies five preview states for the diseases screen. Each is a fresh DiseasesUiStateImpl with
 * its own empty SavedStateHandle. Four of them are adjusted in place before the list is returned
 * as a sequence.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.SavedStateHandle
import kotlin.sequences.Sequence
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.dorretro.presentation.patients.disease.FakeDiseasesDataProvider.createSelectableDiseases
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiState
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.dorretro.core.ui.model.UiState

class DiseasesUiStateProvider : PreviewParameterProvider<DiseasesUiState> {
    override val values: Sequence<DiseasesUiState>
        get() {
            return buildList {
                repeat(5) { add(DiseasesUiStateImpl(SavedStateHandle())) }
            }.apply {
                // Index 0 keeps its default state, and index 1 shows a no-internet error.
                with(get(1)) {
                    uiState =
                        UiState.Error(NoInternetFailure(cause = null))
                }
                with(get(2)) {
                    // Indices 2, 3 and 4 show content with the ten sample diseases, of which 0, 3
                    // and 8 are selected. Index 4 also starts with the section expanded.
                    uiState = UiState.Content(Unit)
                    allDiseases.addAll(createSelectableDiseases(0))
                }
                with(get(3)) {
                    uiState = UiState.Content(Unit)
                    allDiseases.addAll(createSelectableDiseases(3))
                }
                with(get(4)) {
                    uiState = UiState.Content(Unit)
                    allDiseases.addAll(createSelectableDiseases(8))
                    isSectionExpanded.value = true
                }
            }.asSequence()
        }

}
