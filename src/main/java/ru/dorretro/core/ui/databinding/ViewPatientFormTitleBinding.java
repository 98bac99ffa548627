/*
 * Wraps the step, title and subtitle text views of the patient form title layout in one typed
 * object. inflate merges the layout into the parent it is given and binds against that parent, so
 * the binding's root is the caller's view. bind alone can wrap a view that already contains the
 * three children.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_patient_form_title, merged into the patient form title view.
 */
public final class ViewPatientFormTitleBinding implements ViewBinding {

    /**
     * Root returned by getRoot; for inflate this is the parent argument.
     */
    private final View rootView;

    public final TextView textStep;

    public final TextView textTitle;

    public final TextView textSubtitle;

    private ViewPatientFormTitleBinding(View rootView, TextView textStep, TextView textTitle, TextView textSubtitle) {
        this.rootView = rootView;
        this.textStep = textStep;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewPatientFormTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout needs a parent to attach to, so null is rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_patient_form_title, parent);
        return bind(parent);
    }

    /**
     * Lookups run text_step, text_title, then text_subtitle; the first absent one stops binding
     * and is the one named.
     */
    public static ViewPatientFormTitleBinding bind(View rootView) {
        int id;
        id = R.id.text_step;
        TextView textStep = ViewBindings.findChildViewById(rootView, id);
        if (textStep == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_subtitle;
        TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) {
            throw missing(rootView, id);
        }
        return new ViewPatientFormTitleBinding(rootView, textStep, textTitle, textSubtitle);
    }

    /**
     * Returns the exception for the caller to throw; the message carries the id's full resource
     * name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
