/*
 * Compose content lambda that draws the header from UpdatePaymentMethodScreenKt with the Modifier
 * captured at construction.
 */
package ru.dorretro.feature.subscription.payment.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdatePaymentMethodScreenContent implements Function2 {
    public final /* synthetic */ Modifier modifier;

    public /* synthetic */ UpdatePaymentMethodScreenContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked for null. The flags passed on are derived from the
        // constant 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UpdatePaymentMethodScreenKt.UpdatePaymentMethodHeader(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
