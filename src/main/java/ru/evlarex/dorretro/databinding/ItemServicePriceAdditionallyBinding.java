package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_service_price_additionally.xml.
 */
public final class ItemServicePriceAdditionallyBinding implements ViewBinding {
    @NonNull public final TextView nameText;

    @NonNull public final TextView priceText;

    /**
     * nameText doubles as the root.
     */
    public ItemServicePriceAdditionallyBinding(
            @NonNull TextView nameText,
            @NonNull TextView priceText) {
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return nameText;
    }
}
