/*
 * Binds a clinic location layout: a title, an address and an included phone sub-layout. inflate
 * builds R.layout.item_clinic_location and passes the root to bind. bind finds the two TextViews,
 * then the include's root view with id phone_binding, and wraps that view with
 * ItemPhoneWithImageBinding.bind.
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
 * View binding of layout item_clinic_location.xml.
 */
public final class ItemClinicLocationBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView textTitle;
    @NonNull public final TextView textAddress;
    /**
     * Nested binding; the phone views are reached through this object, not as fields of this
     * class.
     */
    @NonNull public final ItemPhoneWithImageBinding phoneBinding;

    private ItemClinicLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textAddress, @NonNull ItemPhoneWithImageBinding phoneBinding) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textAddress = textAddress;
        this.phoneBinding = phoneBinding;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false during inflation. The addView below attaches when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_clinic_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_address;
            TextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            // The include is first found as a plain View, so a missing include breaks out here
            // with id phone_binding. A view missing inside the include instead throws from the
            // nested bind.
            id = R.id.phone_binding;
            View phoneBindingView = ViewBindings.findChildViewById(rootView, id);
            if (phoneBindingView == null) {
                break missingId;
            }
            ItemPhoneWithImageBinding phoneBinding = ItemPhoneWithImageBinding.bind(phoneBindingView);

            return new ItemClinicLocationBinding((LinearLayout) rootView, textTitle, textAddress, phoneBinding);
        }
        // Name of the first missing id, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
