/*
 * Handles three kinds of quiz clicks in one View.OnClickListener, with the variant set at
 * construction choosing the action and how the untyped target is cast. Variant 0 treats the target
 * as a QuizFragment, tracks a close analytics event built from its view model and then passes a
 * Close navigation event to navigationEvent.l. Variant 1 treats it as a QuizListFragment and calls
 * d() on its activity's OnBackPressedDispatcher. Any other variant sends a new QuizAnswer through
 * a StartViewHolder's listener. A target that does not match its variant fails with
 * ClassCastException on click.
 */
package ru.evlarex.dorretro.presentation.quiz;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.analytics.models.events.QuizActiveScreen;
import ru.evlarex.domain.analytics.models.events.QuizAnalytics;
import ru.evlarex.domain.quiz.model.QuizAnswer;

public final class QuizClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int variant;
    public final Object target;

    public QuizClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Reports the close event and closes the quiz
                QuizFragment fragment = (QuizFragment) this.target;
                QuizViewModel viewModel = fragment.getViewModel();
                int indexFrom = viewModel.currentStepIndex.get();
                String quizTitle = viewModel.getQuizTitle();
                QuizAnalyticsParams analyticsParams = viewModel.analyticsParams;
                QuizActiveScreen quizActiveScreen = analyticsParams.activeScreen;
                // A negative step index is clamped to 0 so the event never reports a step below
                // the first; for example, -1 becomes 0.
                if (indexFrom < 0) {
                    indexFrom = 0;
                }
                int step = viewModel.getStepCount();
                QuizAnalytics createClose = QuizAnalytics.Companion.createClose(viewModel.analyticsSource, quizTitle, quizActiveScreen, indexFrom, step, null, null, analyticsParams.endingType);
                viewModel.analyticsTracker.trackEvent(createClose);
                // The close destination comes from the view model's returnDestination, so the quiz
                // returns wherever the view model was told to.
                viewModel.navigationEvent.l(new Event<>(new QuizNavigation.Close(viewModel.returnDestination)));
                return;
            case 1:
                QuizListFragment listFragment = (QuizListFragment) this.target;
                ComponentActivity activity = listFragment.g1();
                // Either lookup can yield null, meaning no activity or no dispatcher; in that case
                // the click is dropped silently.
                if (activity == null) {
                    return;
                }
                OnBackPressedDispatcher dispatcher = activity.u1();
                if (dispatcher == null) {
                    return;
                }
                dispatcher.d();
                return;
            default:
                QuizStepAdapter.StartViewHolder holder = (QuizStepAdapter.StartViewHolder) this.target;
                // The start step answers with a QuizAnswer built by its no-argument constructor.
                holder.listener.onAnswerChanged(new QuizAnswer());
                return;
        }
    }
}
