/*
 * Click listener that forwards the bound promo block item to the onClick callback.
 */
package ru.evlarex.dorretro.presentation.common.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem;

public final class FarDistantPromoClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller. Both branches of onClick read FarDistantPromoView.defaultValue and
     * then invoke onClick with item, so kind 0 and any other value behave alike.
     */
    public final int kind;
    public final FarDistantPromoBlockItem item;
    public final Function1 onClick;

    public FarDistantPromoClickListener(Function1 onClick, FarDistantPromoBlockItem item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback gets the item captured at construction, whichever view was clicked; the
        // View argument is not read.
        FarDistantPromoBlockItem farDistantPromoBlockItem = this.item;
        Function1 function1 = this.onClick;
        switch (this.kind) {
            case 0: {
                int defaultValue = FarDistantPromoView.defaultValue;
                function1.invoke(farDistantPromoBlockItem);
                return;
            }
            default: {
                int defaultValue = FarDistantPromoView.defaultValue;
                function1.invoke(farDistantPromoBlockItem);
                return;
            }
        }
    }
}
