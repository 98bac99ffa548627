/*
 * Handles the sort sheet's buttons. Branch 0 closes the sheet, branch 1 resets to a
 * default-constructed SortParams, and any other value applies date in descending order. Both
 * non-zero branches write the same params object twice: into the view model's current sortParams,
 * and wrapped in an Event into sortResult for one-shot consumers.
 */
package ru.evlarex.dorretro.presentation.doc.dialog;

import android.view.View;

import kotlin.Lazy;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.doc.model.SortBy;
import ru.evlarex.domain.doc.model.SortOrder;
import ru.evlarex.domain.doc.model.SortParams;
import ru.evlarex.dorretro.presentation.doc.SortByViewModel;

public final class SortByClickListener implements View.OnClickListener {
    public final SortByBottomSheet sheet;
    public final int branch;

    public SortByClickListener(SortByBottomSheet sortByBottomSheet, int branch) {
        this.branch = branch;
        this.sheet = sortByBottomSheet;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                SortByViewModel sortByViewModel = this.sheet.getViewModel();
                SortParams sortParams = new SortParams();
                // sortParams is set before sortResult is emitted, so an observer reacting to the
                // event already reads the new value from sortParams.
                sortByViewModel.getSortParams().setValue(sortParams);
                sortByViewModel.getSortResult().setValue(new Event<>(sortParams));
                // The sheet stays open after a reset; only branch 0 dismisses it.
                return;
            default:
                SortByViewModel sortByViewModel2 = this.sheet.getViewModel();
                // Sorting is fixed to date, newest first, whatever the current selection is.
                SortParams sortParams2 = new SortParams(SortBy.DATE, SortOrder.DESC);
                sortByViewModel2.getSortParams().setValue(sortParams2);
                sortByViewModel2.getSortResult().setValue(new Event<>(sortParams2));
                return;
        }
    }
}
