/*
 * Binds an AppointmentPrepareView root to its description TextView. bind searches for
 * description_text under the root and throws a NullPointerException naming that ID if it is
 * absent; otherwise it casts the root and returns the binding.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentPrepareView;

public final class ViewAppointmentPrepareBinding implements ViewBinding {
    public final AppointmentPrepareView rootView;

    public final TextView descriptionText;

    public ViewAppointmentPrepareBinding(AppointmentPrepareView rootView,
            TextView descriptionText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The view inflated R.layout.view_appointment_prepare into itself (a merge), so the root is the
     * AppointmentPrepareView and the description is its child.
     */
    public static ViewAppointmentPrepareBinding bind(View rootView) {
        int id = R.id.description_text;
        // Only descendants of rootView are searched, so the root itself cannot match
        // description_text.
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when rootView is not an AppointmentPrepareView, so callers
        // must pass the custom view that received the merged layout.
        return new ViewAppointmentPrepareBinding((AppointmentPrepareView) rootView, descriptionText);
    }
}
