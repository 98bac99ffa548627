/*
 * Compose content lambda that draws one composable from PaymentMethodSelectionScreenKt on each
 * call. Kind 0 draws the top app bar from a Function0 target, and kind 1 draws the title from a
 * Modifier target. Any other kind runs the focus-clearing effect keyed on a PaymentMethodUiModel.
 * The Composer comes in as the first argument, and the second must be a non-null Integer.
 */
package ru.dorretro.feature.subscription.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.model.PaymentMethodUiModel;

public final class PaymentMethodSelectionScreenContent implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PaymentMethodSelectionScreenContent(Object obj, int i, int i2) {
        kind = i2;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Object target = this.target;
        // target is cast separately in each branch, so its runtime type must match the kind given
        // at construction.
        switch (kind) {
            case 0:
                // Every branch builds its flags from the constant 1 rather than from the incoming
                // Integer, so all three callees get the same value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodSelectionScreenKt.PaymentTopAppBar((Function0) target, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodSelectionScreenKt.PaymentMethodTitle((Modifier) target, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodSelectionScreenKt.ClearFocusOnPaymentMethodChange((PaymentMethodUiModel) target, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
