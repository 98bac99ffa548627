/*
 * Renders the diaries content in its content state with a fake listener and an empty diary list,
 * with selection turned off.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsDiariesScreenKtLambda1053881000x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This matches the empty-list preview above except that isSelectable is false.
        DiariesStateContent(
            diariesPatientData = UiState.Content(Unit),
            diariesListener = FakeDiariesDataProviderGetListenerClosure(),
            diaries = emptyList(),
            isSelectable = false,
            contentPadding = PaddingValues(),
        )
    }
}
