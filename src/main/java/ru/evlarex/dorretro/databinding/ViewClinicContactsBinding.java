/*
 * Binds a merge layout that holds a Group for the addresses block and the RecyclerView that lists
 * the addresses. The parent the layout is inflated into serves as the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_clinic_contacts.xml.
 */
public final class ViewClinicContactsBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * A ConstraintLayout Group that sets the visibility of the views it references as a unit.
     */
    @NonNull public final Group groupAddresses;
    @NonNull public final RecyclerView addressesList;

    private ViewClinicContactsBinding(@NonNull View rootView, @NonNull Group groupAddresses, @NonNull RecyclerView addressesList) {
        this.rootView = rootView;
        this.groupAddresses = groupAddresses;
        this.addressesList = addressesList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClinicContactsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument call attaches the merged views to parent. parent must not be null,
        // because a merge layout needs a parent to attach to and bind then searches parent.
        inflater.inflate(R.layout.view_clinic_contacts, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewClinicContactsBinding bind(@NonNull View rootView) {
        // id is left on the lookup that failed, so the exception below names exactly that view.
        // For example, if the layout has no addresses_list, id ends as R.id.addresses_list.
        int id;
        missingId: {
            id = R.id.group_addresses;
            Group groupAddresses = ViewBindings.findChildViewById(rootView, id);
            if (groupAddresses == null) {
                break missingId;
            }

            id = R.id.addresses_list;
            RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
            if (addressesList == null) {
                break missingId;
            }

            // This is reached only when both lookups found a view, so neither field of the
            // returned binding is null.
            return new ViewClinicContactsBinding(rootView, groupAddresses, addressesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
