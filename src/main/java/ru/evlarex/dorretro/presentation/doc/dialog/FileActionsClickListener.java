/*
 * Sends clicks from a file actions bottom sheet to the sheet's listener, choosing the action by
 * the branch value. 0 renames, 1 moves, 2 deletes, 3 shares, 4 downloads, and any other value
 * opens. Here the listener comes from getListener() on the sheet, not from a lazy presenter. Each
 * branch skips the callback when the file is null, but always dismisses the sheet afterwards.
 */
package ru.evlarex.dorretro.presentation.doc.dialog;

import android.view.View;

import ru.evlarex.domain.doc.model.Document;

public final class FileActionsClickListener implements View.OnClickListener {
    public final Document.File file;
    public final FileActionsBottomSheet sheet;
    /**
     * Selects one of six actions. Values 0 to 4 map to rename, move, delete, share and download,
     * and everything else maps to open.
     */
    public final int branch;

    public FileActionsClickListener(Document.File file, FileActionsBottomSheet fileActionsBottomSheet, int branch) {
        this.branch = branch;
        this.file = file;
        this.sheet = fileActionsBottomSheet;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                Document.File file = this.file;
                FileActionsBottomSheet fileActionsBottomSheet = this.sheet;
                // A null file only suppresses the callback; the sheet is still dismissed on the
                // next step.
                if (file != null) {
                    fileActionsBottomSheet.getListener().onRename(file);
                }
                fileActionsBottomSheet.dismiss();
                return;
            case 1:
                Document.File file2 = this.file;
                FileActionsBottomSheet fileActionsBottomSheet2 = this.sheet;
                if (file2 != null) {
                    fileActionsBottomSheet2.getListener().onMove(file2);
                }
                fileActionsBottomSheet2.dismiss();
                return;
            case 2:
                Document.File file3 = this.file;
                FileActionsBottomSheet fileActionsBottomSheet3 = this.sheet;
                if (file3 != null) {
                    fileActionsBottomSheet3.getListener().onDelete(file3);
                }
                fileActionsBottomSheet3.dismiss();
                return;
            case 3:
                Document.File file4 = this.file;
                FileActionsBottomSheet fileActionsBottomSheet4 = this.sheet;
                if (file4 != null) {
                    fileActionsBottomSheet4.getListener().onShare(file4);
                }
                fileActionsBottomSheet4.dismiss();
                return;
            case 4:
                Document.File file5 = this.file;
                FileActionsBottomSheet fileActionsBottomSheet5 = this.sheet;
                if (file5 != null) {
                    fileActionsBottomSheet5.getListener().onDownload(file5);
                }
                fileActionsBottomSheet5.dismiss();
                return;
            // Any value outside 0 to 4, including negatives, opens the file.
            default:
                Document.File file6 = this.file;
                FileActionsBottomSheet fileActionsBottomSheet6 = this.sheet;
                if (file6 != null) {
                    fileActionsBottomSheet6.getListener().onOpen(file6);
                }
                fileActionsBottomSheet6.dismiss();
                return;
        }
    }
}
