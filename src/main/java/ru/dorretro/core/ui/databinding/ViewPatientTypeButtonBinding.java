package ru.dorretro.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.dorretro.core.ui.view.PatientTypeButtonView;

/**
 * Exposes the PatientTypeButtonView root and its text label as separate fields.
 */
public final class ViewPatientTypeButtonBinding implements ViewBinding {

    public final PatientTypeButtonView root;

    public final TextView label;

    public ViewPatientTypeButtonBinding(
            PatientTypeButtonView root,
            TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
