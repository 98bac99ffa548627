/*
 * A tooltip callback that launches a coroutine to change a tooltip's visibility, guarded by
 * whether it is visible now. Kinds 0 and 1 need the state to be a TooltipStateImpl and launch
 * their block only while the tooltip is hidden. Any other kind launches its block only while it is
 * visible. Each launch uses the captured scope with an empty added context and default start, so
 * the work lives and is cancelled with that scope.
 */
package ru.dorretro.core.ui.compose.component.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class TooltipAutoShowAction implements Function0 {

    public final int kind;
    public final TooltipState state;
    public final CoroutineScope scope;

    public TooltipAutoShowAction(int kind, CoroutineScope coroutineScope, TooltipState tooltipState) {
        this.kind = kind;
        this.state = tooltipState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the state given to the constructor is some other
                // TooltipState implementation.
                TooltipStateImpl tooltipStateImpl = (TooltipStateImpl) this.state;
                if (!tooltipStateImpl.isVisible()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposableSingletonsTooltipPopupKtLambda_231385666Closure1x1x1x1x1x1(tooltipStateImpl));
                }
                return Unit.INSTANCE;
            case 1:
                TooltipStateImpl tooltipStateImpl2 = (TooltipStateImpl) this.state;
                if (!tooltipStateImpl2.isVisible()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposableSingletonsTooltipPopupKtLambda1617566283x1x1x1x1x1x1(tooltipStateImpl2));
                }
                return Unit.INSTANCE;
            default:
                TooltipState tooltipState = this.state;
                // Reads through the TooltipState interface, so any implementation works for this
                // branch.
                if (tooltipState.isVisible()) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TooltipPopupTooltipPopupClosure4x1x1x1(tooltipState));
                }
                return Unit.INSTANCE;
        }
    }
}
