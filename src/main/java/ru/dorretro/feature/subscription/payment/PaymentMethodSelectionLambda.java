/*
 * Runs one of three actions, picked by kind, on a target object whose type has to match that kind.
 * Kind 0 looks up the fragment's SubscriptionContract listener, and kind 1 passes the fragment's
 * input argument to ParametersHolderKt.b. Any other kind flips a Boolean MutableState.
 */
package ru.dorretro.feature.subscription.payment;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;
import ru.dorretro.feature.subscription.SubscriptionContract;

public final class PaymentMethodSelectionLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PaymentMethodSelectionLambda(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Each branch casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                return (SubscriptionContract) FragmentListenerUtils.requireListener((PaymentMethodSelectionFragment) target, SubscriptionContract.class);
            case 1:
                return ParametersHolderKt.b(((PaymentMethodSelectionFragment) target).getArgs().getInput());
            default:
                MutableState mutableState = (MutableState) target;
                RoundedCornerShape agreementShape = PaymentMethodSelectionScreenKt.AgreementShape;
                // Inverts the stored value, so true becomes false. A null value throws on
                // unboxing.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
        }
    }
}
