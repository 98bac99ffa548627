/*
 * Backs the status state with derivedStateOf over lambdas supplied by the caller. Each property is
 * recomputed when Compose state read inside its lambda changes, and the cached value is returned
 * otherwise. Clicks on the extended chip are forwarded unchanged to the wider listener given in
 * the constructor.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.status

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf

import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSubscriptionStatusListener
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
class PlusSubscriptionStatusStateImpl(
    subscription: () -> UserSubscriptionUiModel,
    extendedSubscription: () -> ExtendedSubscriptionUiModel?,
    private val listener: DorretroPlusUiListener,
) : PlusSubscriptionStatusState, PlusSubscriptionStatusListener {
    /**
     * The derived states are created once per instance, not inside remember. Their lifetime
     * follows this object, and each lambda runs when its value is first read.
     */
    private val subscriptionState = derivedStateOf(subscription)
    private val extendedSubscriptionState = derivedStateOf(extendedSubscription)

    override val subscription: UserSubscriptionUiModel
        get() = subscriptionState.value

    override val extendedSubscription: ExtendedSubscriptionUiModel?
        get() = extendedSubscriptionState.value

    /**
     * Only delegates, so any effect of the click is decided by the listener.
     */
    override fun onExtendedSubscriptionStatusClick() {
        listener.onExtendedSubscriptionStatusClick()
    }
}
