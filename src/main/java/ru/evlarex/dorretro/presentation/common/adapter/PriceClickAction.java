/*
 * Turns a click on a price into a callback that takes no arguments. When invoked, it passes the
 * stored Price to the stored one-argument action and returns Unit. The type only picks which
 * branch runs, and every branch makes that same call.
 */
package ru.evlarex.dorretro.presentation.common.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.common.model.Price;

public final class PriceClickAction implements Function0 {
    public final int type;
    /**
     * Receives the price. Its return value is discarded.
     */
    public final Function1 action;
    public final Price price;

    public PriceClickAction(Function1 action, Price price, int type) {
        this.type = type;
        this.action = action;
        this.price = price;
    }

    @Override
    public final Object invoke() {
        Price price = this.price;
        Function1 action = this.action;
        // Types 0 and 1 also read the stability field of the default and discount price view
        // holders before making the call.
        switch (type) {
            case 0:
                {
                    int stability = DefaultPricesAdapter.DefaultPricesViewHolder.stability;
                    action.invoke(price);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int stability = DiscountPricesAdapter.DiscountPricesViewHolder.stability;
                    action.invoke(price);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    action.invoke(price);
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke(price);
                    return Unit.INSTANCE;
                }
        }
    }
}
