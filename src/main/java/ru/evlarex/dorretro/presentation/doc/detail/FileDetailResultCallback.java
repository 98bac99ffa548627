/*
 * Handles a Boolean permission result for FileDetailActivity. When access is granted, the view
 * model is asked to save the file. Otherwise a storage-permission dialog is shown through the
 * activity's lazily resolved AppDialogManager.
 */
package ru.evlarex.dorretro.presentation.doc.detail;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Lazy;

import ru.dorretro.core.ui.managers.AppDialogManager;
import ru.evlarex.dorretro.R;

public final class FileDetailResultCallback implements ActivityResultCallback {
    public final FileDetailActivity activity;

    public FileDetailResultCallback(FileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Unboxing assumes the result is a non-null Boolean; a null result would throw
        // NullPointerException here.
        boolean booleanValue = (Boolean) result;
        int requestCode = FileDetailActivity.requestCode;
        FileDetailActivity activity = this.activity;
        if (booleanValue) {
            activity.getViewModel().onSaveFileGranted(activity);
            // The early return keeps the denial dialog from also showing after a grant.
            return;
        }
        AppDialogManager.showDefaultResultDialog((AppDialogManager) ((Lazy) activity.dialogManager).getValue(), activity, R.string.permission_storage_dialog, null, 12);
    }
}
