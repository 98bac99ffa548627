/*
 * Reacts to a star-rating change on the feedback screen by storing the new rating in the view
 * model's saved state and then refreshing the rating views.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback;

import ru.dorretro.core.ui.view.RatingStarView;

public final class TelemedCreateFeedbackRatingListener implements RatingStarView.RatingStarListener {

    public final TelemedCreateFeedbackFragment fragment;

    public TelemedCreateFeedbackRatingListener(TelemedCreateFeedbackFragment telemedCreateFeedbackFragment) {
        this.fragment = telemedCreateFeedbackFragment;
    }

    @Override
    public final void onRatingChanged(int newRating) {
        TelemedCreateFeedbackFragment telemedCreateFeedbackFragment = this.fragment;
        TelemedCreateFeedbackViewModel viewModel = telemedCreateFeedbackFragment.getViewModel();
        // The rating is stored under key_rating in the SavedStateHandle so that it survives
        // process recreation, and it is written before the views update, so the handle and the
        // views always hold the same value.
        viewModel.getSavedStateHandle().set("key_rating", Integer.valueOf(newRating));
        telemedCreateFeedbackFragment.updateRatingViews(newRating);
    }
}
