/*
 * Runs the two button actions of the records export flow. They share one ExportRecordsState, a
 * Context, a permission launcher and a MutableState flag. Variant 0 clears the flag, marks the
 * export as started, and then either dismisses the export sheet or requests write-storage
 * permission. Any other variant takes that same permission path only when the state reports it is
 * confirmed; otherwise it sets the flag to true.
 */
package ru.dorretro.feature.diaries.tabs.records.export;

import android.content.Context;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExportRecordsPermissionLambda implements Function0<Unit> {

    public final int variant;

    public final ExportRecordsState state;

    public final Context context;

    public final ManagedActivityResultLauncher permissionLauncher;

    public final MutableState showDialog;

    public ExportRecordsPermissionLambda(ExportRecordsState exportRecordsState, Context context, ManagedActivityResultLauncher managedActivityResultLauncher, MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = exportRecordsState;
        this.context = context;
        this.permissionLauncher = managedActivityResultLauncher;
        this.showDialog = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MutableState mutableState = this.showDialog;
        ManagedActivityResultLauncher managedActivityResultLauncher = this.permissionLauncher;
        Context context = this.context;
        ExportRecordsState exportRecordsState = this.state;
        switch (this.variant) {
            case 0:
                float f = ExportRecordsBottomSheetKtKt.getSheetHeight();
                // The flag is cleared before the export starts, so it is already false when
                // dismissal or the permission request follows.
                mutableState.setValue(Boolean.FALSE);
                exportRecordsState.onExportStarted();
                // Storage permission is only needed below Android 10
                if (Build.VERSION.SDK_INT >= 29) {
                    exportRecordsState.onExportSheetDismissed();
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    exportRecordsState.onExportSheetDismissed();
                } else {
                    // On this path the sheet is not dismissed; only the permission request is
                    // launched.
                    managedActivityResultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return Unit.INSTANCE;
            default:
                // Without confirmation there is no permission check and no dismissal; only the
                // shared flag is set to true.
                if (exportRecordsState.isConfirmed()) {
                    // Same version and permission branching as variant 0, but it neither clears
                    // the flag nor calls onExportStarted first.
                    if (Build.VERSION.SDK_INT >= 29) {
                        exportRecordsState.onExportSheetDismissed();
                    } else if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        exportRecordsState.onExportSheetDismissed();
                    } else {
                        managedActivityResultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    float f2 = ExportRecordsBottomSheetKtKt.getSheetHeight();
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
