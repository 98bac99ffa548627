/*
 * Receives activity results for the appointment details screen, with classId choosing the result
 * type. Value 0 handles a DocumentResult. When one arrives it posts the two appointment update
 * events, refetches the details and shows a toast naming the uploaded file. Any other value
 * handles a FileDetailResult: a deletion goes to the view model's deleteFile, a file change posts
 * the same events and refetches, and null is ignored.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.NoWhenBranchMatchedException;

import ru.evlarex.domain.events.AppEvent;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.appointment.attach.DocumentResult;
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailResult;
import ru.dorretro.core.ui.extensions.ActivityExtensionsKtKt;

public final class AppointmentDetailsResultCallback implements ActivityResultCallback {
    public final int classId;
    public final AppointmentDetailsFragment fragment;

    public AppointmentDetailsResultCallback(AppointmentDetailsFragment appointmentDetailsFragment, int classId) {
        this.classId = classId;
        this.fragment = appointmentDetailsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Both singletons are built before the switch because the document branch and the
        // file-change branch pass them, in the order tab update then appointments update.
        AppEvent appEvent = AppEvent.AppointmentsUpdate.INSTANCE;
        AppEvent appEvent2 = AppEvent.AppointmentsTabUpdate.INSTANCE;
        switch (this.classId) {
            case 0:
                DocumentResult result = (DocumentResult) obj;
                String str = null;
                // The events and the refetch run only for a non-null result; a null result skips
                // them and leaves the toast text null.
                if (result != null) {
                    AppointmentDetailsViewModel viewModel = this.fragment.getViewModel();
                    viewModel.createAppEventsUseCase.execute(appEvent2, appEvent);
                    viewModel.fetchData(true);
                }
                if (result != null) {
                    str = this.fragment.getString(R.string.document_uploaded, result.fileName);
                }
                // getActivity returns null when the fragment is not attached to an activity, and
                // then no toast is shown.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    ActivityExtensionsKtKt.showToast(activity, str, 0);
                    return;
                }
                return;
            default:
                FileDetailResult result2 = (FileDetailResult) obj;
                // A deletion is handed to the view model only; this branch posts no events and
                // does not refetch.
                if (result2 instanceof FileDetailResult.DeleteWithChanges) {
                    this.fragment.getViewModel().deleteFile(((FileDetailResult.DeleteWithChanges) result2).file);
                    return;
                }
                if (result2 instanceof FileDetailResult.FileChange) {
                    AppointmentDetailsViewModel viewModel = this.fragment.getViewModel();
                    viewModel.createAppEventsUseCase.execute(appEvent2, appEvent);
                    viewModel.fetchData(true);
                    return;
                }
                // A non-null result that is neither DeleteWithChanges nor FileChange throws
                // NoWhenBranchMatchedException, while a null result returns quietly.
                if (result2 != null) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
        }
    }
}
