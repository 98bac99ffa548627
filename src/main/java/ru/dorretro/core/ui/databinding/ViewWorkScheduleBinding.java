/*
 * Gives typed access to the views of the work schedule layout: the today text, the chevron image,
 * the regular and extended days and times texts, and two ConstraintLayout Groups. inflate merges
 * the layout into the given parent and binds that parent, so getRoot returns the caller's view;
 * bind can also wrap a view that already contains them. bind runs eight lookups in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a returned binding
 * holds every view.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_work_schedule, merged into the work schedule view.
 */
public final class ViewWorkScheduleBinding implements ViewBinding {

    /**
     * The view the lookups ran under; after inflate, this is the parent passed in.
     */
    private final View rootView;

    public final TextView today;

    public final ImageView chevronImage;

    public final TextView textScheduleDays;

    public final TextView textScheduleTimes;

    public final TextView textExtendedScheduleDays;

    public final TextView textExtendedScheduleTimes;

    /**
     * Groups are looked up by id like any other view; a layout without them fails binding even
     * when every text view is present.
     */
    public final Group groupDetailedSchedule;

    public final Group groupExtendedSchedule;

    private ViewWorkScheduleBinding(View rootView, TextView today, ImageView chevronImage, TextView textScheduleDays, TextView textScheduleTimes, TextView textExtendedScheduleDays, TextView textExtendedScheduleTimes, Group groupDetailedSchedule, Group groupExtendedSchedule) {
        this.rootView = rootView;
        this.today = today;
        this.chevronImage = chevronImage;
        this.textScheduleDays = textScheduleDays;
        this.textScheduleTimes = textScheduleTimes;
        this.textExtendedScheduleDays = textExtendedScheduleDays;
        this.textExtendedScheduleTimes = textExtendedScheduleTimes;
        this.groupDetailedSchedule = groupDetailedSchedule;
        this.groupExtendedSchedule = groupExtendedSchedule;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewWorkScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before inflation, as the merged views must be added to some
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_work_schedule, parent);
        return bind(parent);
    }

    /**
     * The lookup order is today, chevron_image, the two schedule texts, the two extended texts,
     * then the two groups; if today and group_extended_schedule are both absent, today is the one
     * named.
     */
    public static ViewWorkScheduleBinding bind(View rootView) {
        int id;
        id = R.id.today;
        TextView today = ViewBindings.findChildViewById(rootView, id);
        if (today == null) {
            throw missing(rootView, id);
        }
        id = R.id.chevron_image;
        ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
        if (chevronImage == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_schedule_days;
        TextView textScheduleDays = ViewBindings.findChildViewById(rootView, id);
        if (textScheduleDays == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_schedule_times;
        TextView textScheduleTimes = ViewBindings.findChildViewById(rootView, id);
        if (textScheduleTimes == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_extended_schedule_days;
        TextView textExtendedScheduleDays = ViewBindings.findChildViewById(rootView, id);
        if (textExtendedScheduleDays == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_extended_schedule_times;
        TextView textExtendedScheduleTimes = ViewBindings.findChildViewById(rootView, id);
        if (textExtendedScheduleTimes == null) {
            throw missing(rootView, id);
        }
        // The groups come last, so a missing group is reported only once all six views above were
        // found.
        id = R.id.group_detailed_schedule;
        Group groupDetailedSchedule = ViewBindings.findChildViewById(rootView, id);
        if (groupDetailedSchedule == null) {
            throw missing(rootView, id);
        }
        id = R.id.group_extended_schedule;
        Group groupExtendedSchedule = ViewBindings.findChildViewById(rootView, id);
        if (groupExtendedSchedule == null) {
            throw missing(rootView, id);
        }
        return new ViewWorkScheduleBinding(rootView, today, chevronImage, textScheduleDays, textScheduleTimes, textExtendedScheduleDays, textExtendedScheduleTimes, groupDetailedSchedule, groupExtendedSchedule);
    }

    /**
     * Returns the exception for bind to throw, with the id given as its full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
