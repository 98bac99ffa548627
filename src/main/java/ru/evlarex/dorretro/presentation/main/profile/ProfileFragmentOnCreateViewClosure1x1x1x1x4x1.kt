/*
 * Shows the expiring-points bottom sheet from the profile screen. It reads expirePoints from the
 * view model's profile state, logs a default profile event, passes the points as the sheet's
 * KEY_INPUT argument, and shows the sheet in the fragment's child fragment manager under one fixed
 * tag.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.core.os.bundleOf
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        val fragment = receiver as ProfileFragment
        // A null expirePoints makes the tap do nothing at all, not even log the event.
        fragment.viewModel.profileState.expirePoints?.let { input ->
            with(fragment) {
                with(viewModel) {
                    analyticsLogger.logEvent(UserProfileMainAnalytics.create())
                    with(ExpiringPointsBottomSheet()) {
                        arguments = bundleOf("KEY_INPUT" to input)
                        with(fragment.childFragmentManager) {
                            // If a fragment with this tag is already in the manager, the new sheet
                            // instance is built but never shown, so at most one sheet is added per
                            // tag.
                            if (findFragmentByTag("ExpiringPointsBottomSheet") == null) {
                                show(this, "ExpiringPointsBottomSheet")
                            }
                        }
                    }
                }
            }
        }
    }
}
