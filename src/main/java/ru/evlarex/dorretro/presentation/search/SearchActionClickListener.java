package ru.evlarex.dorretro.presentation.search;

import android.view.View;

/**
 * Click handler for the search screen's two action buttons; action 0 clears the query, any
 * other value goes back (the back callback logs the cancelled search and closes the screen).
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
                searchActivity.getViewModel().clearSearchInput();
                return;
            default:
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
