package ru.evlarex.dorretro.presentation.main.home.views

import ru.evlarex.domain.userfeedback.model.ResponseOffer

/**
 * Callbacks from the feedback block on the home screen.
 */
interface LeaveFeedbackListener {
    fun onRatingChanged(rating: Int, allowReason: Boolean)
    fun onOfferSelected(offer: ResponseOffer)
    fun onOfferAction(offer: ResponseOffer, selectedAppraisal: Int, remainingAttempts: Int)

    /** The offer's "did not happen" button: the offer is hidden. */
    fun onDismissFeedbackClicked(responseOffer: ResponseOffer)
}
