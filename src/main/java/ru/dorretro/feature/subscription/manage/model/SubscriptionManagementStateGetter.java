/*
 * Returns one piece of a SubscriptionManagementStateImpl on request, chosen by variant. Variants
 * 0, 2 and 4 return the current state, 3 returns the tariffs value, and 1 and any other value
 * return the subscription.
 */
package ru.dorretro.feature.subscription.manage.model;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.TariffsUiModel;

public final class SubscriptionManagementStateGetter implements Function0 {
    public final int variant;
    public final SubscriptionManagementStateImpl impl;

    public SubscriptionManagementStateGetter(SubscriptionManagementStateImpl impl, int variant) {
        this.variant = variant;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        SubscriptionManagementStateImpl impl = this.impl;
        switch (variant) {
            case 0:
                return impl.currentState();
            case 1:
                return impl.getSubscription();
            case 2:
                return impl.currentState();
            case 3:
                // The tariffs holder's value is cast to TariffsUiModel, so a value of another type
                // fails with ClassCastException, while null passes through.
                return (TariffsUiModel) impl.getTariffs().getValue();
            case 4:
                return impl.currentState();
            default:
                return impl.getSubscription();
        }
    }
}
