/*
 * Opens the user feedback screen from the profile: it logs a click labelled responses, then starts
 * the Intent that UserFeedbackActivity.createIntent builds for the fragment's Context.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackActivity

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x8x1(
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
                        UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "responses"))
                    )
                    fragment.requireContext().run {
                        // run makes the Context the receiver, so this is both the argument to
                        // createIntent and the caller of startActivity.
                        startActivity(UserFeedbackActivity.createIntent(this))
                    }
                }
            }
        }
}
