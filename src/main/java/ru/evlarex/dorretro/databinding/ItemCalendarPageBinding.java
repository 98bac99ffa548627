package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the list are separate RecyclerView references, passed in by whoever builds this
 * binding.
 */
public final class ItemCalendarPageBinding implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView secondList;

    /**
     * Nothing here checks whether rootView and secondList are the same view or different views.
     */
    public ItemCalendarPageBinding(RecyclerView rootView, RecyclerView secondList) {
        this.rootView = rootView;
        this.secondList = secondList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
