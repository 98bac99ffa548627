package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.AdvantagesView;

/**
 * Root is an AdvantagesView; only the title text is kept, the close button and recycler are not.
 */
public final class ViewContentBlockCloseableBinding implements ViewBinding {
    public final AdvantagesView rootView;

    public final TextView titleText;

    public ViewContentBlockCloseableBinding(AdvantagesView rootView, ImageView closeButton,
            RecyclerView itemsRecycler, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
