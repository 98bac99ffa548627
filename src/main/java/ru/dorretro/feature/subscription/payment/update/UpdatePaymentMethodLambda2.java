/*
 * Supplier picked by kind: 0 hands a SubscriptionInput to ParametersHolderKt.b, and any other kind
 * reports whether an UpdatePaymentMethodStateImpl has a selected method.
 */
package ru.dorretro.feature.subscription.payment.update;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.model.SubscriptionInput;

public final class UpdatePaymentMethodLambda2 implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object state;

    public /* synthetic */ UpdatePaymentMethodLambda2(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.state;
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.b((SubscriptionInput) obj);
            default:
                KProperty[] delegatedProperties = UpdatePaymentMethodStateImpl.$$delegatedProperties;
                UpdatePaymentMethodStateImpl updatePaymentMethodStateImpl = (UpdatePaymentMethodStateImpl) obj;
                // True when getSelectedMethod returns non-null. The state is queried on every
                // call, so the answer follows later selection changes.
                return Boolean.valueOf(updatePaymentMethodStateImpl.getSelectedMethod() != null);
        }
    }
}
