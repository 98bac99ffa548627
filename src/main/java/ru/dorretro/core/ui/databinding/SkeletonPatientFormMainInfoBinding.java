/*
 * Binds the skeleton_patient_form_main_info layout and keeps only its root NestedScrollView.
 * inflate creates the tree and bind wraps it, with no child lookups.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class SkeletonPatientFormMainInfoBinding implements ViewBinding {

    public final NestedScrollView root;

    public SkeletonPatientFormMainInfoBinding(
            NestedScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SkeletonPatientFormMainInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SkeletonPatientFormMainInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView, because the parent is never
        // checked for null.
        View root = inflater.inflate(ru.dorretro.core.ui.R.layout.skeleton_patient_form_main_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SkeletonPatientFormMainInfoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A null view is rejected above, and a root of any class other than NestedScrollView fails
        // at this cast.
        return new SkeletonPatientFormMainInfoBinding((NestedScrollView) rootView);
    }
}
