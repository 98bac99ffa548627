/*
 * Binds the clinic information layout: a map with its group, type labels, a parent clinic block,
 * several clinic detail views and two text views at the end. The root is a StateViewGroup and is
 * exposed twice, through getRoot and as stateLayout. bind looks up twelve children in order and
 * throws at the first missing one; the private constructor then stores them in final fields. Both
 * inflate overloads inflate R.layout.fragment_clinic_info and delegate to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yandex.mapkit.mapview.MapView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicAddressesView;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicInfoView;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicOwnInfo;
import ru.evlarex.dorretro.presentation.clinic.views.ClinicParentView;

/**
 * View binding of layout fragment_clinic_info.xml.
 */
public final class FragmentClinicInfoBinding implements ViewBinding {
    /**
     * Same object as stateLayout; both come from casting rootView in bind.
     */
    @NonNull private final StateViewGroup rootView;

    /**
     * Not looked up by id, since findChildViewById searches only below the root; bind passes the
     * root itself here.
     */
    @NonNull public final StateViewGroup stateLayout;
    /**
     * groupMap and groupParentClinic are ConstraintLayout Group views. A Group references other
     * views by id rather than containing them, so setting a group's visibility changes every view
     * it references.
     */
    @NonNull public final Group groupMap;
    /**
     * bind only finds the map view and calls nothing on it.
     */
    @NonNull public final MapView mapView;
    @NonNull public final Space spaceAppointment;
    @NonNull public final TextView ownTypeText;
    @NonNull public final TextView ageTypeText;
    @NonNull public final Group groupParentClinic;
    @NonNull public final ClinicParentView parentClinicView;
    @NonNull public final ClinicInfoView clinicInfoView;
    @NonNull public final ClinicOwnInfo ownInfoView;
    @NonNull public final ClinicAddressesView addressesView;
    @NonNull public final TextView infoText;
    @NonNull public final TextView reportInaccuracy;

    /**
     * Private; it receives the root twice, once for each of the two fields.
     */
    private FragmentClinicInfoBinding(@NonNull StateViewGroup rootView, @NonNull StateViewGroup stateLayout, @NonNull Group groupMap, @NonNull MapView mapView, @NonNull Space spaceAppointment, @NonNull TextView ownTypeText, @NonNull TextView ageTypeText, @NonNull Group groupParentClinic, @NonNull ClinicParentView parentClinicView, @NonNull ClinicInfoView clinicInfoView, @NonNull ClinicOwnInfo ownInfoView, @NonNull ClinicAddressesView addressesView, @NonNull TextView infoText, @NonNull TextView reportInaccuracy) {
        this.rootView = rootView;
        this.stateLayout = stateLayout;
        this.groupMap = groupMap;
        this.mapView = mapView;
        this.spaceAppointment = spaceAppointment;
        this.ownTypeText = ownTypeText;
        this.ageTypeText = ageTypeText;
        this.groupParentClinic = groupParentClinic;
        this.parentClinicView = parentClinicView;
        this.clinicInfoView = clinicInfoView;
        this.ownInfoView = ownInfoView;
        this.addressesView = addressesView;
        this.infoText = infoText;
        this.reportInaccuracy = reportInaccuracy;
    }

    @NonNull
    @Override
    public StateViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClinicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClinicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps attachment out of the inflater; it happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_clinic_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClinicInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. A null result breaks out with that id, so the error names the
        // right view and no later lookup runs.
        missingId: {
            id = R.id.group_map;
            // A Group is found the same way as ordinary views, because it is a child view of the
            // layout with its own id.
            Group groupMap = ViewBindings.findChildViewById(rootView, id);
            if (groupMap == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.space_appointment;
            Space spaceAppointment = ViewBindings.findChildViewById(rootView, id);
            if (spaceAppointment == null) {
                break missingId;
            }

            id = R.id.own_type_text;
            TextView ownTypeText = ViewBindings.findChildViewById(rootView, id);
            if (ownTypeText == null) {
                break missingId;
            }

            id = R.id.age_type_text;
            TextView ageTypeText = ViewBindings.findChildViewById(rootView, id);
            if (ageTypeText == null) {
                break missingId;
            }

            id = R.id.group_parent_clinic;
            Group groupParentClinic = ViewBindings.findChildViewById(rootView, id);
            if (groupParentClinic == null) {
                break missingId;
            }

            id = R.id.parent_clinic_view;
            ClinicParentView parentClinicView = ViewBindings.findChildViewById(rootView, id);
            if (parentClinicView == null) {
                break missingId;
            }

            id = R.id.clinic_info_view;
            ClinicInfoView clinicInfoView = ViewBindings.findChildViewById(rootView, id);
            if (clinicInfoView == null) {
                break missingId;
            }

            id = R.id.own_info_view;
            ClinicOwnInfo ownInfoView = ViewBindings.findChildViewById(rootView, id);
            if (ownInfoView == null) {
                break missingId;
            }

            id = R.id.addresses_view;
            ClinicAddressesView addressesView = ViewBindings.findChildViewById(rootView, id);
            if (addressesView == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.report_inaccuracy;
            TextView reportInaccuracy = ViewBindings.findChildViewById(rootView, id);
            if (reportInaccuracy == null) {
                break missingId;
            }

            // rootView is cast to StateViewGroup for both the root and stateLayout. A root of any
            // other type throws ClassCastException here rather than a missing-view error.
            return new FragmentClinicInfoBinding((StateViewGroup) rootView, (StateViewGroup) rootView, groupMap, mapView, spaceAppointment, ownTypeText, ageTypeText, groupParentClinic, parentClinicView, clinicInfoView, ownInfoView, addressesView, infoText, reportInaccuracy);
        }
        // For example, a layout without report_inaccuracy passes eleven lookups and then reports a
        // name ending in id/report_inaccuracy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
