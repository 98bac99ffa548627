/*
 * Binds a BottomSheetItemView to the icon and text views that its merge layout adds to it. inflate
 * adds the layout's views into parent and then calls bind on that same parent, which looks up the
 * icon, then the text, and throws a NullPointerException naming the first missing ID.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.doc.view.BottomSheetItemView;

/**
 * The root (the item view itself, layout R.layout.view_bottom_sheet_item is a merge) with its icon and text.
 */
public final class ViewBottomSheetItemBinding implements ViewBinding {
    public final BottomSheetItemView rootView;

    public final ImageView icon;

    public final TextView text;

    public ViewBottomSheetItemBinding(BottomSheetItemView rootView, ImageView iconView,
            TextView titleView) {
        this.rootView = rootView;
        this.icon = iconView;
        this.text = titleView;
    }

    /** Inflates the merge layout into parent (the item view) and binds it. */
    public static ViewBottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast before inflating, because a merge layout has no root of its own and needs a
        // parent to receive its views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_bottom_sheet_item, parent);
        return bind(parent);
    }

    public static ViewBottomSheetItemBinding bind(View rootView) {
        // id moves to the text ID only after the icon is found, so the message always names the
        // view that was absent.
        int id = R.id.bottom_sheet_item_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.bottom_sheet_item_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new ViewBottomSheetItemBinding((BottomSheetItemView) rootView, icon, text);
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
