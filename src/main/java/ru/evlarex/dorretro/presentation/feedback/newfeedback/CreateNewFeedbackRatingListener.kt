package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.dorretro.core.ui.view.RatingStarView

/**
 * The star bar of the form: the chosen rating goes to the view model, and the rating's title and
 * face follow it.
 */
internal class CreateNewFeedbackRatingListener(
    private val fragment: CreateNewFeedbackFragment,
) : RatingStarView.RatingStarListener {

    override fun onRatingChanged(rating: Int) {
        fragment.viewModel.rating = rating
        fragment.updateRatingState(rating)
    }
}
