/*
 * Handles the result of the document attach screen: a non-null result refreshes the appointments
 * and builds an uploaded message naming the file, and then a toast is shown through the fragment's
 * activity.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.appointment.attach.DocumentResult;
import ru.dorretro.core.ui.extensions.ActivityExtensionsKtKt;

public final class AppointmentsDocumentResultCallback implements ActivityResultCallback<DocumentResult> {
    public final AppointmentsFragment fragment;

    public AppointmentsDocumentResultCallback(AppointmentsFragment appointmentsFragment) {
        this.fragment = appointmentsFragment;
    }

    @Override
    public final void onActivityResult(DocumentResult result) {
        String string;
        AppointmentsFragment appointmentsFragment = this.fragment;
        if (result != null) {
            appointmentsFragment.getViewModel().refreshAppointments(true);
            string = appointmentsFragment.getString(R.string.appointment_document_uploaded_message, result.getFileName());
        } else {
            // A null result skips the refresh and leaves the message null, and that null is still
            // passed to showToast.
            string = null;
        }
        FragmentActivity activity = appointmentsFragment.getActivity();
        // getActivity returns null once the fragment is detached, and in that case the toast is
        // skipped.
        if (activity != null) {
            ActivityExtensionsKtKt.showToast(activity, string, 0);
        }
    }
}
