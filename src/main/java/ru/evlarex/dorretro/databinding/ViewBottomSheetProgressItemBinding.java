package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.doc.view.BottomSheetProgressItemView;

/**
 * Keeps the root and progress bar; the icon and title arguments are not stored.
 */
public final class ViewBottomSheetProgressItemBinding implements ViewBinding {
    public final BottomSheetProgressItemView rootView;

    public final ProgressBar progressBar;

    /**
     * Argument order is root, icon, progress bar, title.
     */
    public ViewBottomSheetProgressItemBinding(BottomSheetProgressItemView rootView,
            ImageView iconView, ProgressBar progressBar, TextView titleView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
