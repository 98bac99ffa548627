/*
 * Captures a CoroutineScope, a tooltip state and a doctor card listener. Each invocation builds a
 * fresh TelemedDoctorTelemedDoctorClosure1x2x1x1x1x1x1x1 from the state and listener, then passes
 * it with the scope to BuildersKt.d.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dorretro.core.ui.compose.component.tooltip.TooltipState;

public final class TooltipLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final TooltipState tooltipState;
    public final TelemedDoctorCardListener listener;

    public TooltipLaunchAction(CoroutineScope coroutineScope, TooltipState tooltipState, TelemedDoctorCardListener telemedDoctorCardListener) {
        this.scope = coroutineScope;
        this.tooltipState = tooltipState;
        this.listener = telemedDoctorCardListener;
    }

    @Override
    public final Object invoke() {
        // A new block is made on every call, with null as its third argument, so nothing carries
        // over between invocations.
        TelemedDoctorTelemedDoctorClosure1x2x1x1x1x1x1x1 block = new TelemedDoctorTelemedDoctorClosure1x2x1x1x1x1x1x1(this.tooltipState, this.listener, null);
        CoroutineScope coroutineScope = this.scope;
        // The scope, two nulls, the block and 3 are passed as given, and invoke returns Unit
        // without reading any result.
        BuildersKt.d(coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
