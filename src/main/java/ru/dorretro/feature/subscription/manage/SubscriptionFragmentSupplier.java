/*
 * Supplies a value on demand from a captured SubscriptionFragment, and the int variant picks which
 * of two values invoke computes. Both branches start from the same chain of calls on the fragment.
 */
package ru.dorretro.feature.subscription.manage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class SubscriptionFragmentSupplier implements Function0 {
    public final int variant;
    public final SubscriptionFragment fragment;

    public SubscriptionFragmentSupplier(SubscriptionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // Variant 0 passes the chain's result to ParametersHolderKt.b and returns whatever
                // that call gives back.
                return ParametersHolderKt.b(fragment.s1().k());
            // Every variant other than 0 ends up here, so for those the supplier yields a Boolean.
            default:
                // true once the fragment's lifecycle has reached RESUMED
                return fragment.s1().k().b().isAtLeast(Lifecycle.State.RESUMED);
        }
    }
}
