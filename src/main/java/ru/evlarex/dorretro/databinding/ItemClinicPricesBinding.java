/*
 * Binds a clinic price block laid out in a ConstraintLayout. It holds a title, a ComposeView, a
 * price, appointment-date and callback-time texts, three action buttons, a progress bar, a retry
 * button and three Group helpers. inflate builds R.layout.item_clinic_prices and passes the root
 * to bind. bind resolves all thirteen views by id in declaration order and returns a binding
 * holding them, or throws naming the first id it did not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_clinic_prices.xml.
 */
public final class ItemClinicPricesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView textTitle;
    /**
     * A ComposeView hosts Jetpack Compose content and shows nothing until content is set on it
     * with setContent.
     */
    @NonNull public final ComposeView viewIncludedServices;
    @NonNull public final TextView textPrice;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references. Those references are listed in the layout file, not in this class.
     */
    @NonNull public final Group groupRta;
    @NonNull public final TextView textAppointmentDate;
    @NonNull public final TextView textCallbackTime;
    @NonNull public final Group groupBtn;
    @NonNull public final Button btnAppointmentSign;
    @NonNull public final Button btnAppointmentCallback;
    @NonNull public final Button btnAppointmentWaitingList;
    @NonNull public final ProgressBar progressBar;
    /**
     * Group with id group_error; like groupRta and groupBtn, its visibility applies to all its
     * referenced views at once. btnRetry is also exposed on its own.
     */
    @NonNull public final Group groupError;
    @NonNull public final Button btnRetry;

    private ItemClinicPricesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTitle, @NonNull ComposeView viewIncludedServices, @NonNull TextView textPrice, @NonNull Group groupRta, @NonNull TextView textAppointmentDate, @NonNull TextView textCallbackTime, @NonNull Group groupBtn, @NonNull Button btnAppointmentSign, @NonNull Button btnAppointmentCallback, @NonNull Button btnAppointmentWaitingList, @NonNull ProgressBar progressBar, @NonNull Group groupError, @NonNull Button btnRetry) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.viewIncludedServices = viewIncludedServices;
        this.textPrice = textPrice;
        this.groupRta = groupRta;
        this.textAppointmentDate = textAppointmentDate;
        this.textCallbackTime = textCallbackTime;
        this.groupBtn = groupBtn;
        this.btnAppointmentSign = btnAppointmentSign;
        this.btnAppointmentCallback = btnAppointmentCallback;
        this.btnAppointmentWaitingList = btnAppointmentWaitingList;
        this.progressBar = progressBar;
        this.groupError = groupError;
        this.btnRetry = btnRetry;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicPricesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds getRoot() to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the addView below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_clinic_prices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicPricesBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in declaration order. Each sets id first, so a break leaves id at
        // the view that was null, and every later check is skipped.
        missingId: {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_included_services;
            ComposeView viewIncludedServices = ViewBindings.findChildViewById(rootView, id);
            if (viewIncludedServices == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            // Groups are found by id like any other child view, so a Group absent from the layout
            // fails bind just as a missing TextView would.
            id = R.id.group_rta;
            Group groupRta = ViewBindings.findChildViewById(rootView, id);
            if (groupRta == null) {
                break missingId;
            }

            id = R.id.text_appointment_date;
            TextView textAppointmentDate = ViewBindings.findChildViewById(rootView, id);
            if (textAppointmentDate == null) {
                break missingId;
            }

            id = R.id.text_callback_time;
            TextView textCallbackTime = ViewBindings.findChildViewById(rootView, id);
            if (textCallbackTime == null) {
                break missingId;
            }

            id = R.id.group_btn;
            Group groupBtn = ViewBindings.findChildViewById(rootView, id);
            if (groupBtn == null) {
                break missingId;
            }

            id = R.id.btn_appointment_sign;
            Button btnAppointmentSign = ViewBindings.findChildViewById(rootView, id);
            if (btnAppointmentSign == null) {
                break missingId;
            }

            id = R.id.btn_appointment_callback;
            Button btnAppointmentCallback = ViewBindings.findChildViewById(rootView, id);
            if (btnAppointmentCallback == null) {
                break missingId;
            }

            id = R.id.btn_appointment_waiting_list;
            Button btnAppointmentWaitingList = ViewBindings.findChildViewById(rootView, id);
            if (btnAppointmentWaitingList == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.group_error;
            Group groupError = ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemClinicPricesBinding((ConstraintLayout) rootView, textTitle, viewIncludedServices, textPrice, groupRta, textAppointmentDate, textCallbackTime, groupBtn, btnAppointmentSign, btnAppointmentCallback, btnAppointmentWaitingList, progressBar, groupError, btnRetry);
        }
        // If both text_title and btn_retry are absent, the message names text_title, since it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
