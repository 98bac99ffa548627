/*
 * Renders the diaries list in its content state with a fake listener, ten sample diaries and both
 * selection and padding turned off.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.UiState

// Preview content with ten sample diaries.
internal class ComposableSingletonsDiariesScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiariesStateContent(
            diariesPatientData = UiState.Content(Unit),
            diariesListener = FakeDiariesDataProviderGetListenerClosure(),
            diaries = buildList {
                // The loop counts from 0 to 9, so each sample diary gets a distinct id. All ten
                // share one label, have an empty description and period, and have full access.
                var index = 0
                while (index < 10) {
                    add(
                        PatientDiaryUiModel(
                            id = index,
                            label = "Кислород в крови (сатурация)",
                            description = "",
                            period = "",
                            isFullAccess = true,
                        ),
                    )
                    index++
                }
            },

            isSelectable = false,
            contentPadding = PaddingValues(),
        )
    }
}
