/*
 * Handles the loyalty program tap: it logs a click labelled loyalty_program, then hands
 * PointsParams to the fragment's pointsResultLauncher.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.points.PointsStartDest

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x3x1(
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
                    UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "loyalty_program"))
                )
                // The launch starts on the all-certificates destination and tags the flow as
                // USER_PROFILE; the event is logged before this call, so it is recorded even if
                // launching throws.
                pointsResultLauncher.launch(
                    PointsParams(
                        startDest = PointsStartDest.ALL_CERTIFICATES,
                        startFlow = StartFlow.USER_PROFILE
                    )
                )
            }
        }
    }
}
