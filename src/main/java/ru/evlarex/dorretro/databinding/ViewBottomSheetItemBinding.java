package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.doc.view.BottomSheetItemView;

/**
 * Only the root is stored; the icon and title arguments are accepted but not kept.
 */
public final class ViewBottomSheetItemBinding implements ViewBinding {
    public final BottomSheetItemView rootView;

    public ViewBottomSheetItemBinding(BottomSheetItemView rootView, ImageView iconView,
            TextView titleView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
