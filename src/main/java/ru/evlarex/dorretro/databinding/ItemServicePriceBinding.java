package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_service_price.xml.
 */
public final class ItemServicePriceBinding implements ViewBinding {
    @NonNull public final RecyclerView pricesList;

    @NonNull public final RecyclerView additionalList;

    /**
     * pricesList is returned as the root; additionalList is a separate list.
     */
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
}
