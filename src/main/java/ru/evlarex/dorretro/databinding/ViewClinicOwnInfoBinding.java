/*
 * Binds the clinic info merge layout, which has phones, address, work schedule and metro sections,
 * each with a ConstraintLayout Group alongside its text or list views. inflate attaches the
 * layout's children to the given parent, and bind then searches that parent, which becomes the
 * root. bind checks all nine views in declaration order and throws on the first one missing, so a
 * returned binding has every field set.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_clinic_own_info.xml.
 */
public final class ViewClinicOwnInfoBinding implements ViewBinding {
    /**
     * After inflate, this is the parent the merged children were added to. After a direct bind
     * call, it is the view that was passed in.
     */
    @NonNull private final View rootView;

    @NonNull public final Group groupPhones;
    @NonNull public final RecyclerView phonesList;
    @NonNull public final Group groupAddress;
    @NonNull public final TextView addressText;
    /**
     * The schedule section has both a TextView and the scheduleRecycler below, and bind fails
     * unless the layout provides both.
     */
    @NonNull public final Group groupWorkSchedule;
    @NonNull public final TextView workScheduleText;
    @NonNull public final RecyclerView scheduleRecycler;
    @NonNull public final Group groupMetro;
    @NonNull public final RecyclerView metrosRecycler;

    /**
     * The constructor is private, so only bind can create a binding, and only after checking every
     * view for null.
     */
    private ViewClinicOwnInfoBinding(@NonNull View rootView, @NonNull Group groupPhones, @NonNull RecyclerView phonesList, @NonNull Group groupAddress, @NonNull TextView addressText, @NonNull Group groupWorkSchedule, @NonNull TextView workScheduleText, @NonNull RecyclerView scheduleRecycler, @NonNull Group groupMetro, @NonNull RecyclerView metrosRecycler) {
        this.rootView = rootView;
        this.groupPhones = groupPhones;
        this.phonesList = phonesList;
        this.groupAddress = groupAddress;
        this.addressText = addressText;
        this.groupWorkSchedule = groupWorkSchedule;
        this.workScheduleText = workScheduleText;
        this.scheduleRecycler = scheduleRecycler;
        this.groupMetro = groupMetro;
        this.metrosRecycler = metrosRecycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClinicOwnInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null, because the inflater rejects a merge layout without a parent
        // and bind uses parent as the root.
        inflater.inflate(R.layout.view_clinic_own_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewClinicOwnInfoBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the first view that was not
        // found.
        int id;
        // The lookups stop at the first null, so ids later in the sequence are never checked in
        // that case.
        missingId: {
            id = R.id.group_phones;
            Group groupPhones = ViewBindings.findChildViewById(rootView, id);
            if (groupPhones == null) {
                break missingId;
            }

            id = R.id.phones_list;
            RecyclerView phonesList = ViewBindings.findChildViewById(rootView, id);
            if (phonesList == null) {
                break missingId;
            }

            id = R.id.group_address;
            Group groupAddress = ViewBindings.findChildViewById(rootView, id);
            if (groupAddress == null) {
                break missingId;
            }

            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.group_work_schedule;
            Group groupWorkSchedule = ViewBindings.findChildViewById(rootView, id);
            if (groupWorkSchedule == null) {
                break missingId;
            }

            id = R.id.work_schedule_text;
            TextView workScheduleText = ViewBindings.findChildViewById(rootView, id);
            if (workScheduleText == null) {
                break missingId;
            }

            id = R.id.schedule_recycler;
            RecyclerView scheduleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (scheduleRecycler == null) {
                break missingId;
            }

            id = R.id.group_metro;
            Group groupMetro = ViewBindings.findChildViewById(rootView, id);
            if (groupMetro == null) {
                break missingId;
            }

            // This is the last of the nine lookups. The return below runs only if this one and all
            // eight before it found a view.
            id = R.id.metros_recycler;
            RecyclerView metrosRecycler = ViewBindings.findChildViewById(rootView, id);
            if (metrosRecycler == null) {
                break missingId;
            }

            return new ViewClinicOwnInfoBinding(rootView, groupPhones, phonesList, groupAddress, addressText, groupWorkSchedule, workScheduleText, scheduleRecycler, groupMetro, metrosRecycler);
        }
        // For example, if group_phones and phones_list are present but group_address is missing,
        // id stays R.id.group_address and the message is "Missing required view with ID: "
        // followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
