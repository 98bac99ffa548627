/*
 * Forwards a click on a promotion item to the view holder's item callback. It passes the promotion
 * together with the position and count captured when the listener was built.
 */
package ru.evlarex.dorretro.presentation.main.home.views;

import android.view.View;

import ru.evlarex.domain.common.model.PromotionResult;

public final class PromotionClickListener implements View.OnClickListener {
    public final PromotionsBlockView.PromotionsAdapter.PromotionViewHolder viewHolder;
    public final PromotionResult promotion;
    public final int position;
    public final int count;

    public PromotionClickListener(PromotionsBlockView.PromotionsAdapter.PromotionViewHolder viewHolder, PromotionResult promotion, int position, int count) {
        this.viewHolder = viewHolder;
        this.promotion = promotion;
        this.position = position;
        this.count = count;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is fetched from the view holder at click time, not at construction, so a
        // callback set on the holder later is the one that runs. The position and count stay as
        // captured.
        this.viewHolder.getOnClickItem().invoke(this.promotion, this.position, this.count);
    }
}
