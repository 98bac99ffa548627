/*
 * Logs a referral-program click and starts ReferralActivity, giving it the referral data of the
 * loaded profile.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.referral.ReferralActivity

internal class OpenReferral(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "referral_program"),
            ),
        )
        ReferralActivity.start(
            context = fragment.requireContext(),
            data = fragment.viewModel.profileState.data?.referralData,
        )
    }
}
