/*
 * Resolves the eight child views of the web view screen and keeps them in final fields. inflate
 * creates R.layout.activity_web_view without attaching it, optionally adds it to the parent, then
 * calls bind. bind looks up the ids in the order bottom_sheet through wv_main. The first one not
 * found ends the search with a NullPointerException carrying its resource name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of activity_web_view.xml: the web view screen with its toolbar buttons, error group,
 * bottom sheet of popular links and the snackbar host.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * The screen root, itself a CoordinatorLayout, returned by getRoot.
     */
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final FrameLayout bottomSheet;
    @NonNull public final FrameLayout groupError;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivNext;
    @NonNull public final TextView tvTitle;
    /**
     * A CoordinatorLayout separate from the root, located by R.id.v_snackbar.
     */
    @NonNull public final CoordinatorLayout vSnackbar;
    @NonNull public final WebView wvMain;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityWebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheet,
            @NonNull FrameLayout groupError, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
            @NonNull ImageView ivNext, @NonNull TextView tvTitle, @NonNull CoordinatorLayout vSnackbar,
            @NonNull WebView wvMain) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.groupError = groupError;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivNext = ivNext;
        this.tvTitle = tvTitle;
        this.vSnackbar = vSnackbar;
        this.wvMain = wvMain;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here, so the inflater returns the layout's root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labeled block, and id still names it so the code after
        // the block can report it. Ids are checked in a fixed order: with iv_close and wv_main
        // both absent, the error names iv_close.
        missingId: {
            id = R.id.bottom_sheet;
            FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.group_error;
            FrameLayout groupError = ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_snackbar;
            CoordinatorLayout vSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (vSnackbar == null) {
                break missingId;
            }

            id = R.id.wv_main;
            WebView wvMain = ViewBindings.findChildViewById(rootView, id);
            if (wvMain == null) {
                break missingId;
            }

            // All eight lookups passed. The root must also be a CoordinatorLayout, or the cast
            // throws ClassCastException.
            return new ActivityWebViewBinding((CoordinatorLayout) rootView, bottomSheet, groupError, ivBack,
                    ivClose, ivNext, tvTitle, vSnackbar, wvMain);
        }
        // The numeric id is mapped back to its resource name, so the error says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
