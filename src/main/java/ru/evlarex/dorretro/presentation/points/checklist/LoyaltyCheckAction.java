/*
 * A zero-argument click action for a check-list row. It passes the URL of the row's LoyaltyCheck
 * action to the view holder's click listener and returns Unit.
 */
package ru.evlarex.dorretro.presentation.points.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.points.model.LoyaltyCheck;

public final class LoyaltyCheckAction implements Function0 {
    // Selects which click lambda this instance stands for
    public final int id;
    public final CheckListAdapter.ViewHolder holder;
    public final LoyaltyCheck check;

    public LoyaltyCheckAction(CheckListAdapter.ViewHolder viewHolder, LoyaltyCheck loyaltyCheck, int id) {
        this.id = id;
        this.holder = viewHolder;
        this.check = loyaltyCheck;
    }

    @Override
    public final Object invoke() {
        // Both id branches make the same call, so the id never changes what runs. The holder and
        // check are fixed at construction.
        switch (this.id) {
            case 0:
                this.holder.clickListener.onLoyaltyClick(this.check.action.url);
                return Unit.INSTANCE;
            default:
                this.holder.clickListener.onLoyaltyClick(this.check.action.url);
                return Unit.INSTANCE;
        }
    }
}
