/*
 * Handles an onboarding step event from the pager. It turns the event into an optional permission
 * answer and reports the current page, that answer and a last-page flag to the callback held in
 * state. It then launches a coroutine that moves the pager on when a following page exists and no
 * scroll is running.
 */
package ru.dorretro.feature.onboarding.standard;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class StandardPagerPageChange implements Function1<OnboardingStepEvent, Unit> {
    /**
     * Read on each event rather than stored as a function, so the latest callback placed in the
     * state is the one called.
     */
    public final State callback;
    public final PagerState pagerState;
    public final List pages;
    public final CoroutineScope scope;

    public StandardPagerPageChange(PagerState pagerState, List list, CoroutineScope coroutineScope, State mutableState) {
        this.pagerState = pagerState;
        this.pages = list;
        this.scope = coroutineScope;
        this.callback = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(OnboardingStepEvent event) {
        // The permission answer of the notifications step (false when skipped); null for Next.
        Boolean value = null;
        if (event instanceof OnboardingStepEvent.NotificationEvent.PermissionCompleted) {
            value = ((OnboardingStepEvent.NotificationEvent.PermissionCompleted) event).getGranted();
        } else if (event instanceof OnboardingStepEvent.NotificationEvent.Skip) {
            value = Boolean.FALSE;
        }
        PagerState pagerState = this.pagerState;
        int currentPage = pagerState.getCurrentPage();
        List list = this.pages;
        // With 3 pages, lastIndex is 2. At page 2, isLastPage is true and nextPage 3 fails the
        // size check, so only the callback runs. With an empty list, lastIndex is -1 and no page
        // is advanced.
        boolean isLastPage = currentPage == CollectionsKt.getLastIndex(list);
        int nextPage = currentPage + 1;
        ((Function3) this.callback.getValue()).invoke(Integer.valueOf(currentPage), value, Boolean.valueOf(isLastPage));
        // While a scroll is in progress the event is still reported but the page does not move, so
        // rapid events do not queue extra page changes.
        if (nextPage >= 0 && nextPage < list.size() && !pagerState.isScrollInProgress()) {
            StandardOnboardingScreenStandardOnboardingScaffoldAnimateNextPageClosure1x1x1x1 animateNextPage = new StandardOnboardingScreenStandardOnboardingScaffoldAnimateNextPageClosure1x1x1x1(pagerState, nextPage);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animateNextPage);
        }
        return Unit.INSTANCE;
    }
}
