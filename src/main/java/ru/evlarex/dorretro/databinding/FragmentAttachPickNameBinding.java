/*
 * Resolves the views of the fragment_attach_pick_name layout into final fields so the fragment can
 * read them without its own lookups. inflate builds the hierarchy and defers to bind. bind walks
 * seven ids in a fixed order, and the first one not found aborts the whole binding with a
 * NullPointerException naming that id. The root must be a LinearLayout. Each child field is typed
 * as narrowly as the code needs, with skeletonView left as a plain View.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_attach_pick_name.xml.
 * AttachPickNameFragment: close and back buttons, the file name field, the skeleton, the progress and the upload
 * button.
 */
public final class FragmentAttachPickNameBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView actionClose;
    @NonNull public final ImageView actionBack;
    @NonNull public final TextInputLayout editNameWrapper;
    @NonNull public final TextInputEditText editName;
    /**
     * Typed as View, so bind accepts whatever widget sits at skeleton_view without any narrower
     * cast.
     */
    @NonNull public final View skeletonView;
    /**
     * Held as a ProgressBar and checked at bind time like the other children.
     */
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Button actionUpload;

    private FragmentAttachPickNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionClose, @NonNull ImageView actionBack, @NonNull TextInputLayout editNameWrapper, @NonNull TextInputEditText editName, @NonNull View skeletonView, @NonNull ProgressBar progressBar, @NonNull Button actionUpload) {
        this.rootView = rootView;
        this.actionClose = actionClose;
        this.actionBack = actionBack;
        this.editNameWrapper = editNameWrapper;
        this.editName = editName;
        this.skeletonView = skeletonView;
        this.progressBar = progressBar;
        this.actionUpload = actionUpload;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAttachPickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false. The root is neither attached nor given
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttachPickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never allowed to attach the view. When attachToParent is true, the
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_attach_pick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAttachPickNameBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the shared error code after the block,
        // and id carries which lookup failed.
        missingId: {
            id = R.id.action_close;
            ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
            if (actionClose == null) {
                break missingId;
            }

            id = R.id.action_back;
            ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.edit_name_wrapper;
            // If the id resolves to a view that is not a TextInputLayout, the unchecked generic
            // result fails here with a ClassCastException, not with the missing-view error.
            TextInputLayout editNameWrapper = ViewBindings.findChildViewById(rootView, id);
            if (editNameWrapper == null) {
                break missingId;
            }

            id = R.id.edit_name;
            // edit_name is looked up separately from its wrapper. If the wrapper is present but
            // the field is absent, the error names edit_name.
            TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.skeleton_view;
            View skeletonView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.action_upload;
            // Any Button subclass at action_upload satisfies this type. A null result still
            // reaches the missing-id path.
            Button actionUpload = ViewBindings.findChildViewById(rootView, id);
            if (actionUpload == null) {
                break missingId;
            }

            // The cast to LinearLayout throws if the inflated root is another ViewGroup type.
            return new FragmentAttachPickNameBinding((LinearLayout) rootView, actionClose, actionBack, editNameWrapper, editName, skeletonView, progressBar, actionUpload);
        }
        // Only a failed lookup reaches this line. The exception type is NullPointerException, not
        // a resources exception, and the message ends with the resolved name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
