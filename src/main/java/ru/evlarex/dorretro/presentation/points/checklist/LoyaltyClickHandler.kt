/*
 * Turns a tap on a checklist loyalty item into an analytics event and a screen launch. It
 * implements the adapter's click listener. Each click first logs through the view model's
 * analytics, then starts the activity mapped to the tapped check type, using the fragment's
 * context.
 */
package ru.evlarex.dorretro.presentation.points.checklist

import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.LoyaltyProgramChecklistAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.points.model.LoyaltyCheckType
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowStartRoute

/**
 * Handler for checklist loyalty click actions: logs the click and opens the matching screen.
 */
class LoyaltyClickHandler(
    private val fragment: CheckListFragment
) : CheckListAdapter.OnLoyaltyClickListener {

    override fun onLoyaltyClick(checkType: LoyaltyCheckType) {
        val viewModel = fragment.viewModel

        // Log click analytics
        val params = mapOf("eventlabel" to checkType.value, "eventaction" to "click")
        // The event carries the check type's value as eventlabel and the fixed action click. It is
        // logged before navigation, so a launch that throws still leaves the event recorded.
        viewModel.analytics.logEvent(LoyaltyProgramChecklistAnalytics(params))

        // Handle navigation based on check type
        when (checkType) {
            // Two check types share one destination: both open search tagged as coming from the
            // checklist, with no third argument.
            LoyaltyCheckType.BOOKING, LoyaltyCheckType.RUB_500 -> {
                SearchActivity.start(
                    fragment.requireContext(),
                    StartFlowMainSearch.CHECKLIST,
                    null
                )
            }
            // Both feedback types open the new feedback flow with a PROFILE source but a CHECKLIST
            // start flow in its analytics parameters.
            LoyaltyCheckType.RESPONSE, LoyaltyCheckType.FIRST_RESPONSE -> {
                NewFeedbackFlowActivity.start(
                    fragment.requireContext(),
                    FeedbackFlowSource.PROFILE,
                    StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.CHECKLIST }.build()
                )
            }
            LoyaltyCheckType.MED_DOC -> DocumentsActivity.start(fragment.requireContext())
            // PROFILE_INFO opens the patients screen on its main step form, while PATIENT below
            // opens the patients list.
            LoyaltyCheckType.PROFILE_INFO -> PatientsActivity.startMainStepForm(fragment.requireContext())
            LoyaltyCheckType.PATIENT -> PatientsActivity.start(fragment.requireContext(), PatientsInput.PatientsList())
            LoyaltyCheckType.EMAIL -> UserInfoFlowActivity.start(fragment.requireContext(), UserInfoFlowStartRoute.EditMail, StartFlow.NONE)
            LoyaltyCheckType.FRIEND -> ReferralActivity.start(fragment.requireContext())
        }
    }
}
