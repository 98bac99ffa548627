/*
 * Handles taps on the online doctors banner pager arrows. invoke launches a coroutine in the given
 * scope that runs one of two arrow blocks against the shared PagerState, then returns Unit at once
 * without waiting for the page change.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerArrowClick implements Function0 {
    public final int classId;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerArrowClick(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.classId = i;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        PagerState pagerState = this.pagerState;
        // classId 0 launches the $PagerArrows$1$1$1$1 block and every other id the
        // $PagerArrows$1$2$1$1 block, each built with the same pagerState.
        switch (this.classId) {
            case 0:
                // The unused read keeps the owning file class initialized.
                RoundedCornerShape shape = OnlineDoctorsBannerKt.shape;
                // An empty context and default start mean the coroutine runs with the scope's own
                // context and is scheduled right away. If the scope is already cancelled, the
                // block is cancelled before its body runs.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineDoctorsBannerKt$PagerArrows$1$1$1$1(pagerState));
                return Unit.INSTANCE;
            default:
                RoundedCornerShape shape2 = OnlineDoctorsBannerKt.shape;
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineDoctorsBannerKt$PagerArrows$1$2$1$1(pagerState));
                return Unit.INSTANCE;
        }
    }
}
