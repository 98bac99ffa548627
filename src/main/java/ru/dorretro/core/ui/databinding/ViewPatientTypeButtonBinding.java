/*
 * Binds the view_patient_type_button layout into a PatientTypeButtonView. inflate adds the
 * layout's views straight into that parent, then bind finds the label inside it and pairs it with
 * the parent as root.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.view.PatientTypeButtonView;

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

    /** The layout is a merge: its views are added to [parent], which must be the button view. */
    public static ViewPatientTypeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This check runs first, so a null parent fails with its name before any inflation is
        // tried.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ru.dorretro.core.ui.R.layout.view_patient_type_button, parent);
        return bind(parent);
    }

    public static ViewPatientTypeButtonBinding bind(View rootView) {
        // The label is the only required child; if it is absent, the exception names its resource
        // ID.
        int id = ru.dorretro.core.ui.R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The view passed in must be a PatientTypeButtonView or this cast throws.
        return new ViewPatientTypeButtonBinding((PatientTypeButtonView) rootView, label);
    }
}
