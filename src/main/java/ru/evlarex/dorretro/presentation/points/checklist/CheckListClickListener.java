/*
 * Passes a back click on the check-list screen to the fragment's CheckListListener, read from the
 * fragment's checkListListener holder on every click.
 */
package ru.evlarex.dorretro.presentation.points.checklist;

import android.view.View;

import ru.evlarex.dorretro.presentation.points.CheckListListener;

public final class CheckListClickListener implements View.OnClickListener {
    public final CheckListFragment checkListFragment;

    public CheckListClickListener(CheckListFragment checkListFragment) {
        this.checkListFragment = checkListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.checkListFragment.checkListListener.getValue().onBackClick();
    }
}
