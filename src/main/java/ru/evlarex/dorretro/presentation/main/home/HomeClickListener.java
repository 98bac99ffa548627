/*
 * Routes a click to one of two handlers chosen by kind. Kind 0 treats target as a
 * LeaveFeedbackViewHolder and reports position to its card listener. Any other kind treats target
 * as a RatingStarView, sets its rating from position, and then notifies the view's rating
 * listener.
 */
package ru.evlarex.dorretro.presentation.main.home;

import android.view.View;

import ru.dorretro.core.ui.view.RatingStarView;

public final class HomeClickListener implements View.OnClickListener
{

    // 0: feedback card click, otherwise: rating star click
    public final int kind;
    public final Object target;
    public final int position;

    public HomeClickListener(Object target, int position, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        int position = this.position;
        Object target = this.target;
        switch(this.kind)
        {
            case 0:
                LeaveFeedbackCardListener leaveFeedbackCardListener = ((LeaveFeedbackAdapter.LeaveFeedbackViewHolder) target).cardListener;
                // When the holder has no card listener attached, the click does nothing.
                if (leaveFeedbackCardListener != null) {
                    leaveFeedbackCardListener.onLeaveFeedbackClick(position);
                }
                return;
            default:
                int starCount = RatingStarView.STAR_COUNT;
                RatingStarView ratingStarView = (RatingStarView) target;
                // Position is zero-based, so a click on the star at index 2 sets a rating of 3.
                ratingStarView.setRating(position + 1);
                RatingStarView.RatingStarListener ratingStarListener = ratingStarView.listener;
                if (ratingStarListener != null) {
                    // The listener gets the rating read back from the view after setRating, not
                    // the value computed here.
                    ratingStarListener.onRatingChanged(ratingStarView.rating);
                    return;
                }
                return;
        }
    }
}
