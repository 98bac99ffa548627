/*
 * Binds an inflated fragment_file_pdf tree to typed fields for a status-bar spacer, a header
 * guideline and the header's controls, a ComposeView for the pages, a move-to button, a progress
 * bar and a full-screen error view. The inflate overloads create the tree and pass its root to
 * bind. bind resolves all nine views by id in a fixed order before calling the constructor. A
 * missing id ends bind with a NullPointerException naming it, and the root must be a
 * ConstraintLayout for the final cast.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_file_pdf.xml.
 * FilePdfFragment: the header (back, title, rename), the pdf pages, the move-to button, progress and error.
 */
public final class FragmentFilePdfBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, because bind looks it up without a narrower type.
     */
    @NonNull public final View statusBarSpace;
    /**
     * A Guideline is a view in the layout tree, so it is found by id like the others.
     */
    @NonNull public final Guideline headerGuideline;
    @NonNull public final ImageView back;
    @NonNull public final TextView headerTitle;
    @NonNull public final TextView rename;
    /**
     * A ComposeView shows nothing until setContent is called on it.
     */
    @NonNull public final ComposeView pdfComposeView;
    @NonNull public final TextView moveTo;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final FullScreenErrorView errorView;

    private FragmentFilePdfBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarSpace, @NonNull Guideline headerGuideline, @NonNull ImageView back, @NonNull TextView headerTitle, @NonNull TextView rename, @NonNull ComposeView pdfComposeView, @NonNull TextView moveTo, @NonNull ProgressBar progressBar, @NonNull FullScreenErrorView errorView) {
        this.rootView = rootView;
        this.statusBarSpace = statusBarSpace;
        this.headerGuideline = headerGuideline;
        this.back = back;
        this.headerTitle = headerTitle;
        this.rename = rename;
        this.pdfComposeView = pdfComposeView;
        this.moveTo = moveTo;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching through addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_file_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilePdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups follow field order, so when several ids are missing, the earliest one
            // here is reported, starting with status_bar_space.
            id = R.id.status_bar_space;
            View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }

            id = R.id.header_guideline;
            Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (headerGuideline == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.rename;
            TextView rename = ViewBindings.findChildViewById(rootView, id);
            if (rename == null) {
                break missingId;
            }

            id = R.id.pdf_compose_view;
            ComposeView pdfComposeView = ViewBindings.findChildViewById(rootView, id);
            if (pdfComposeView == null) {
                break missingId;
            }

            id = R.id.move_to;
            TextView moveTo = ViewBindings.findChildViewById(rootView, id);
            if (moveTo == null) {
                break missingId;
            }

            // progress_bar and error_view also appear in the feedback chat layout. The lookup
            // searches only under this root, so the shared names do not clash.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.error_view;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of any other type throws
            // ClassCastException here, after all nine lookups have passed.
            return new FragmentFilePdfBinding((ConstraintLayout) rootView, statusBarSpace, headerGuideline, back, headerTitle, rename, pdfComposeView, moveTo, progressBar, errorView);
        }
        // Reached only after a break. id holds the failed lookup's id, which is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
