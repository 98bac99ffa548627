/*
 * Keeps the renew section's state. Visibility and text each come from derivedStateOf over a helper
 * object that is given this instance, so they recompute only when the Compose state they read
 * changes. Clicks are forwarded unchanged to the DorretroPlusUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.renew

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ApologizeInvoker
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ActionDispatcher
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.RenewSubscriptionListener
import ru.dorretro.core.ui.model.UiText

@Stable
class RenewSubscriptionStateImpl(
    showSection: () -> Boolean,
    val listener: DorretroPlusUiListener
) : RenewSubscriptionState, RenewSubscriptionListener {

    // Visibility derived from showSection and this state
    val visibleState = derivedStateOf(ActionDispatcher(8, showSection, this))
    /**
     * Both flags start false and are Compose state, so any derivation reading them recomputes when
     * they change.
     */
    val isProcessing = mutableStateOf(false)
    val isCompleted = mutableStateOf(false)

    /**
     * The derived value is cast on each read, and a non-Boolean value would throw
     * ClassCastException.
     */
    override val isVisible: Boolean
        get() = visibleState.value as Boolean

    // Section text derived from this state
    val textState = derivedStateOf(ApologizeInvoker(20, this))

    override val text: UiText
        get() = textState.value as UiText

    /**
     * Only delegates to listener and changes no local state.
     */
    override fun onResumeSubscriptionClick() {
        listener.onResumeSubscriptionClick()
    }
}
