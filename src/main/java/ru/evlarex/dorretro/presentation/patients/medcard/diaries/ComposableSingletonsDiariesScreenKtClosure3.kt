/*
 * Renders the diaries content in its content state with a fake listener and an empty diary list,
 * with selection turned on.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsDiariesScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no diaries and isSelectable true, this shows the empty state in selectable mode.
        DiariesStateContent(
            diariesPatientData = UiState.Content(Unit),
            diariesListener = FakeDiariesDataProviderGetListenerClosure(),
            diaries = emptyList(),
            isSelectable = true,
            contentPadding = PaddingValues(),
        )
    }
}
