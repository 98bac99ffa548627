/*
 * Binds item_service_price, whose root is a single RecyclerView. bind stores that list as both
 * pricesList and additionalList, and getRoot returns pricesList. inflate inflates detached, adds
 * the root to parent when asked, then binds.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_service_price.xml.
 */
public final class ItemServicePriceBinding implements ViewBinding {
    @NonNull public final RecyclerView pricesList;

    /**
     * The same RecyclerView as pricesList when built by bind.
     */
    @NonNull public final RecyclerView additionalList;

    public ItemServicePriceBinding(
            @NonNull RecyclerView pricesList,
            @NonNull RecyclerView additionalList) {
        this.pricesList = pricesList;
        this.additionalList = additionalList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return pricesList;
    }

    @NonNull
    public static ItemServicePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets parent give layout params; addView below needs parent non-null.
        View root = inflater.inflate(R.layout.item_service_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout is the list alone (additional_list), so both fields hold its root.
     */
    @NonNull
    public static ItemServicePriceBinding bind(@NonNull View rootView) {
        // ClassCastException if the root is not a RecyclerView.
        RecyclerView list = (RecyclerView) rootView;
        return new ItemServicePriceBinding(list, list);
    }
}
