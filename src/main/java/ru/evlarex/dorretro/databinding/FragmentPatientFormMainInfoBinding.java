/*
 * Gives the patient form's main info step typed fields for its views, plus a nested header binding
 * and a skeleton binding, under a CoordinatorLayout root. inflate inflates
 * R.layout.fragment_patient_form_main_info detached and passes it to bind. bind walks a fixed id
 * table, collects the found views into an array, then looks up the skeleton and hands everything
 * to the constructor. The constructor reads the array by position, so the id table's order and the
 * constructor's indices must stay in step. The first missing id aborts with an error naming it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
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
import ru.dorretro.feature.telemed.symptomator.databinding.ItemPatientFormTitleBinding;
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormTitleView;
import ru.evlarex.dorretro.R;

/**
 * Binding of fragment_patient_form_main_info.xml: the telemed patient form's main info step (avatar,
 * full name, gender, birthday, patient type) inside a state view with its error view and skeleton.
 */
public final class FragmentPatientFormMainInfoBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final TextInputLayout birthdayLayout;
    @NonNull public final TextView button;
    @NonNull public final NestedScrollView contentLayout;
    @NonNull public final TextInputEditText editBirthday;
    @NonNull public final TextInputEditText editFullName;
    @NonNull public final FullScreenErrorView errorView;
    @NonNull public final PatientTypeButtonView firstPatientTypeButton;
    @NonNull public final SpinnerInputLayout genderSpinner;
    @NonNull public final Guideline guideline;
    @NonNull public final ItemPatientFormTitleBinding header;
    @NonNull public final ImageView imageView;
    @NonNull public final ImageView imgAvatar;
    @NonNull public final View insetView;
    @NonNull public final TextInputLayout layoutFullName;
    @NonNull public final ProgressButtonView progressButton;
    /**
     * Set to rootView by the constructor, so it and getRoot return the same object.
     */
    @NonNull public final CoordinatorLayout rootLayout;
    @NonNull public final PatientTypeButtonView secondPatientTypeButton;
    @NonNull public final SkeletonPatientFormMainInfoBinding skeleton;
    @NonNull public final StateViewGroup stateViewGroup;
    @NonNull public final TextView textPatientTypeError;
    @NonNull public final TextView titleText;

    /**
     * views must hold the 19 views found for bind's id table, in that table's order. A view of the
     * wrong type at an index throws ClassCastException here, not the missing-id error.
     */
    private FragmentPatientFormMainInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull View[] views,
            @NonNull SkeletonPatientFormMainInfoBinding skeleton) {
        this.rootView = rootView;
        this.birthdayLayout = (TextInputLayout) views[0];
        this.button = (TextView) views[1];
        this.contentLayout = (NestedScrollView) views[2];
        this.editBirthday = (TextInputEditText) views[3];
        this.editFullName = (TextInputEditText) views[4];
        this.errorView = (FullScreenErrorView) views[5];
        this.firstPatientTypeButton = (PatientTypeButtonView) views[6];
        this.genderSpinner = (SpinnerInputLayout) views[7];
        this.guideline = (Guideline) views[8];
        // The header's nested binding is built from the single view at index 9, passed for both of
        // its parameters.
        this.header = new ItemPatientFormTitleBinding((PatientFormTitleView) views[9], (PatientFormTitleView) views[9]);
        this.imageView = (ImageView) views[10];
        this.imgAvatar = (ImageView) views[11];
        this.insetView = views[12];
        this.layoutFullName = (TextInputLayout) views[13];
        this.progressButton = (ProgressButtonView) views[14];
        // rootLayout takes no array slot, so secondPatientTypeButton's index 15 follows
        // progressButton's 14 directly.
        this.rootLayout = rootView;
        this.secondPatientTypeButton = (PatientTypeButtonView) views[15];
        this.skeleton = skeleton;
        this.stateViewGroup = (StateViewGroup) views[16];
        this.textPatientTypeError = (TextView) views[17];
        this.titleText = (TextView) views[18];
    }

    @NonNull
    public static FragmentPatientFormMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientFormMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_patient_form_main_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatientFormMainInfoBinding bind(@NonNull View rootView) {
        // The ids in the order of the fields the constructor reads them into.
        int[] ids = {
            R.id.birthday_layout, R.id.button, R.id.content_layout, R.id.edit_birthday, R.id.edit_full_name,
            R.id.error_view, R.id.first_patient_type_button, R.id.gender_spinner, R.id.guideline, R.id.header,
            R.id.image_view, R.id.img_avatar, R.id.inset_view, R.id.layout_full_name, R.id.progress_button,
            R.id.second_patient_type_button, R.id.state_view_group, R.id.text_patient_type_error, R.id.title_text,
        };
        // One slot per id. On a missing id the remaining slots stay null, but the throw below
        // means the array is never used.
        View[] views = new View[ids.length];
        // Initialized before the block so id is definitely assigned at the throw; each lookup
        // overwrites it before it can be reported.
        int id = R.id.skeleton;
        missingId: {
            for (int i = 0; i < ids.length; i++) {
                id = ids[i];
                // For example, if R.id.header is absent the loop stops at i = 9 with id =
                // R.id.header, and the message names header.
                views[i] = ViewBindings.findChildViewById(rootView, id);
                if (views[i] == null) {
                    break missingId;
                }
            }
            // The skeleton is looked up only after all table ids were found, so a missing skeleton
            // is reported only when nothing earlier is missing.
            id = R.id.skeleton;
            View skeleton = ViewBindings.findChildViewById(rootView, id);
            if (skeleton == null) {
                break missingId;
            }
            // The skeleton view is turned into its own binding by
            // SkeletonPatientFormMainInfoBinding.bind before the constructor runs.
            return new FragmentPatientFormMainInfoBinding((CoordinatorLayout) rootView, views,
                    SkeletonPatientFormMainInfoBinding.bind(skeleton));
        }
        // Converts the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
