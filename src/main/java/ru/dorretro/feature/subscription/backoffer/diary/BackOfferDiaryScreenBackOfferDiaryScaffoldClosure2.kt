/*
 * Supplies the scaffold's body for a given content padding: it cross-fades whenever uiState
 * changes, and it hands drawing to a content lambda built from the padding and the three user
 * callbacks.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.evlarex.domain.payments.model.BackOfferData
import ru.dorretro.core.ui.model.UiState

internal class BackOfferDiaryScreenBackOfferDiaryScaffoldClosure2(
    private val uiState: UiState<BackOfferData.Diary>,
    private val onKeepDiaries: () -> Unit,
    private val onContinueSuspend: () -> Unit,
    private val onRetry: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Crossfade animates from the old state's content to the new one each time a different
        // UiState value arrives, for example going from Loading to Content.
        Crossfade(
            targetState = uiState,
            content = BackOfferDiaryScreenBackOfferDiaryScaffoldClosure2x1(contentPadding, onKeepDiaries, onContinueSuspend, onRetry)
        )
    }
}
