package ru.evlarex.dorretro.presentation.doctor.responses

import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowParams
import ru.dorretro.core.ui.view.RatingStarView
import ru.dorretro.feature.feedback.edit.EditFeedbackContractParams

/**
 * Chooses between starting and editing the user's feedback for this doctor when stars are tapped.
 */
class DoctorResponsesRatingListener(
    private val fragment: DoctorResponsesFragment,
) : RatingStarView.RatingStarListener {

    /**
     * Logs the tap before any navigation, always with isLoggedIn set to true.
     */
    override fun onRatingChanged(rating: Int) {
        fragment.responsesViewModel.analyticsLogger.logEvent(
            ResponseFormAnalytics.createRateClickEvent(
                isLoggedIn = true,
                rating = rating,
                doctorId = fragment.responsesViewModel.doctorId,
            ),
        )
        // Without an existing user feedback a new one is started, otherwise the existing one is edited
        if (fragment.doctorViewModel.userFeedbackId == null) {
            // The new-feedback flow gets the chosen rating as its initial rate and no scroll
            // position or filter state.
            fragment.newFeedbackFlowLauncher.launch(
                NewFeedbackFlowParams.Doctor(
                    context = fragment.requireContext(),
                    source = FeedbackFlowSource.DETAILS,
                    scrollPosition = null,
                    analyticsParams = StartFlowAnalyticsParams.Builder()
                        .apply { startFlow = StartFlow.DOCTOR_CARD }
                        .build(),
                    doctorId = fragment.doctorId.value,
                    rate = rating,
                    filterState = null,
                ),
            )
        } else {
            // The non-null assertion relies on userFeedbackId not changing between the null check
            // and this read.
            fragment.editFeedbackLauncher.launch(
                EditFeedbackContractParams(
                    feedbackId = fragment.doctorViewModel.userFeedbackId!!,
                    analyticsParams = null,
                    startFlow = StartFlow.DOCTOR_CARD,
                ),
            )
        }
    }
}
