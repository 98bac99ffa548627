/*
 * Handles a profile tap by logging a click labelled bookings, then calling onSettingsRequested on
 * the fragment's listener.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x5x1(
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
                        UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "bookings"))
                    )
                    // Navigation is left entirely to the listener; this closure only records the
                    // event before handing off.
                    listener.onSettingsRequested()
                }
            }
        }
}
