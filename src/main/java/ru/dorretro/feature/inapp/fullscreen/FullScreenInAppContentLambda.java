/*
 * Captures everything the full-screen in-app content needs so that a Composer can call
 * InAppFullScreenKt.FullScreenInAppContent again with the same arguments. That means the ui model,
 * the state, the close, retry, payment, button, link and action callbacks, the bottom content and
 * the dismiss-result callback. The constructor stores them once, and invoke only forwards them, so
 * each call renders from the values fixed at construction.
 */
package ru.dorretro.feature.inapp.fullscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullScreenInAppContentLambda implements Function2 {
    public final Function2 bottomContent;
    public final Function0 onClose;
    public final Function1 onDismissResult;
    public final Function0 onOpenPayment;
    public final Function0 onRetry;
    public final Function1 onButtonClick;
    public final Function1 onLinkClick;
    public final Function1 onAction;
    public final FullScreenInAppStateImpl state;
    public final FullScreenInAppDataUiModel uiModel;

    /**
     * Arguments here follow the order of the call in invoke, not the order the fields are declared
     * in. Reordering one without the other would silently swap callbacks of the same Function
     * type.
     */
    public FullScreenInAppContentLambda(FullScreenInAppDataUiModel uiModel, FullScreenInAppStateImpl state, Function0 onClose, Function0 onRetry, Function0 onOpenPayment, Function1 onButtonClick, Function1 onLinkClick, Function1 onAction, Function2 bottomContent, Function1 onDismissResult, int i) {
        this.uiModel = uiModel;
        this.state = state;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onOpenPayment = onOpenPayment;
        this.onButtonClick = onButtonClick;
        this.onLinkClick = onLinkClick;
        this.onAction = onAction;
        this.bottomContent = bottomContent;
        this.onDismissResult = onDismissResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Every captured value is forwarded unchanged, and the changed mask is the constant 1 run
        // through updateChangedFlags rather than anything taken from p2.
        InAppFullScreenKt.FullScreenInAppContent(this.uiModel, this.state, this.onClose, this.onRetry, this.onOpenPayment, this.onButtonClick, this.onLinkClick, this.onAction, this.bottomContent, this.onDismissResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
