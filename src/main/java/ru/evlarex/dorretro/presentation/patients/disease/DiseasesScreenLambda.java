/*
 * Replays one of two text-field composables when invoked with a Composer: kind 0 draws the disease
 * SearchTextField, and any other kind draws EmailTextField from payment method selection. Both
 * take the same text, Function1 change callback, Function0 action and modifier, so the four stored
 * fields serve either call.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;

public final class DiseasesScreenLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onAction;
    public final Modifier modifier;

    /**
     * The last int becomes kind, and the int before it is not stored. Invoke supplies fixed changed masks
     * instead.
     */
    public DiseasesScreenLambda(String text, Function1 onTextChange, Function0 onAction, Modifier modifier, int i, int kind) {
        // Any value other than 0 selects the email field, and the value is not checked.
        this.kind = kind;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Kind 0 passes a mask built from 3073 while the other branch uses 1, so the two
                // fields receive different flags for the same stored arguments.
                DiseasesScreenKt.SearchTextField(this.text, this.onTextChange, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodSelectionScreenKt.EmailTextField(this.text, this.onTextChange, this.onAction, this.modifier, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
