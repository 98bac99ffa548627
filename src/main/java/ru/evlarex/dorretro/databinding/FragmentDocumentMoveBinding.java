/*
 * Binds the fragment_document_move layout, rooted in a ConstraintLayout, to ten typed fields. They
 * are a guideline, three TextViews, a StateViewGroup, two ComposeViews, a full-screen error view,
 * a progress bar and a material paste button. Instances come only from bind, which both inflate
 * overloads call once the tree is built. bind checks the ten ids in field order and stops at the
 * first one absent. The fields are final and set once in the private constructor, so a binding
 * keeps the views of the tree it was built from.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_document_move.xml.
 * DocumentMoveFragment: the title, done and cancel buttons, the directory grid with its states, the paste button.
 */
public final class FragmentDocumentMoveBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Guideline guideline;
    @NonNull public final TextView titleTextView;
    @NonNull public final TextView doneBtn;
    @NonNull public final TextView cancelButton;
    @NonNull public final StateViewGroup stateViewGroup;
    /**
     * composeView and emptyView have the same type and differ only by the id bind uses for each.
     */
    @NonNull public final ComposeView composeView;
    @NonNull public final ComposeView emptyView;
    @NonNull public final FullScreenErrorView errorView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final MaterialButton pasteButton;

    private FragmentDocumentMoveBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull TextView titleTextView, @NonNull TextView doneBtn, @NonNull TextView cancelButton, @NonNull StateViewGroup stateViewGroup, @NonNull ComposeView composeView, @NonNull ComposeView emptyView, @NonNull FullScreenErrorView errorView, @NonNull ProgressBar progressBar, @NonNull MaterialButton pasteButton) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.titleTextView = titleTextView;
        this.doneBtn = doneBtn;
        this.cancelButton = cancelButton;
        this.stateViewGroup = stateViewGroup;
        this.composeView = composeView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.pasteButton = pasteButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentMoveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root then gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout rather than the
        // parent. Manual attachment follows only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_document_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentMoveBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup jumps past the remaining lookups and the constructor
        // straight to the error path below.
        missingId: {
            // A Guideline is a View, so it is found by id like the others, and a layout without it
            // fails binding.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.done_btn;
            TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.state_view_group;
            StateViewGroup stateViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (stateViewGroup == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.error_view;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // Lookups are scoped to this root, so progress_bar finds only the bar inside this
            // layout even though other layouts use the same id name.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.paste_button;
            MaterialButton pasteButton = ViewBindings.findChildViewById(rootView, id);
            if (pasteButton == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast requires the root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentDocumentMoveBinding((ConstraintLayout) rootView, guideline, titleTextView, doneBtn, cancelButton, stateViewGroup, composeView, emptyView, errorView, progressBar, pasteButton);
        }
        // id still holds the failing lookup. For example, if paste_button is absent while the
        // other nine are present, the message ends in id/paste_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
