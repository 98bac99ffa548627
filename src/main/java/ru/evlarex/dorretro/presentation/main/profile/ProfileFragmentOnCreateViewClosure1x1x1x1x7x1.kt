/*
 * Handles the subscription tap on the profile screen: it logs a click labelled subscription, then
 * branches on whether the current user has a subscription.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.dorretro.feature.subscription.SubscriptionActivity

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x7x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke() {
            val fragment = receiver as ProfileFragment
            with(fragment) {
                with(viewModel) {
                    analyticsLogger.logEvent(
                        UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "subscription"))
                    )
                    // profileState is read at tap time, and a null user counts the same as a
                    // missing subscription, so both call onLogoutRequested on the listener; only a
                    // present subscription opens SubscriptionActivity.
                    if (fragment.viewModel.profileState.user?.subscription != null) {
                        SubscriptionActivity.start(fragment.requireContext())
                    } else {
                        listener.onLogoutRequested()
                    }
                }
            }
    }
}
