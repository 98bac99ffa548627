/*
 * Binds the short patient form layout to typed fields. inflate creates the view tree and passes it
 * to bind. bind looks up fifteen children by id in a fixed order, wraps two of them (the header
 * and the skeleton) in bindings of their own, and passes everything with the root to the
 * constructor. The root must be a ConstraintLayout and is stored twice, as rootView and
 * clContainer. Only bind checks for missing views; the constructor just assigns what it receives.
 */
package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dorretro.core.ui.databinding.SkeletonPatientFormMainInfoBinding;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.view.PatientTypeButtonView;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.dorretro.core.ui.view.SpinnerInputLayout;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.dorretro.feature.telemed.symptomator.R;
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormTitleView;

/**
 * Binding of the short symptomator patient form; the header and the skeleton are bindings of their
 * own, the other fields are the views with the ids of the layout.
 */
public final class FragmentPatientFormSymptomatorShortBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that clContainer refers to.
     */
    public final ConstraintLayout rootView;
    /** The root itself, under its own id. */
    public final ConstraintLayout clContainer;
    public final ImageButton backButton;
    public final TextInputEditText editBirthday;
    public final TextInputEditText editFullName;
    public final TextInputLayout facilityLayout;
    public final SpinnerInputLayout genderLayout;
    public final Guideline guidelineBottom;
    /**
     * Wraps the PatientFormTitleView found under the header id.
     */
    public final ItemPatientFormTitleBinding header;
    public final FullScreenErrorView loadError;
    public final FrameLayout loadErrorContainer;
    public final PatientTypeButtonView patientTypeMain;
    public final PatientTypeButtonView patientTypeRelative;
    /**
     * Built by the skeleton binding's own bind from the view found under the skeleton id, rather
     * than held as a plain view.
     */
    public final SkeletonPatientFormMainInfoBinding skeleton;
    public final StateViewGroup stateView;
    public final View statusBarView;
    public final ProgressButtonView submitButton;

    /**
     * Does no lookups or checks of its own. bind is the path that makes every argument non-null.
     */
    public FragmentPatientFormSymptomatorShortBinding(ConstraintLayout rootView, ImageButton backButton, TextInputEditText editBirthday, TextInputEditText editFullName, TextInputLayout facilityLayout, SpinnerInputLayout genderLayout, Guideline guidelineBottom, ItemPatientFormTitleBinding header, FullScreenErrorView loadError, FrameLayout loadErrorContainer, PatientTypeButtonView patientTypeMain, PatientTypeButtonView patientTypeRelative, SkeletonPatientFormMainInfoBinding skeleton, StateViewGroup stateView, View statusBarView, ProgressButtonView submitButton) {
        this.rootView = rootView;
        this.clContainer = rootView;
        this.backButton = backButton;
        this.editBirthday = editBirthday;
        this.editFullName = editFullName;
        this.facilityLayout = facilityLayout;
        this.genderLayout = genderLayout;
        this.guidelineBottom = guidelineBottom;
        this.header = header;
        this.loadError = loadError;
        this.loadErrorContainer = loadErrorContainer;
        this.patientTypeMain = patientTypeMain;
        this.patientTypeRelative = patientTypeRelative;
        this.skeleton = skeleton;
        this.stateView = stateView;
        this.statusBarView = statusBarView;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentPatientFormSymptomatorShortBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentPatientFormSymptomatorShortBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; with a non-null parent the root still gets layout params
        // generated from it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_patient_form_symptomator_short, parent, false);
        // Attaching happens before bind, so the returned binding's root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one throws with the id's resource name.
     */
    public static FragmentPatientFormSymptomatorShortBinding bind(View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found. For example, if back_button exists but edit_birthday does not, id is
        // R.id.edit_birthday when the break happens.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below and
        // skips the constructor call; full success returns from inside the block.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.edit_birthday;
            TextInputEditText editBirthday = ViewBindings.findChildViewById(rootView, id);
            if (editBirthday == null) {
                break missingId;
            }

            id = R.id.edit_full_name;
            TextInputEditText editFullName = ViewBindings.findChildViewById(rootView, id);
            if (editFullName == null) {
                break missingId;
            }

            id = R.id.facility_layout;
            TextInputLayout facilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (facilityLayout == null) {
                break missingId;
            }

            id = R.id.gender_layout;
            SpinnerInputLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.header;
            PatientFormTitleView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The found header view is passed for both constructor parameters of its binding.
            ItemPatientFormTitleBinding header = new ItemPatientFormTitleBinding(headerView, headerView);

            id = R.id.load_error;
            FullScreenErrorView loadError = ViewBindings.findChildViewById(rootView, id);
            if (loadError == null) {
                break missingId;
            }

            id = R.id.load_error_container;
            FrameLayout loadErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadErrorContainer == null) {
                break missingId;
            }

            id = R.id.patient_type_main;
            PatientTypeButtonView patientTypeMain = ViewBindings.findChildViewById(rootView, id);
            if (patientTypeMain == null) {
                break missingId;
            }

            id = R.id.patient_type_relative;
            PatientTypeButtonView patientTypeRelative = ViewBindings.findChildViewById(rootView, id);
            if (patientTypeRelative == null) {
                break missingId;
            }

            id = R.id.skeleton;
            // Found as a plain View; it is handed to the skeleton binding's bind only after the
            // null check.
            View skeletonView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonView == null) {
                break missingId;
            }
            SkeletonPatientFormMainInfoBinding skeleton = SkeletonPatientFormMainInfoBinding.bind(skeletonView);

            id = R.id.state_view;
            StateViewGroup stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            ProgressButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails here with ClassCastException, even after every lookup has passed.
            return new FragmentPatientFormSymptomatorShortBinding((ConstraintLayout) rootView, backButton, editBirthday, editFullName, facilityLayout, genderLayout, guidelineBottom, header, loadError, loadErrorContainer, patientTypeMain, patientTypeRelative, skeleton, stateView, statusBarView, submitButton);
        }
        // Reached only after a break. The numeric id becomes its full resource name, so the
        // message names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
