/*
 * Acts as the no-argument click callback for one FAQ item. invoke() builds a
 * FeedbackFaqScreenFeedbackFaqsClosure1x1x2x1x1 from the shared scroll and offset states, passes
 * it with the scope to BuildersKt.d, and then calls onFaqItemClick on the state with the captured
 * model. All five captured values are final and set at construction, so one instance always
 * reports the same item.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel;

public final class FaqFeedbackAction implements Function0 {
    public final CoroutineScope scope;
    public final FeedbackFaqState state;
    public final FaqUiModel model;
    public final ScrollState scrollState;
    public final MutableFloatState offsetState;

    public FaqFeedbackAction(CoroutineScope scope, FeedbackFaqState state, FaqUiModel model, ScrollState scrollState, MutableFloatState offsetState) {
        this.scope = scope;
        this.state = state;
        this.model = model;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke() {
        // starts the scroll coroutine, then reports the tapped FAQ item to the state
        FeedbackFaqScreenFeedbackFaqsClosure1x1x2x1x1 lambda = new FeedbackFaqScreenFeedbackFaqsClosure1x1x2x1x1(scrollState, offsetState, null);
        // The null closure argument and the 3 passed to BuildersKt.d are the same on every click.
        // The item is reported only after this call returns.
        BuildersKt.d(scope, null, null, lambda, 3);
        FaqUiModel model = this.model;
        state.onFaqItemClick(model);
        // Returns Unit.INSTANCE only to satisfy Function0, so callers get no result back from the
        // click.
        return Unit.INSTANCE;
    }
}
