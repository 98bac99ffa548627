/*
 * Defines the screen state contract: it exposes the current UI state, emits one-off UI events and
 * receives user actions.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.UiEventHost

@Stable
internal sealed interface SuspendSubscriptionState : UiEventHost<SuspendSubscriptionUiEvent>,
    SuspendSubscriptionUiListener {
    val uiState: SuspendSubscriptionUiState
}
