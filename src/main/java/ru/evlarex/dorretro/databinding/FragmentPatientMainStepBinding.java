/*
 * Gives the patient main step screen typed fields for its buttons, inputs, state views and
 * skeleton under a CoordinatorLayout root. inflate inflates R.layout.fragment_patient_main_step
 * detached and passes it to bind. bind walks a fixed id table into an array, then finds and wraps
 * the skeleton view, and passes both to the constructor. The constructor reads the array by
 * position, so adding or removing a view means editing the id table and every later index
 * together. The first missing id aborts with an error that names it.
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

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.view.PatientTypeButtonView;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.dorretro.core.ui.view.SpinnerInputLayout;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * Binding of fragment_patient_main_step.xml: the patient's main form step (full name, phone,
 * gender, birthday, patient type, avatar) inside a state view with its error view and skeleton.
 */
public final class FragmentPatientMainStepBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final ProgressButtonView btnNextStep;
    @NonNull public final ProgressButtonView btnSave;
    @NonNull public final ImageView buttonClose;
    @NonNull public final TextView buttonRetryNavigation;
    @NonNull public final PatientTypeButtonView buttonTypeFamily;
    @NonNull public final PatientTypeButtonView buttonTypeSelf;
    /**
     * Never looked up by id: the constructor points it at rootView, the same object getRoot
     * returns.
     */
    @NonNull public final CoordinatorLayout contentContainer;
    @NonNull public final TextInputEditText editBirthday;
    @NonNull public final TextInputEditText editFullName;
    @NonNull public final TextInputEditText editPhone;
    @NonNull public final FullScreenErrorView errorView;
    @NonNull public final TextInputLayout fullNameLayout;
    @NonNull public final Guideline guidelineTop;
    @NonNull public final ImageView imgAvatar;
    @NonNull public final TextInputLayout inputLayoutBirthday;
    @NonNull public final SpinnerInputLayout inputLayoutGender;
    @NonNull public final TextInputLayout inputLayoutPhone;
    @NonNull public final NestedScrollView layoutContent;
    @NonNull public final SkeletonPatientMainStepBinding skeleton;
    @NonNull public final StateViewGroup stateViewGroup;
    @NonNull public final TextView textPatientTypeError;
    @NonNull public final TextView textStepInfo;
    @NonNull public final TextView textViewTitle;

    /**
     * views must hold the 21 views for bind's id table in the same order. A view of an unexpected
     * type at an index throws ClassCastException rather than the missing-id error.
     */
    private FragmentPatientMainStepBinding(@NonNull CoordinatorLayout rootView, @NonNull View[] views,
            @NonNull SkeletonPatientMainStepBinding skeleton) {
        this.rootView = rootView;
        this.btnNextStep = (ProgressButtonView) views[0];
        this.btnSave = (ProgressButtonView) views[1];
        this.buttonClose = (ImageView) views[2];
        this.buttonRetryNavigation = (TextView) views[3];
        this.buttonTypeFamily = (PatientTypeButtonView) views[4];
        this.buttonTypeSelf = (PatientTypeButtonView) views[5];
        // contentContainer takes no array slot, so the index after buttonTypeSelf's 5 is 6 for
        // editBirthday.
        this.contentContainer = rootView;
        this.editBirthday = (TextInputEditText) views[6];
        this.editFullName = (TextInputEditText) views[7];
        this.editPhone = (TextInputEditText) views[8];
        this.errorView = (FullScreenErrorView) views[9];
        this.fullNameLayout = (TextInputLayout) views[10];
        this.guidelineTop = (Guideline) views[11];
        this.imgAvatar = (ImageView) views[12];
        this.inputLayoutBirthday = (TextInputLayout) views[13];
        this.inputLayoutGender = (SpinnerInputLayout) views[14];
        this.inputLayoutPhone = (TextInputLayout) views[15];
        this.layoutContent = (NestedScrollView) views[16];
        // The skeleton arrives already wrapped and is not part of the array, so stateViewGroup
        // continues at 17.
        this.skeleton = skeleton;
        this.stateViewGroup = (StateViewGroup) views[17];
        this.textPatientTypeError = (TextView) views[18];
        this.textStepInfo = (TextView) views[19];
        this.textViewTitle = (TextView) views[20];
    }

    @NonNull
    public static FragmentPatientMainStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientMainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_patient_main_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatientMainStepBinding bind(@NonNull View rootView) {
        // The ids in the order of the fields the constructor reads them into.
        int[] ids = {
            R.id.btn_next_step, R.id.btn_save, R.id.button_close, R.id.button_retry_navigation,
            R.id.button_type_family, R.id.button_type_self, R.id.edit_birthday, R.id.edit_full_name,
            R.id.edit_phone, R.id.error_view, R.id.full_name_layout, R.id.guideline_top, R.id.img_avatar,
            R.id.input_layout_birthday, R.id.input_layout_gender, R.id.input_layout_phone,
            R.id.layout_content, R.id.state_view_group, R.id.text_patient_type_error, R.id.text_step_info,
            R.id.text_view_title,
        };
        // Filled in table order. If a lookup fails the rest stay null, but the throw below keeps
        // the partial array from reaching the constructor.
        View[] views = new View[ids.length];
        // Given a value up front so id is definitely assigned when the throw reads it; every
        // lookup overwrites it first.
        int id = R.id.skeleton;
        missingId: {
            for (int i = 0; i < ids.length; i++) {
                id = ids[i];
                views[i] = ViewBindings.findChildViewById(rootView, id);
                // For example, with edit_phone missing the loop stops at i = 8, id is
                // R.id.edit_phone, and later ids are never searched.
                if (views[i] == null) {
                    break missingId;
                }
            }
            // Looked up last, so its absence is reported only when every table id was found.
            id = R.id.skeleton;
            View skeleton = ViewBindings.findChildViewById(rootView, id);
            if (skeleton == null) {
                break missingId;
            }
            // The found view is cast to NestedScrollView and wrapped directly by
            // SkeletonPatientMainStepBinding's constructor; a skeleton of another type throws
            // ClassCastException.
            return new FragmentPatientMainStepBinding((CoordinatorLayout) rootView, views,
                    new SkeletonPatientMainStepBinding((NestedScrollView) skeleton));
        }
        // Turns the failed lookup's numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
