/*
 * Builds one doctors banner model on demand; kind 0 gives the online-doctors banner, any other
 * kind the subscription banner.
 */
package ru.evlarex.data.net.doctors;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.search.model.OnlineDoctorsBannerModel;
import ru.evlarex.domain.search.model.SubscriptionBannerModel;

public final class DoctorsBannerFactory implements Function0 {
    public final DoctorsConfiguratorFactory.ConfiguratorContext context;
    public final int kind;

    public DoctorsBannerFactory(DoctorsConfiguratorFactory.ConfiguratorContext context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both kinds wrap the same subscription banner, read from the context each time
                // invoke runs.
                return new OnlineDoctorsBannerModel(this.context.getSubscriptionBanner());
            default:
                return new SubscriptionBannerModel(this.context.getSubscriptionBanner());
        }
    }
}
