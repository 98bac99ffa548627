/*
 * Binds a FrameLayout-rooted layout to thirty-three typed, non-null view fields, mixing platform
 * widgets, Material text-input views, Compose hosts and project views such as RatingStarView and
 * ProgressButtonView. Callers obtain an instance only through inflate or bind. The inflate
 * overloads inflate the layout and forward its root to bind, which searches that root for each ID
 * in the order the fields are declared and passes the results to the private constructor. A single
 * absent ID aborts the whole bind with an exception naming it, so no partially filled instance can
 * exist, and getRoot hands back the root under which every field was found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.dorretro.core.ui.view.RatingStarView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_create_new_feedback.xml.
 */
public final class FragmentCreateNewFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; because every lookup in bind searches beneath this
     * view, each public field refers to a descendant of it.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Each public field is assigned once in the constructor and never reassigned, so holding the
     * binding keeps all of these views reachable for as long as the binding lives.
     */
    @NonNull public final NestedScrollView scrollContainer;
    @NonNull public final LinearLayout doctorLayout;
    @NonNull public final ImageView doctorImage;
    @NonNull public final TextView doctorName;
    @NonNull public final TextView doctorNameWithClinic;
    @NonNull public final LinearLayout clinicLayout;
    @NonNull public final TextView clinicName;
    /**
     * From here four TextInputLayout fields alternate with TextInputEditText fields; because the
     * lookups are typed, an ID pointing at the wrong one of these two classes fails with
     * ClassCastException during bind.
     */
    @NonNull public final TextInputLayout layoutDocName;
    @NonNull public final TextInputEditText doctorEdit;
    @NonNull public final TextInputLayout layoutClinicName;
    @NonNull public final TextInputEditText clinicEdit;
    @NonNull public final TextInputLayout etLayoutName;
    @NonNull public final TextInputEditText textClinicName;
    @NonNull public final TextInputLayout etLayoutDoctorName;
    @NonNull public final TextInputEditText textDocName;
    @NonNull public final TextView textServiceName;
    @NonNull public final ImageView imgServiceRemove;
    @NonNull public final TextView textHint;
    /**
     * ratingStars, like viewCompose below, is a ComposeView: it renders nothing until Compose
     * content is set on it, and nothing in this class sets any.
     */
    @NonNull public final ComposeView ratingStars;
    /**
     * ratingStarsSimple and indicatorView share the RatingStarView type, so the typed lookup
     * cannot tell them apart; swapping their IDs in the layout would bind without error and wire
     * each field to the other view.
     */
    @NonNull public final RatingStarView ratingStarsSimple;
    @NonNull public final RatingStarView indicatorView;
    @NonNull public final ImageView ivRating;
    @NonNull public final TextView tvRatingValue;
    @NonNull public final ComposeView viewCompose;
    @NonNull public final TextView tilDoctorOrClinic;
    @NonNull public final TextInputLayout textInput;
    @NonNull public final TextInputEditText editResponse;
    @NonNull public final TextInputEditText etComment;
    @NonNull public final TextView tvPoints;
    @NonNull public final TextView openRulesButton;
    @NonNull public final TextView btnReply;
    /**
     * loadingButton and btnSend are both ProgressButtonView, so the same caveat about swapped IDs
     * holds for them.
     */
    @NonNull public final ProgressButtonView loadingButton;
    @NonNull public final ProgressButtonView btnSend;

    /**
     * Private, so instances come only from bind, and every argument has already been checked for
     * null there. The parameters are positional and many neighbours share a type, including six
     * TextInputEditText and several TextView parameters. Reordering them here without the same
     * change to the call at the end of bind still compiles but assigns views to the wrong fields.
     */
    private FragmentCreateNewFeedbackBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollContainer, @NonNull LinearLayout doctorLayout, @NonNull ImageView doctorImage, @NonNull TextView doctorName, @NonNull TextView doctorNameWithClinic, @NonNull LinearLayout clinicLayout, @NonNull TextView clinicName, @NonNull TextInputLayout layoutDocName, @NonNull TextInputEditText doctorEdit, @NonNull TextInputLayout layoutClinicName, @NonNull TextInputEditText clinicEdit, @NonNull TextInputLayout etLayoutName, @NonNull TextInputEditText textClinicName, @NonNull TextInputLayout etLayoutDoctorName, @NonNull TextInputEditText textDocName, @NonNull TextView textServiceName, @NonNull ImageView imgServiceRemove, @NonNull TextView textHint, @NonNull ComposeView ratingStars, @NonNull RatingStarView ratingStarsSimple, @NonNull RatingStarView indicatorView, @NonNull ImageView ivRating, @NonNull TextView tvRatingValue, @NonNull ComposeView viewCompose, @NonNull TextView tilDoctorOrClinic, @NonNull TextInputLayout textInput, @NonNull TextInputEditText editResponse, @NonNull TextInputEditText etComment, @NonNull TextView tvPoints, @NonNull TextView openRulesButton, @NonNull TextView btnReply, @NonNull ProgressButtonView loadingButton, @NonNull ProgressButtonView btnSend) {
        this.rootView = rootView;
        this.scrollContainer = scrollContainer;
        this.doctorLayout = doctorLayout;
        this.doctorImage = doctorImage;
        this.doctorName = doctorName;
        this.doctorNameWithClinic = doctorNameWithClinic;
        this.clinicLayout = clinicLayout;
        this.clinicName = clinicName;
        this.layoutDocName = layoutDocName;
        this.doctorEdit = doctorEdit;
        this.layoutClinicName = layoutClinicName;
        this.clinicEdit = clinicEdit;
        this.etLayoutName = etLayoutName;
        this.textClinicName = textClinicName;
        this.etLayoutDoctorName = etLayoutDoctorName;
        this.textDocName = textDocName;
        this.textServiceName = textServiceName;
        this.imgServiceRemove = imgServiceRemove;
        this.textHint = textHint;
        this.ratingStars = ratingStars;
        this.ratingStarsSimple = ratingStarsSimple;
        this.indicatorView = indicatorView;
        this.ivRating = ivRating;
        this.tvRatingValue = tvRatingValue;
        this.viewCompose = viewCompose;
        this.tilDoctorOrClinic = tilDoctorOrClinic;
        this.textInput = textInput;
        this.editResponse = editResponse;
        this.etComment = etComment;
        this.tvPoints = tvPoints;
        this.openRulesButton = openRulesButton;
        this.btnReply = btnReply;
        this.loadingButton = loadingButton;
        this.btnSend = btnSend;
    }

    /**
     * Returns the FrameLayout the lookups ran under; narrowing ViewBinding's View return type lets
     * callers use FrameLayout methods without a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build layout parameters from, so the
     * root's layout_ attributes are dropped; use the three-argument form when the root will be
     * placed in a container.
     */
    @NonNull
    public static FragmentCreateNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so that parent only shapes layout parameters, then calls
     * addView itself when attachToParent is true; that path needs a non-null parent or it throws
     * NullPointerException. The root goes to bind either way.
     */
    @NonNull
    public static FragmentCreateNewFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_new_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries all thirty-three IDs, not only one produced by
     * inflate, but the root itself must be a FrameLayout or the cast before the constructor throws
     * ClassCastException. The labelled block lets every failed lookup jump straight to the error
     * path, with id naming the view that was not found.
     */
    @NonNull
    public static FragmentCreateNewFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these steps decides which ID is reported when several are absent: with
            // both rating_stars and btn_send missing, the break happens at rating_stars and
            // btn_send is never searched.
            id = R.id.scroll_container;
            // The local's declared type makes the lookup result be cast to NestedScrollView, so a
            // view of another class under this ID throws ClassCastException here.
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.doctor_layout;
            LinearLayout doctorLayout = ViewBindings.findChildViewById(rootView, id);
            if (doctorLayout == null) {
                break missingId;
            }

            id = R.id.doctor_image;
            ImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
            if (doctorImage == null) {
                break missingId;
            }

            id = R.id.doctor_name;
            TextView doctorName = ViewBindings.findChildViewById(rootView, id);
            if (doctorName == null) {
                break missingId;
            }

            id = R.id.doctor_name_with_clinic;
            TextView doctorNameWithClinic = ViewBindings.findChildViewById(rootView, id);
            if (doctorNameWithClinic == null) {
                break missingId;
            }

            id = R.id.clinic_layout;
            LinearLayout clinicLayout = ViewBindings.findChildViewById(rootView, id);
            if (clinicLayout == null) {
                break missingId;
            }

            id = R.id.clinic_name;
            TextView clinicName = ViewBindings.findChildViewById(rootView, id);
            if (clinicName == null) {
                break missingId;
            }

            id = R.id.layout_doc_name;
            TextInputLayout layoutDocName = ViewBindings.findChildViewById(rootView, id);
            if (layoutDocName == null) {
                break missingId;
            }

            id = R.id.doctor_edit;
            TextInputEditText doctorEdit = ViewBindings.findChildViewById(rootView, id);
            if (doctorEdit == null) {
                break missingId;
            }

            id = R.id.layout_clinic_name;
            TextInputLayout layoutClinicName = ViewBindings.findChildViewById(rootView, id);
            if (layoutClinicName == null) {
                break missingId;
            }

            id = R.id.clinic_edit;
            TextInputEditText clinicEdit = ViewBindings.findChildViewById(rootView, id);
            if (clinicEdit == null) {
                break missingId;
            }

            id = R.id.et_layout_name;
            TextInputLayout etLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (etLayoutName == null) {
                break missingId;
            }

            id = R.id.text_clinic_name;
            TextInputEditText textClinicName = ViewBindings.findChildViewById(rootView, id);
            if (textClinicName == null) {
                break missingId;
            }

            id = R.id.et_layout_doctor_name;
            TextInputLayout etLayoutDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (etLayoutDoctorName == null) {
                break missingId;
            }

            id = R.id.text_doc_name;
            TextInputEditText textDocName = ViewBindings.findChildViewById(rootView, id);
            if (textDocName == null) {
                break missingId;
            }

            id = R.id.text_service_name;
            TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
            if (textServiceName == null) {
                break missingId;
            }

            id = R.id.img_service_remove;
            ImageView imgServiceRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgServiceRemove == null) {
                break missingId;
            }

            id = R.id.text_hint;
            TextView textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            id = R.id.rating_stars;
            ComposeView ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }

            id = R.id.rating_stars_simple;
            RatingStarView ratingStarsSimple = ViewBindings.findChildViewById(rootView, id);
            if (ratingStarsSimple == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            RatingStarView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.iv_rating;
            ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
            if (ivRating == null) {
                break missingId;
            }

            id = R.id.tv_rating_value;
            TextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingValue == null) {
                break missingId;
            }

            id = R.id.view_compose;
            ComposeView viewCompose = ViewBindings.findChildViewById(rootView, id);
            if (viewCompose == null) {
                break missingId;
            }

            id = R.id.til_doctor_or_clinic;
            TextView tilDoctorOrClinic = ViewBindings.findChildViewById(rootView, id);
            if (tilDoctorOrClinic == null) {
                break missingId;
            }

            id = R.id.text_input;
            TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.edit_response;
            TextInputEditText editResponse = ViewBindings.findChildViewById(rootView, id);
            if (editResponse == null) {
                break missingId;
            }

            id = R.id.et_comment;
            TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.open_rules_button;
            TextView openRulesButton = ViewBindings.findChildViewById(rootView, id);
            if (openRulesButton == null) {
                break missingId;
            }

            id = R.id.btn_reply;
            TextView btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            id = R.id.loading_button;
            ProgressButtonView loadingButton = ViewBindings.findChildViewById(rootView, id);
            if (loadingButton == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ProgressButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order one for one; the
            // compiler catches only mismatched types, not two same-typed views swapped.
            return new FragmentCreateNewFeedbackBinding((FrameLayout) rootView, scrollContainer, doctorLayout, doctorImage, doctorName, doctorNameWithClinic, clinicLayout, clinicName, layoutDocName, doctorEdit, layoutClinicName, clinicEdit, etLayoutName, textClinicName, etLayoutDoctorName, textDocName, textServiceName, imgServiceRemove, textHint, ratingStars, ratingStarsSimple, indicatorView, ivRating, tvRatingValue, viewCompose, tilDoctorOrClinic, textInput, editResponse, etComment, tvPoints, openRulesButton, btnReply, loadingButton, btnSend);
        }
        // Converts the numeric ID into its full resource name, in package:type/entry form, for the
        // message; if id is not known to rootView's resources, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null is what lets every field be declared
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
