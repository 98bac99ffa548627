/*
 * Provides four lazy values for the check-list fragment, chosen by id. These are a parameter
 * holder built from the isFromPush flag, the required CheckListListener host, and a
 * CheckListAdapter wired to the fragment's loyalty click handler. Any other id gives a new
 * LoyaltyClickHandler bound to the fragment.
 */
package ru.evlarex.dorretro.presentation.points.checklist;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.points.CheckListListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class CheckListProvider implements Function0 {
    // Selects which lazy value this instance provides
    public final int id;
    public final CheckListFragment fragment;

    public CheckListProvider(CheckListFragment checkListFragment, int id) {
        this.id = id;
        this.fragment = checkListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The flag comes from the fragment's CheckListFragmentArgs, read through their
                // Lazy holder.
                return ParametersHolderKt.b(((CheckListFragmentArgs) ((Lazy) this.fragment.checkListFragmentArgs).getValue()).isFromPush);
            case 1:
                return (CheckListListener) FragmentListenerUtils.requireListener(this.fragment, CheckListListener.class);
            case 2:
                // The adapter gets the handler already held in loyaltyClickHandler, so row clicks
                // reach that same handler object.
                return new CheckListAdapter((CheckListAdapter.OnLoyaltyClickListener) this.fragment.loyaltyClickHandler.getValue());
            default:
                return new LoyaltyClickHandler(this.fragment);
        }
    }
}
