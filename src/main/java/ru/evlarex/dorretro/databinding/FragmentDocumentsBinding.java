/*
 * Binds fragment_documents, a FrameLayout root, to fifteen typed fields. They include a toolbar
 * row of ImageViews and a title TextView, a horizontal progress bar, a StateViewGroup with a
 * ComposeView and an error view, and empty-directory views. They also include an add container
 * with its button and two TimerBottomSheetViews. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves all fifteen ids in field order, stopping at the first one
 * absent. The private constructor, called only from bind, sets each final field once, so a binding
 * keeps the exact views of the tree it was built from.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.view.TimerBottomSheetView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_documents.xml.
 * DocumentsFragment: the toolbar (back, title, sort, options), the directory's content states (the list's compose view, the error), the empty placeholders, the add button and the two action timers.
 */
public final class FragmentDocumentsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView imgBack;
    @NonNull public final TextView tvTitle;
    @NonNull public final ImageView imgSort;
    @NonNull public final ImageView imgOptions;
    /**
     * Found by the progress_bar_horizontal id, not progress_bar, so it is a different view from
     * the bars bound in other layouts.
     */
    @NonNull public final ProgressBar progressBarHorizontal;
    @NonNull public final StateViewGroup contentState;
    /**
     * Same id name as the compose view in the move layout. The lookup is scoped to this root, so
     * the two never mix.
     */
    @NonNull public final ComposeView composeView;
    @NonNull public final FullScreenErrorView viewError;
    @NonNull public final LinearLayout viewEmptyDir;
    @NonNull public final NestedScrollView scrollEmptyRootDir;
    @NonNull public final ImageView imgEmptyDir;
    /**
     * containerAnimatedAdd and btnAddDocument are bound separately, so callers can address the
     * container and the button inside it on their own.
     */
    @NonNull public final FrameLayout containerAnimatedAdd;
    @NonNull public final ImageView btnAddDocument;
    /**
     * actionTimerFile and actionTimerDir share a type and are told apart only by id, so swapping
     * action_timer_file and action_timer_dir would still compile.
     */
    @NonNull public final TimerBottomSheetView actionTimerFile;
    @NonNull public final TimerBottomSheetView actionTimerDir;

    private FragmentDocumentsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvTitle, @NonNull ImageView imgSort, @NonNull ImageView imgOptions, @NonNull ProgressBar progressBarHorizontal, @NonNull StateViewGroup contentState, @NonNull ComposeView composeView, @NonNull FullScreenErrorView viewError, @NonNull LinearLayout viewEmptyDir, @NonNull NestedScrollView scrollEmptyRootDir, @NonNull ImageView imgEmptyDir, @NonNull FrameLayout containerAnimatedAdd, @NonNull ImageView btnAddDocument, @NonNull TimerBottomSheetView actionTimerFile, @NonNull TimerBottomSheetView actionTimerDir) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.imgSort = imgSort;
        this.imgOptions = imgOptions;
        this.progressBarHorizontal = progressBarHorizontal;
        this.contentState = contentState;
        this.composeView = composeView;
        this.viewError = viewError;
        this.viewEmptyDir = viewEmptyDir;
        this.scrollEmptyRootDir = scrollEmptyRootDir;
        this.imgEmptyDir = imgEmptyDir;
        this.containerAnimatedAdd = containerAnimatedAdd;
        this.btnAddDocument = btnAddDocument;
        this.actionTimerFile = actionTimerFile;
        this.actionTimerDir = actionTimerDir;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent: the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root instead of the parent,
        // which bind requires. Attaching happens below only on request, with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that came back null.
        int id;
        // Labeled block: a null lookup breaks out, skipping later lookups and the constructor, and
        // drops into the throw below.
        missingId: {
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when nothing has the id.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.img_sort;
            ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
            if (imgSort == null) {
                break missingId;
            }

            id = R.id.img_options;
            ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgOptions == null) {
                break missingId;
            }

            id = R.id.progress_bar_horizontal;
            ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHorizontal == null) {
                break missingId;
            }

            id = R.id.content_state;
            StateViewGroup contentState = ViewBindings.findChildViewById(rootView, id);
            if (contentState == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.view_error;
            FullScreenErrorView viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }

            id = R.id.view_empty_dir;
            LinearLayout viewEmptyDir = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyDir == null) {
                break missingId;
            }

            // A NestedScrollView is a View like the others; if the layout lacks it, binding fails
            // even when the other empty-state views exist.
            id = R.id.scroll_empty_root_dir;
            NestedScrollView scrollEmptyRootDir = ViewBindings.findChildViewById(rootView, id);
            if (scrollEmptyRootDir == null) {
                break missingId;
            }

            id = R.id.img_empty_dir;
            ImageView imgEmptyDir = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptyDir == null) {
                break missingId;
            }

            id = R.id.container_animated_add;
            FrameLayout containerAnimatedAdd = ViewBindings.findChildViewById(rootView, id);
            if (containerAnimatedAdd == null) {
                break missingId;
            }

            id = R.id.btn_add_document;
            ImageView btnAddDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDocument == null) {
                break missingId;
            }

            id = R.id.action_timer_file;
            TimerBottomSheetView actionTimerFile = ViewBindings.findChildViewById(rootView, id);
            if (actionTimerFile == null) {
                break missingId;
            }

            // Last lookup: a binding exists only after all fifteen ids resolve, so a missing
            // action_timer_dir still fails after fourteen successes.
            id = R.id.action_timer_dir;
            TimerBottomSheetView actionTimerDir = ViewBindings.findChildViewById(rootView, id);
            if (actionTimerDir == null) {
                break missingId;
            }

            // The cast requires the root of fragment_documents to be a FrameLayout and throws
            // ClassCastException for any other root type.
            return new FragmentDocumentsBinding((FrameLayout) rootView, imgBack, tvTitle, imgSort, imgOptions, progressBarHorizontal, contentState, composeView, viewError, viewEmptyDir, scrollEmptyRootDir, imgEmptyDir, containerAnimatedAdd, btnAddDocument, actionTimerFile, actionTimerDir);
        }
        // For example, if img_sort is missing, bind stops after img_back and tv_title, and the
        // message ends in id/img_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
