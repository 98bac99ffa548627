package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps a LinearLayout root and its RecyclerView; neither is checked for null.
 */
public final class ViewPaidAdditionallyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView itemsRecycler;

    public ViewPaidAdditionallyBinding(LinearLayout rootView, RecyclerView itemsRecycler) {
        this.rootView = rootView;
        this.itemsRecycler = itemsRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
