/*
 * Binds item_affiliate_metro_station, a layout made of one Chip that serves as both root and
 * chipStation. Both inflate overloads reach bind, the short one with no parent and no attaching.
 * bind casts the root twice and hands it to the private constructor.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_affiliate_metro_station.xml.
 */
public final class ItemAffiliateMetroStationBinding implements ViewBinding {
    /**
     * Private, so callers read the root through getRoot, which returns it typed as Chip.
     */
    @NonNull private final Chip rootView;

    @NonNull public final Chip chipStation;

    /**
     * Private, so inflate and bind are the only ways to get an instance.
     */
    private ItemAffiliateMetroStationBinding(@NonNull Chip rootView, @NonNull Chip chipStation) {
        this.rootView = rootView;
        this.chipStation = chipStation;
    }

    @NonNull
    @Override
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAffiliateMetroStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAffiliateMetroStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the inflated Chip; attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_affiliate_metro_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAffiliateMetroStationBinding bind(@NonNull View rootView) {
        // A non-Chip root throws ClassCastException on the first cast; null passes both casts and
        // gives null fields.
        return new ItemAffiliateMetroStationBinding((Chip) rootView, (Chip) rootView);
    }
}
