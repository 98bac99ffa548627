/*
 * Handles the three actions of a directory actions bottom sheet: rename for 0, delete for 1, and
 * move for any other branch value. Each branch passes the directory to the sheet's lazily resolved
 * presenter only when the directory is non-null. The sheet is then dismissed on every path, so a
 * null directory still closes the sheet but triggers no action.
 */
package ru.evlarex.dorretro.presentation.doc.dialog;

import android.view.View;

import ru.evlarex.domain.doc.model.Document;

public final class DirActionsClickListener implements View.OnClickListener {
    public final Document.Directory directory;
    public final DirActionsBottomSheet sheet;
    /**
     * 0 means rename, 1 means delete, and any other value means move.
     */
    public final int branch;

    public DirActionsClickListener(Document.Directory directory, DirActionsBottomSheet dirActionsBottomSheet, int branch) {
        this.branch = branch;
        this.directory = directory;
        this.sheet = dirActionsBottomSheet;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                Document.Directory directory = this.directory;
                DirActionsBottomSheet dirActionsBottomSheet = this.sheet;
                // The null check guards only the presenter call. dismiss() below still runs, so
                // the user sees the sheet close even when nothing is reported.
                if (directory != null) {
                    ((DirActionsBottomSheet.Listener) dirActionsBottomSheet.getLazyPresenter().getValue()).onDirectoryRename(directory);
                }
                dirActionsBottomSheet.dismiss();
                return;
            case 1:
                Document.Directory directory2 = this.directory;
                DirActionsBottomSheet dirActionsBottomSheet2 = this.sheet;
                if (directory2 != null) {
                    ((DirActionsBottomSheet.Listener) dirActionsBottomSheet2.getLazyPresenter().getValue()).onDirectoryDelete(directory2);
                }
                dirActionsBottomSheet2.dismiss();
                return;
            // Reached by any value other than 0 and 1; for example, both 2 and 7 move the
            // directory.
            default:
                Document.Directory directory3 = this.directory;
                DirActionsBottomSheet dirActionsBottomSheet3 = this.sheet;
                if (directory3 != null) {
                    ((DirActionsBottomSheet.Listener) dirActionsBottomSheet3.getLazyPresenter().getValue()).onDirectoryMove(directory3);
                }
                dirActionsBottomSheet3.dismiss();
                return;
        }
    }
}
