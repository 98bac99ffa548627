/*
 * Binds fragment_document_rename: a FrameLayout root holding two LinearLayouts, a back ImageView,
 * a save TextView, a TextInputLayout, a TextInputEditText and a progress bar. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up the seven children in field
 * order and builds the binding through the private constructor only when every lookup succeeds. A
 * failure throws with the resource name of the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_document_rename.xml.
 * DocumentRenameFragment: back and save buttons, the name field, the content and its progress.
 */
public final class FragmentDocumentRenameBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    /**
     * Distinct from rootView: bind's search skips the root itself, so root_layout names a
     * LinearLayout below the FrameLayout root.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final LinearLayout layoutContent;
    @NonNull public final ImageView buttonBack;
    @NonNull public final TextView buttonSave;
    @NonNull public final TextInputLayout inputLayoutName;
    @NonNull public final TextInputEditText editName;
    @NonNull public final ProgressBar progressBar;

    private FragmentDocumentRenameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutContent, @NonNull ImageView buttonBack, @NonNull TextView buttonSave, @NonNull TextInputLayout inputLayoutName, @NonNull TextInputEditText editName, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.layoutContent = layoutContent;
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.inputLayoutName = inputLayoutName;
        this.editName = editName;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root has no
        // parent and no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the FrameLayout itself, which bind
        // needs. Attachment happens below only when requested, with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_document_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentRenameBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null result breaks here, skipping the remaining lookups and the
        // constructor.
        missingId: {
            // findChildViewById walks the root's children and their subtrees, returning null if no
            // view has the id.
            id = R.id.root_layout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.button_back;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_save;
            TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.input_layout_name;
            TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutName == null) {
                break missingId;
            }

            // The edit_name lookup is scoped to this root, so other layouts using the same id name
            // do not matter here.
            id = R.id.edit_name;
            TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // All seven views were found. The cast requires the root to be a FrameLayout and
            // throws ClassCastException otherwise.
            return new FragmentDocumentRenameBinding((FrameLayout) rootView, rootLayout, layoutContent, buttonBack, buttonSave, inputLayoutName, editName, progressBar);
        }
        // id still holds the failing lookup. For example, if button_save is missing, the message
        // ends in id/button_save and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
