/*
 * Binds item_service_price_additionally, whose root is a single TextView. bind puts that one view
 * in both nameText and priceText, and getRoot returns nameText. inflate inflates detached, adds
 * the root to parent if asked, and binds.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_service_price_additionally.xml.
 */
public final class ItemServicePriceAdditionallyBinding implements ViewBinding {
    @NonNull public final TextView nameText;

    /**
     * The same object as nameText when built by bind.
     */
    @NonNull public final TextView priceText;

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

    @NonNull
    public static ItemServicePriceAdditionallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent provide layout params; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_service_price_additionally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout is the one text (price_text) that shows name and price, so both fields hold it.
     */
    @NonNull
    public static ItemServicePriceAdditionallyBinding bind(@NonNull View rootView) {
        // ClassCastException if the root is not a TextView.
        TextView text = (TextView) rootView;
        return new ItemServicePriceAdditionallyBinding(text, text);
    }
}
