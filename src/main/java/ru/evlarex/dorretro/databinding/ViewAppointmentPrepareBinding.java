package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentPrepareView;

/**
 * Root is an AppointmentPrepareView; only the description text is kept as a child reference.
 */
public final class ViewAppointmentPrepareBinding implements ViewBinding {
    public final AppointmentPrepareView rootView;

    public final TextView descriptionText;

    /**
     * Neither argument is checked for null; the caller decides what is stored.
     */
    public ViewAppointmentPrepareBinding(AppointmentPrepareView rootView,
            TextView descriptionText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
