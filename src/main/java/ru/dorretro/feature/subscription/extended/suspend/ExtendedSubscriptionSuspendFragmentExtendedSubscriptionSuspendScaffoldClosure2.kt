/*
 * Fills the scaffold's content slot by cross-fading between renderings of the screen's UiState,
 * with ExtendedSuspendScaffoldBody deciding how each state looks and receiving the scaffold
 * padding so every state stays clear of the bars.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Контент Scaffold приостановки продления подписки.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldClosure2(
    val stateImpl: ExtendedSubscriptionSuspendStateImpl,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onBackOffer: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        val uiState = stateImpl.uiState
        // Crossfade passes the state it is currently drawing into the body, so during a fade the
        // body may draw the previous state rather than the value of uiState.
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade",
            content = ExtendedSuspendScaffoldBody(
                contentPadding = contentPadding,
                onBack = onBack,
                onRetry = onRetry,
                stateImpl = stateImpl,
                onBackOffer = onBackOffer
            )
        )
    }
}
