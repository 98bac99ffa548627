/*
 * Binds the appointment-location layout, which holds two TextViews and two included sub-layouts.
 * bind finds the text views by id, then finds each include's root view and wraps it with
 * ItemMetroStationBinding.bind or ItemPhoneWithImageBinding.bind. The result therefore exposes
 * those nested bindings as fields instead of their inner views. inflate builds the layout from
 * R.layout.item_appointment_location and always goes through bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_appointment_location.xml.
 */
public final class ItemAppointmentLocationBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView locationName;
    @NonNull public final TextView locationAddress;
    /**
     * Nested binding built from the view with id stub_metro_station; the views inside it are
     * reached through this object.
     */
    @NonNull public final ItemMetroStationBinding stubMetroStation;
    @NonNull public final ItemPhoneWithImageBinding stubPhoneWithImage;

    private ItemAppointmentLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView locationName, @NonNull TextView locationAddress, @NonNull ItemMetroStationBinding stubMetroStation, @NonNull ItemPhoneWithImageBinding stubPhoneWithImage) {
        this.rootView = rootView;
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        this.stubMetroStation = stubMetroStation;
        this.stubPhoneWithImage = stubPhoneWithImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppointmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppointmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false here and done by the addView below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_appointment_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppointmentLocationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id left at the missing view, so
        // the exception after the block can name it.
        missingId: {
            id = R.id.location_name;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.location_address;
            TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
            if (locationAddress == null) {
                break missingId;
            }

            id = R.id.stub_metro_station;
            View stubMetroStationView = ViewBindings.findChildViewById(rootView, id);
            if (stubMetroStationView == null) {
                break missingId;
            }
            // The nested bind runs its own checks on the included view. A view missing inside the
            // include throws from there, before stub_phone_with_image is even looked up.
            ItemMetroStationBinding stubMetroStation = ItemMetroStationBinding.bind(stubMetroStationView);

            id = R.id.stub_phone_with_image;
            View stubPhoneWithImageView = ViewBindings.findChildViewById(rootView, id);
            if (stubPhoneWithImageView == null) {
                break missingId;
            }
            ItemPhoneWithImageBinding stubPhoneWithImage = ItemPhoneWithImageBinding.bind(stubPhoneWithImageView);

            return new ItemAppointmentLocationBinding((LinearLayout) rootView, locationName, locationAddress, stubMetroStation, stubPhoneWithImage);
        }
        // Reached only by a break. For example, a layout without location_address yields a message
        // ending in ru.evlarex.dorretro:id/location_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
