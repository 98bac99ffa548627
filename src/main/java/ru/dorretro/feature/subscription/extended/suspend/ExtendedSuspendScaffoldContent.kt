/*
 * Draws the list of suspension reasons in the bottom slot of the pinned layout, reading the
 * processing and submit flags from stateImpl during composition.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

/**
 * Список причин приостановки продления подписки внутри FullScreenBottomPinnedLayout.
 */
internal class ExtendedSuspendScaffoldContent(
    val uiState: UiState<List<ExtendedSuspendReasonState>>,
    val stateImpl: ExtendedSubscriptionSuspendStateImpl,
    val onRetry: () -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // The cast needs uiState to be Content, which holds because ExtendedSuspendScaffoldBody
        // builds this closure only in its Content branch; any other state would throw
        // ClassCastException.
        ExtendedSubscriptionReasonList(
            reasonList = (uiState as UiState.Content<List<ExtendedSuspendReasonState>>).data,
            onRetry = onRetry,
            isProcessing = stateImpl.isProcessing.value,
            canSubmit = stateImpl.canSubmit.value,
        )
    }
}
