/*
 * Builds a PromotionsModel from the stored promotions and the title resource id taken from the
 * context.
 */
package ru.evlarex.data.net.doctors;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.PromotionsResultWithTotal;
import ru.evlarex.domain.search.model.PromotionsModel;

public final class PromotionsModelFactory implements Function0 {
    public final DoctorsConfiguratorFactory.ConfiguratorContext context;
    public final PromotionsResultWithTotal promotions;

    public PromotionsModelFactory(PromotionsResultWithTotal promotions, DoctorsConfiguratorFactory.ConfiguratorContext context) {
        this.promotions = promotions;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The title resource id is read from the context each time invoke runs.
        return new PromotionsModel(this.promotions, this.context.getTitleResId());
    }
}
