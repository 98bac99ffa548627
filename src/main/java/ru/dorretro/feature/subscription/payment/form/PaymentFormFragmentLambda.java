/*
 * Three suppliers for a PaymentFormFragment, picked by kind. Kind 0 passes the input from the
 * fragment's arguments to ParametersHolderKt.b, and kind 1 fetches its SubscriptionContract
 * listener. Any other kind builds a back-press callback bound to the fragment.
 */
package ru.dorretro.feature.subscription.payment.form;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;
import ru.dorretro.feature.subscription.SubscriptionContract;

public final class PaymentFormFragmentLambda implements Function0 {
    public final /* synthetic */ PaymentFormFragment fragment;
    public final /* synthetic */ int kind;

    public /* synthetic */ PaymentFormFragmentLambda(PaymentFormFragment paymentFormFragment, int i) {
        this.kind = i;
        this.fragment = paymentFormFragment;
    }

    @Override
    public final Object invoke() {
        PaymentFormFragment paymentFormFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Goes through the fragment's Lazy args, which resolves them on first access.
                return ParametersHolderKt.b(((PaymentFormFragmentArgs) ((Lazy) paymentFormFragment.args).getValue()).input);
            case 1:
                return (SubscriptionContract) FragmentListenerUtils.requireListener(paymentFormFragment, SubscriptionContract.class);
            default:
                // Creates a new callback object on every call.
                return new PaymentFormFragment$backPressedCallback$2$1(paymentFormFragment);
        }
    }
}
