package ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats;

import android.view.View;

import collections.MapHelper;

import kotlin.Lazy;

import ru.evlarex.domain.analytics.models.events.ResponseOkMessageAnalytics;
import ru.evlarex.dorretro.presentation.feedback.newfeedback.FeedbackCongratulationsListener;

/**
 * isAdd picks the action: true logs analytics and reports the feedback id, false opens search
 * results with the stored parameters.
 */
public final class FeedbackCongratulationsClickListener implements View.OnClickListener {
    public final boolean isAdd;
    public final FeedbackCongratulationsFragment fragment;

    public FeedbackCongratulationsClickListener(boolean z, FeedbackCongratulationsFragment feedbackCongratulationsFragment) {
        this.isAdd = z;
        this.fragment = feedbackCongratulationsFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackCongratulationsFragment feedbackCongratulationsFragment = this.fragment;
        boolean isAdd = this.isAdd;
        Object listener = feedbackCongratulationsFragment.listener;
        if (isAdd) {
            FeedbackCongratulationsViewModel viewModel = feedbackCongratulationsFragment.getViewModel();
            viewModel.getClass();
            // The event carries a single entry, eventaction mapped to add_text_click.
            ResponseOkMessageAnalytics responseOkMessageAnalytics = new ResponseOkMessageAnalytics(MapHelper.mapOfEntry("eventaction", "add_text_click"));
            // Logging happens before the listener call, so the event is recorded even if the
            // listener navigates away.
            viewModel.analyticsLogger.logEvent(responseOkMessageAnalytics);
            ((FeedbackCongratulationsListener) ((Lazy) listener).getValue()).onCongratulationsAction(feedbackCongratulationsFragment.getViewModel().args.searchParameters.feedbackId);
            return;
        }
        ((FeedbackCongratulationsListener) ((Lazy) listener).getValue()).openSearchResults(feedbackCongratulationsFragment.getViewModel().args.searchParameters, feedbackCongratulationsFragment.getViewModel().args.searchResultParameter);
    }
}
