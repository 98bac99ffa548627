/*
 * Reports a click on a points promo banner: invoke hands the banner action of the stored model to
 * the holder's onClick callback and returns Unit.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.main.home.model.HomeMorePointsPromoBannerData;

public final class HomeBannerClickCallback implements Function0 {
    public final int variant;
    public final MorePointsPromoBannerAdapter.ViewHolder holder;
    public final HomeMorePointsPromoBannerData model;

    public HomeBannerClickCallback(MorePointsPromoBannerAdapter.ViewHolder holder, HomeMorePointsPromoBannerData model, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the variant value does not change the result; a null
        // holder, model or banner throws NullPointerException.
        switch (variant) {
            case 0:
                {
                    holder.onClick.invoke(model.banner.action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    holder.onClick.invoke(model.banner.action);
                    return Unit.INSTANCE;
                }
        }
    }
}
