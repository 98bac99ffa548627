/*
 * Binding for the clinic doctors header. inflate loads the layout unattached, attaches it on
 * request, and then passes the root to bind. bind looks up the search TextView and pairs it with
 * the FrameLayout root. The one-argument inflate passes a null parent and false, so the header
 * gets no layout params from any parent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_clinic_doctors_header.xml.
 */
public final class ItemClinicDoctorsHeaderBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns the FrameLayout type instead of a plain
     * View.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView menuSearchDoctors;

    /**
     * Private, so instances come only from bind.
     */
    private ItemClinicDoctorsHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView menuSearchDoctors) {
        this.rootView = rootView;
        this.menuSearchDoctors = menuSearchDoctors;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicDoctorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicDoctorsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind always receives the header's own root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_clinic_doctors_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicDoctorsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, with id naming the
        // view that was not found.
        missingId: {
            id = R.id.menu_search_doctors;
            TextView menuSearchDoctors = ViewBindings.findChildViewById(rootView, id);
            if (menuSearchDoctors == null) {
                break missingId;
            }

            // The header root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemClinicDoctorsHeaderBinding((FrameLayout) rootView, menuSearchDoctors);
        }
        // Reached only by break, with id set to R.id.menu_search_doctors. The message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
