/*
 * Binds the parent clinic layout after it is inflated into a given parent. inflate attaches the
 * layout to parent, and bind looks up the container and the name and address texts under it. The
 * binding's root is that parent, not a view of the layout. bind throws NullPointerException naming
 * the first id not found.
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
 * View binding of layout view_parent_clinic.xml.
 */
public final class ViewParentClinicBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate this is the parent.
     */
    @NonNull private final View rootView;

    @NonNull public final LinearLayout parentContainer;
    @NonNull public final TextView textParentName;
    @NonNull public final TextView textParentAddress;

    private ViewParentClinicBinding(@NonNull View rootView, @NonNull LinearLayout parentContainer, @NonNull TextView textParentName, @NonNull TextView textParentAddress) {
        this.rootView = rootView;
        this.parentContainer = parentContainer;
        this.textParentName = textParentName;
        this.textParentAddress = textParentAddress;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewParentClinicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null: the two-argument inflate attaches to it, and bind then searches
        // it.
        inflater.inflate(R.layout.view_parent_clinic, parent);
        // bind gets the parent, not a new root, since the inflated views now live there.
        return bind(parent);
    }

    @NonNull
    public static ViewParentClinicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is container, name, address; id keeps the id of the step that breaks.
            id = R.id.parent_container;
            LinearLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
            if (parentContainer == null) {
                break missingId;
            }

            id = R.id.text_parent_name;
            TextView textParentName = ViewBindings.findChildViewById(rootView, id);
            if (textParentName == null) {
                break missingId;
            }

            id = R.id.text_parent_address;
            TextView textParentAddress = ViewBindings.findChildViewById(rootView, id);
            if (textParentAddress == null) {
                break missingId;
            }

            return new ViewParentClinicBinding(rootView, parentContainer, textParentName, textParentAddress);
        }
        // For example, with the container found but text_parent_name missing, the message ends
        // with the full resource name of text_parent_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
