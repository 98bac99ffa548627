/*
 * Backs the section by wrapping the supplied predicates in derived states. Every
 * CancelSubscriptionListener call is forwarded to the given SubscriptionUiListener.
 */
package ru.dorretro.feature.subscription.manage.section.suspend

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf

import ru.dorretro.feature.subscription.manage.model.CancelSubscriptionListener
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener

@Stable
internal class SuspendSubscriptionStateImpl(
    userSubscription: () -> Boolean,
    extendedSubscription: () -> Boolean,
    private val listener: SubscriptionUiListener,
) : SuspendSubscriptionState,
    CancelSubscriptionListener by listener {

    /**
     * derivedStateOf caches the result and re-runs the lambda only when snapshot state it read has
     * changed. Reading value during composition subscribes the caller to those changes.
     */
    private val userSubscriptionState = derivedStateOf { userSubscription() }
    /**
     * The extended check requires the user check too: user false with extended true gives false.
     * Because && short-circuits, extendedSubscription is not even called in that case.
     */
    private val extendedSubscriptionState = derivedStateOf { userSubscription() && extendedSubscription() }

    override fun hasExtendedSubscription(): Boolean {
        return extendedSubscriptionState.value
    }

    override fun hasUserSubscription(): Boolean {
        return userSubscriptionState.value
    }
}
