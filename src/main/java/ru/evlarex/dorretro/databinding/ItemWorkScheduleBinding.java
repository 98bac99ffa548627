/*
 * Holds typed references to the five views of a work-schedule row. The row has a main pair of day
 * and time texts, plus an extended pair and a Group that can show or hide views together. The
 * inflate methods build the layout and pass its root to bind, and bind can also be called directly
 * on a view that was already inflated. bind resolves the ids one after another and builds the
 * holder only when every lookup succeeds. If a lookup fails, it reports the first missing id
 * through a NullPointerException.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_work_schedule.xml.
 */
public final class ItemWorkScheduleBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the given view to ConstraintLayout, so any other root
     * type fails with a ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView textScheduleDays;
    @NonNull public final TextView textScheduleTimes;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references as a unit. Here
     * it is found and stored like any other view, and this binding does not set which views it
     * references.
     */
    @NonNull public final Group groupExtendedSchedule;
    @NonNull public final TextView textExtendedScheduleDays;
    @NonNull public final TextView textExtendedScheduleTimes;

    private ItemWorkScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textScheduleDays, @NonNull TextView textScheduleTimes, @NonNull Group groupExtendedSchedule, @NonNull TextView textExtendedScheduleDays, @NonNull TextView textExtendedScheduleTimes) {
        this.rootView = rootView;
        this.textScheduleDays = textScheduleDays;
        this.textScheduleTimes = textScheduleTimes;
        this.groupExtendedSchedule = groupExtendedSchedule;
        this.textExtendedScheduleDays = textExtendedScheduleDays;
        this.textExtendedScheduleTimes = textExtendedScheduleTimes;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToParent false gives the root layout params sized
        // for that parent while leaving the choice to attach to the check below. That check
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.item_work_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkScheduleBinding bind(@NonNull View rootView) {
        int id;
        // There are five lookups in a fixed order. A break from any of them jumps past the return
        // with id naming the view that was not found. For instance, if only
        // text_extended_schedule_times is absent, the first four succeed and the error names that
        // fifth id.
        missingId: {
            id = R.id.text_schedule_days;
            TextView textScheduleDays = ViewBindings.findChildViewById(rootView, id);
            if (textScheduleDays == null) {
                break missingId;
            }

            id = R.id.text_schedule_times;
            TextView textScheduleTimes = ViewBindings.findChildViewById(rootView, id);
            if (textScheduleTimes == null) {
                break missingId;
            }

            id = R.id.group_extended_schedule;
            Group groupExtendedSchedule = ViewBindings.findChildViewById(rootView, id);
            if (groupExtendedSchedule == null) {
                break missingId;
            }

            id = R.id.text_extended_schedule_days;
            TextView textExtendedScheduleDays = ViewBindings.findChildViewById(rootView, id);
            if (textExtendedScheduleDays == null) {
                break missingId;
            }

            id = R.id.text_extended_schedule_times;
            TextView textExtendedScheduleTimes = ViewBindings.findChildViewById(rootView, id);
            if (textExtendedScheduleTimes == null) {
                break missingId;
            }

            // The cast is reached only after all five lookups return non-null views, so every
            // field of the holder is set.
            return new ItemWorkScheduleBinding((ConstraintLayout) rootView, textScheduleDays, textScheduleTimes, groupExtendedSchedule, textExtendedScheduleDays, textExtendedScheduleTimes);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
