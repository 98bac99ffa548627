/*
 * Binds item_promotions, whose root is a RecyclerView, with no child views exposed. Both inflate
 * forms end in bind, and the short one passes no parent and no attach. bind only casts the root
 * and wraps it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_promotions.xml.
 */
public final class ItemPromotionsBinding implements ViewBinding {
    @NonNull private final RecyclerView rootView;


    private ItemPromotionsBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotions, parent, false);
        // parent is dereferenced here, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionsBinding bind(@NonNull View rootView) {
        // A root that is not a RecyclerView throws ClassCastException; no ids are checked.
        return new ItemPromotionsBinding((RecyclerView) rootView);
    }
}
