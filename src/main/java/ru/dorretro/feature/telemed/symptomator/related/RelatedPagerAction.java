/*
 * Handles navigation events for a pager of pageCount pages. Each invoke reads the pager's current
 * page, may tell the listener, and may launch a coroutine in the given scope with a closure built
 * from the pager and the page count. The constructor used picks the kind: kind 1 moves forward,
 * kind 2 moves back, and kind 0 only launches a coroutine.
 */
package ru.dorretro.feature.telemed.symptomator.related;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class RelatedPagerAction implements Function0 {
    public final int kind;
    public final PagerState pagerState;
    public final int pageCount;
    public final RelatedSymptomsUiListener listener;
    public final CoroutineScope scope;

    /**
     * The three constructors are told apart only by argument order. Pager then count gives kind 1,
     * pager then listener gives kind 2, and scope first gives kind 0.
     */
    public RelatedPagerAction(PagerState pagerState, int pageCount, RelatedSymptomsUiListener relatedSymptomsUiListener, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.pagerState = pagerState;
        this.pageCount = pageCount;
        this.listener = relatedSymptomsUiListener;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        int pageCount = this.pageCount;
        RelatedSymptomsUiListener relatedSymptomsUiListener = this.listener;
        PagerState pagerState = this.pagerState;
        switch (this.kind) {
            case 0:
                RoundedCornerShape roundedCornerShape = RelatedSymptomsScreenKt.cornerShape;
                // Kind 0 makes no page check and no listener call of its own; the listener, pager
                // and count are all handed to the launched closure.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelatedSymptomsScreenRelatedSymptomsScaffoldClosure5x1x1(relatedSymptomsUiListener, pagerState, pageCount));
                return Unit.INSTANCE;
            case 1:
                // Forward step: with pageCount 3, pages 0 and 1 report a completed step and launch
                // the closure, while page 2, the last, calls onContinue instead. A pageCount of 0
                // or less sends every page to onContinue.
                if (pagerState.getCurrentPage() < pageCount - 1) {
                    // The listener is called before the launch, so it gets the page as it stood
                    // when the action fired.
                    relatedSymptomsUiListener.onStepCompleted(pagerState.getCurrentPage());
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3x1x1x1(pagerState, pageCount));
                } else {
                    relatedSymptomsUiListener.onContinue(pagerState.getCurrentPage());
                }
                return Unit.INSTANCE;
            default:
                // Backward step: any page after the first is reported to onEntrySelected and the
                // closure is launched. On page 0, onPrevious is called instead and no coroutine
                // starts.
                if (pagerState.getCurrentPage() > 0) {
                    relatedSymptomsUiListener.onEntrySelected(pagerState.getCurrentPage());
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3x2x1x1(pagerState, pageCount));
                } else {
                    relatedSymptomsUiListener.onPrevious();
                }
                return Unit.INSTANCE;
        }
    }

    public RelatedPagerAction(PagerState pagerState, RelatedSymptomsUiListener relatedSymptomsUiListener, CoroutineScope coroutineScope, int pageCount) {
        this.kind = 2;
        this.pagerState = pagerState;
        this.listener = relatedSymptomsUiListener;
        this.scope = coroutineScope;
        this.pageCount = pageCount;
    }

    public RelatedPagerAction(CoroutineScope coroutineScope, RelatedSymptomsUiListener relatedSymptomsUiListener, PagerState pagerState, int pageCount) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.listener = relatedSymptomsUiListener;
        this.pagerState = pagerState;
        this.pageCount = pageCount;
    }
}
