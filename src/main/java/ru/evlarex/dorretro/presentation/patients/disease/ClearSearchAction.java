/*
 * Clears the disease search query and then starts a coroutine in the given scope that receives the
 * list state.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl;

public final class ClearSearchAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final DiseasesUiStateImpl state;

    public ClearSearchAction(DiseasesUiStateImpl diseasesUiStateImpl, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.state = diseasesUiStateImpl;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reset first and synchronously; the launched coroutine is only scheduled, so it runs
        // after this assignment.
        this.state.query.setValue("");
        // EmptyCoroutineContext adds nothing to the scope's context, so the coroutine uses the
        // scope's own dispatcher and job, and invoke returns without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiseasesScreenDiseasesScreenClosure1x1x5x1x1(this.listState));
        return Unit.INSTANCE;
    }
}
