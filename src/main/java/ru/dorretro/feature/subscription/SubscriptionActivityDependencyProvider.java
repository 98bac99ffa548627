/*
 * Gives the subscription activity two dependencies on demand, chosen by kind. Kind 0 returns
 * ParametersHolderKt.b applied to the activity, and any other kind returns the NavController of
 * the activity's main_nav_host_fragment.
 */
package ru.dorretro.feature.subscription;

import androidx.navigation.ActivityKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class SubscriptionActivityDependencyProvider implements Function0 {
    // Selects which dependency invoke() returns.
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionActivityDependencyProvider(SubscriptionActivity subscriptionActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int resultCode = SubscriptionActivity.defaultResultCode;
                return ParametersHolderKt.b(this.activity);
            }
            default: {
                int resultCode = SubscriptionActivity.defaultResultCode;
                // findNavController looks the controller up from the view with this id. It throws
                // IllegalStateException if called before the activity's layout containing that nav
                // host is set.
                return ActivityKt.findNavController(this.activity, R.id.main_nav_host_fragment);
            }
        }
    }
}
