/*
 * Holds typed references to the views of the bottom_sheet_info layout. Both inflate overloads end
 * in bind, which looks up each required child by id. If one cannot be found, bind fails with a
 * NullPointerException naming the first missing view, so a built binding has every field set.
 * getRoot returns the layout's root, cast to LinearLayout.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for bottom_sheet_info: a close button, a title and a subtitle.
 */
public final class BottomSheetInfoBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private BottomSheetInfoBinding(LinearLayout rootView, ImageView ivClose, TextView tvTitle, TextView tvSubtitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply the layout params but
        // returns the layout's own root; attaching is then done by hand just after.
        View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetInfoBinding bind(View rootView) {
        int id;
        // The single id variable is reassigned before each lookup, so missing reports the view
        // that failed.
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_subtitle;
        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle == null) {
            throw missing(rootView, id);
        }
        return new BottomSheetInfoBinding((LinearLayout) rootView, ivClose, tvTitle, tvSubtitle);
    }

    /**
     * getResourceName turns the numeric id into its name, in the form package:id/entry, for the
     * exception message.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
