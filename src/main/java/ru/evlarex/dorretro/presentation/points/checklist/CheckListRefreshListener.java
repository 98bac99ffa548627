/*
 * Asks the check-list fragment's view model to refresh whenever the user pulls the list down to
 * refresh.
 */
package ru.evlarex.dorretro.presentation.points.checklist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CheckListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CheckListFragment checkListFragment;

    public CheckListRefreshListener(CheckListFragment checkListFragment) {
        this.checkListFragment = checkListFragment;
    }

    @Override
    public final void onRefresh() {
        // getViewModel is called on every pull and is not cached here.
        this.checkListFragment.getViewModel().refresh();
    }
}
