package ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats;

import android.view.View;

import collections.MapHelper;


import ru.evlarex.domain.analytics.models.events.ResponseOkMessageAnalytics;
import ru.evlarex.dorretro.presentation.feedback.newfeedback.FeedbackCongratulationsListener;

/**
 * isAdd picks the action: true logs analytics and reports the sent feedback's id (to add text to
 * it), false closes the flow as back does.
 */
public final class FeedbackCongratulationsClickListener implements View.OnClickListener {
    public final boolean isAdd;
    public final FeedbackCongratulationsFragment fragment;

    public FeedbackCongratulationsClickListener(boolean isAdd, FeedbackCongratulationsFragment feedbackCongratulationsFragment) {
        this.isAdd = isAdd;
        this.fragment = feedbackCongratulationsFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackCongratulationsFragment feedbackCongratulationsFragment = this.fragment;
        FeedbackCongratulationsListener listener = feedbackCongratulationsFragment.getListener();
        if (this.isAdd) {
            FeedbackCongratulationsViewModel viewModel = feedbackCongratulationsFragment.getViewModel();
            viewModel.getClass();
            // The event carries a single entry, eventaction mapped to add_text_click.
            ResponseOkMessageAnalytics responseOkMessageAnalytics = new ResponseOkMessageAnalytics(MapHelper.mapOfEntry("eventaction", "add_text_click"));
            // Logging happens before the listener call, so the event is recorded even if the
            // listener navigates away.
            viewModel.getAnalyticsLogger().logEvent(responseOkMessageAnalytics);
            listener.onCongratulationsAction(feedbackCongratulationsFragment.getViewModel().getArgs().getSentFeedbackParams().getResponseId());
            return;
        }
        // Otherwise the flow closes as on back, with the sent feedback.
        listener.onCongratulationsShown(feedbackCongratulationsFragment.getViewModel().getArgs().getSentFeedbackParams(), feedbackCongratulationsFragment.getViewModel().getArgs().isUserHadEmailBeforeFlow());
    }
}
