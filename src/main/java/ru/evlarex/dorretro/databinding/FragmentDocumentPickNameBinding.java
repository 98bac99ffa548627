/*
 * Binds fragment_document_pick_name: a ConstraintLayout root with a second ConstraintLayout below
 * it, a close ImageView, a name TextView, a TextInputLayout and a TextInputEditText. Both inflate
 * overloads route through bind. bind finds the five children by id in field order and only then
 * calls the private constructor. A missing child raises NullPointerException carrying its resource
 * name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_document_pick_name.xml.
 * DocumentPickNameFragment: close button, the document name label and the name field.
 */
public final class FragmentDocumentPickNameBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout found under the root. bind's child search never matches the root
     * itself, so this id must belong to a descendant.
     */
    @NonNull public final ConstraintLayout clDocumentPickName;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvDocName;
    @NonNull public final TextInputLayout tilName;
    @NonNull public final TextInputEditText editName;

    private FragmentDocumentPickNameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDocumentPickName, @NonNull ImageView ivClose, @NonNull TextView tvDocName, @NonNull TextInputLayout tilName, @NonNull TextInputEditText editName) {
        this.rootView = rootView;
        this.clDocumentPickName = clDocumentPickName;
        this.ivClose = ivClose;
        this.tvDocName = tvDocName;
        this.tilName = tilName;
        this.editName = editName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentPickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment; the caller adds getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentPickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the ConstraintLayout root instead of the parent. The parent
        // only provides layout parameters, and attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_document_pick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentPickNameBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so the break path below always reports the first
        // lookup that failed.
        missingId: {
            id = R.id.cl_document_pick_name;
            ConstraintLayout clDocumentPickName = ViewBindings.findChildViewById(rootView, id);
            if (clDocumentPickName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_doc_name;
            TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
            if (tvDocName == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            // edit_name is looked up only under this root, so the same id name in other layouts
            // does not interfere.
            id = R.id.edit_name;
            TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout.
            return new FragmentDocumentPickNameBinding((ConstraintLayout) rootView, clDocumentPickName, ivClose, tvDocName, tilName, editName);
        }
        // For example, if til_name is missing, bind stops before edit_name and the message ends in
        // id/til_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
