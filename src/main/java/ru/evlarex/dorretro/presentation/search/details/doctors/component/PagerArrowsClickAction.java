/*
 * Click handler for the pager arrows of the subscription doctors card. It launches a coroutine in
 * the stored scope with the pager state and the stored value, using one closure for variant 0 and
 * another for any other variant. The launch uses the default start mode and an empty extra
 * context, and invoke returns Unit without waiting for the coroutine.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerArrowsClickAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int value;

    public PagerArrowsClickAction(CoroutineScope coroutineScope, PagerState pagerState, int value, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        // The value is handed to the closure as is, with no range check here.
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriptionDoctorsCardPagerArrowsClosure1x1x1x1(this.pagerState, this.value));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriptionDoctorsCardPagerArrowsClosure1x2x1x1(this.pagerState, this.value));
                return Unit.INSTANCE;
        }
    }
}
