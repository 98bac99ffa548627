/*
 * Routes star rating changes from a RatingStarView into CreateNewFeedbackFragment. Each new value
 * is first written to the rating field of the fragment's view model and then passed to
 * updateRatingState, so both the model and the screen receive it.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback;

import ru.dorretro.core.ui.view.RatingStarView;

public final class NewFeedbackRatingListener implements RatingStarView.RatingStarListener {
    public final CreateNewFeedbackFragment fragment;

    public NewFeedbackRatingListener(CreateNewFeedbackFragment createNewFeedbackFragment) {
        this.fragment = createNewFeedbackFragment;
    }

    @Override
    public final void onRatingChanged(int i) {
        CreateNewFeedbackFragment createNewFeedbackFragment = this.fragment;
        createNewFeedbackFragment.getViewModel().rating = i;
        createNewFeedbackFragment.updateRatingState(i);
    }
}
