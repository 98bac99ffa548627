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
                isDoctor = true,
                value = rating,
                doctorId = fragment.responsesViewModel.doctorId,
            ),
        )
        // Without an existing user feedback (its id is kept as pendingCardNumber) a new one is started, otherwise the existing one is edited
        if (fragment.doctorViewModel.pendingCardNumber == null) {
            // The new-feedback flow gets the chosen rating as its initial rate.
            fragment.newFeedbackFlowLauncher.launch(
                NewFeedbackFlowParams.Doctor(
                    context = fragment.requireContext(),
                    source = FeedbackFlowSource.DETAILS,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                        .apply { startFlow = StartFlow.DOCTOR_CARD }
                        .build(),
                    doctorId = fragment.doctorId,
                    ratingValue = rating,
                ),
            )
        } else {
            // The non-null assertion relies on pendingCardNumber not changing between the null check
            // and this read.
            fragment.editFeedbackLauncher.launch(
                EditFeedbackContractParams(
                    responseId = fragment.doctorViewModel.pendingCardNumber!!,
                    startFlow = StartFlow.DOCTOR_CARD,
                    newText = null,
                ),
            )
        }
    }
}
