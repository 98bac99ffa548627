/*
 * Handles a size change of a composable with a two-argument callback that ignores both sizes. Only
 * when the expanded state reads true does it launch a coroutine in the given scope, and that
 * coroutine runs a bring-into-view request through the stored requester.
 */
package ru.evlarex.dorretro.presentation.referral.rules;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Size change callback: while expanded, brings the FAQ content into view.
 */
public final class ActionCallback implements Function2 {
    public final CoroutineScope scope;
    public final MutableState expanded;
    public final BringIntoViewRequester bringIntoViewRequester;

    public ActionCallback(CoroutineScope scope, MutableState expanded, BringIntoViewRequester bringIntoViewRequester) {
        this.scope = scope;
        this.expanded = expanded;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object previousSize, Object size) {
        // The state is read at every size change, so a collapsed item stops scrolling without this
        // callback being replaced.
        if (((Boolean) this.expanded.getValue()).booleanValue()) {
            // Default start schedules the coroutine at once, and the returned Job is not kept, so
            // several quick size changes each start their own request.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    InviteRulesScreenFaqLayoutClosure1x1x1Kt.InviteRulesScreenFaqLayoutClosure1x1x1(this.bringIntoViewRequester));
        }
        // The Unit return exists only to satisfy Function2 and carries no meaning.
        return Unit.INSTANCE;
    }
}
