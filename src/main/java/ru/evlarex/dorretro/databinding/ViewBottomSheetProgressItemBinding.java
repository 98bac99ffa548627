/*
 * Binds a BottomSheetProgressItemView to the icon, progress bar and text its merge layout adds to
 * it. inflate adds the layout's views into parent and binds that same parent; bind finds the three
 * child IDs in nested order and throws a NullPointerException naming the first one not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.doc.view.BottomSheetProgressItemView;

/**
 * The root (the item view itself; R.layout.view_bottom_sheet_progress_item is a merge) with its icon, progress bar
 * and text.
 */
public final class ViewBottomSheetProgressItemBinding implements ViewBinding {
    public final BottomSheetProgressItemView rootView;

    /**
     * progressBar and progress both hold the same ProgressBar, assigned from one constructor
     * argument.
     */
    public final ProgressBar progressBar;

    public final ImageView icon;

    public final ProgressBar progress;

    public final TextView text;

    public ViewBottomSheetProgressItemBinding(BottomSheetProgressItemView rootView,
            ImageView iconView, ProgressBar progressBar, TextView titleView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.icon = iconView;
        this.progress = progressBar;
        this.text = titleView;
    }

    /** Inflates the merge layout into parent (the item view) and binds it. */
    public static ViewBottomSheetProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Merge layouts need a parent to attach to, so a null parent is rejected with a
        // NullPointerException before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_bottom_sheet_progress_item, parent);
        return bind(parent);
    }

    public static ViewBottomSheetProgressItemBinding bind(View rootView) {
        // id advances only after each view is found; with the icon present but the progress bar
        // missing, id is the progress ID when control reaches the throw.
        int id = R.id.bottom_sheet_progress_item_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.bottom_sheet_progress_item_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.bottom_sheet_progress_item_text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // Throws ClassCastException if rootView is not a BottomSheetProgressItemView.
                    return new ViewBottomSheetProgressItemBinding((BottomSheetProgressItemView) rootView, icon, progress, text);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
