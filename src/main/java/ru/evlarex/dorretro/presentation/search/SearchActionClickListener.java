package ru.evlarex.dorretro.presentation.search;

import android.view.View;

/**
 * Click handler for the search screen's two action buttons; action 0 goes to the presenter, any
 * other value goes to the flow router.
 */
public final class SearchActionClickListener implements View.OnClickListener {
    public final int action;
    public final SearchActivity activity;

    public SearchActionClickListener(SearchActivity searchActivity, int action) {
        this.action = action;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        switch (this.action) {
            case 0:
                int firstMarker = SearchActivity.classInitMarker;
                searchActivity.getMainPresenter().onPrimaryAction();
                return;
            default:
                int secondMarker = SearchActivity.classInitMarker;
                searchActivity.getFlowRouter().onSecondaryAction();
                return;
        }
    }
}
