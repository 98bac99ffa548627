/*
 * Binds a FrameLayout-rooted layout to twenty-seven typed, non-null view fields. These include
 * platform widgets, a ViewPager2, a RecyclerView, three ComposeView hosts, a ConstraintLayout
 * Group and several project views such as CalendarView and TimeSlotsView. The inflate overloads
 * inflate the layout and forward its root to bind, which searches for each ID in declaration order
 * and passes the results to the private constructor. Any absent ID ends bind with an exception
 * naming it, so callers only ever see fully populated instances, with getRoot returning the root
 * under which all were found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;
import ru.evlarex.dorretro.presentation.doctor.appointment.OfflineAndOnlineTabLayout;
import ru.evlarex.dorretro.presentation.schedule.calendar.CalendarView;
import ru.evlarex.dorretro.presentation.schedule.timeslots.TimeSlotsView;

/**
 * View binding of layout fragment_doctor_appointment.xml.
 */
public final class FragmentDoctorAppointmentBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; each public field refers to a view found beneath it.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final LinearLayout layoutContent;
    /**
     * progressBar and progressSlots are both ProgressBar, so the typed lookups cannot catch their
     * IDs being swapped in the layout.
     */
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ViewPager2 viewPager;
    /**
     * dotsIndicator, viewComposeBanner and viewFirstAppointmentLabel are ComposeView hosts; each
     * shows nothing until Compose content is set on it, which this class never does.
     */
    @NonNull public final ComposeView dotsIndicator;
    @NonNull public final TextView textSeveralCities;
    @NonNull public final TextView textNoWorkplaces;
    @NonNull public final TextView textAfterHours;
    @NonNull public final ComposeView viewComposeBanner;
    @NonNull public final TextView textAppointmentTitle;
    @NonNull public final ComposeView viewFirstAppointmentLabel;
    @NonNull public final RecyclerView recyclerPrices;
    /**
     * Declared as plain View, so any view class under this ID satisfies the lookup; only its
     * absence makes bind fail.
     */
    @NonNull public final View viewDivider;
    @NonNull public final OfflineAndOnlineTabLayout layoutTabsOfflineAndOnline;
    @NonNull public final TextView textOnlineConsultationTooltip;
    @NonNull public final TextView textOnlineConsultationsClinicWillCall;
    @NonNull public final TextView viewRtaType;
    /**
     * This CalendarView is the project's class imported from the schedule package, not
     * android.widget.CalendarView, so its API is the project's own.
     */
    @NonNull public final CalendarView viewCalendar;
    @NonNull public final TimeSlotsView viewTimeSlots;
    @NonNull public final Button btnAllDates;
    @NonNull public final ProgressBar progressSlots;
    /**
     * Space draws nothing and only takes up room in the layout; like every other field, it is
     * still required to be present.
     */
    @NonNull public final Space spaceLoadingStub;
    /**
     * A ConstraintLayout Group is a helper view that occupies no space itself; setting its
     * visibility applies that visibility to the views it references.
     */
    @NonNull public final Group groupError;
    @NonNull public final FullScreenErrorView fullScreenError;
    @NonNull public final ButtonWithBonusesView btnSignUpWithBonuses;
    @NonNull public final Button btnSignWaiting;
    /**
     * btnAllDates, btnSignWaiting and btnCallOnly are all Button, so the same swapped-ID caveat
     * applies to these three.
     */
    @NonNull public final Button btnCallOnly;
    @NonNull public final TextView textReportInaccuracy;

    /**
     * Private, so instances come only from bind, with every argument already checked for null.
     * Parameters are positional and several neighbours share a type, eight of them TextView, so
     * the call at the end of bind must keep the same order or views silently land in the wrong
     * fields.
     */
    private FragmentDoctorAppointmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager, @NonNull ComposeView dotsIndicator, @NonNull TextView textSeveralCities, @NonNull TextView textNoWorkplaces, @NonNull TextView textAfterHours, @NonNull ComposeView viewComposeBanner, @NonNull TextView textAppointmentTitle, @NonNull ComposeView viewFirstAppointmentLabel, @NonNull RecyclerView recyclerPrices, @NonNull View viewDivider, @NonNull OfflineAndOnlineTabLayout layoutTabsOfflineAndOnline, @NonNull TextView textOnlineConsultationTooltip, @NonNull TextView textOnlineConsultationsClinicWillCall, @NonNull TextView viewRtaType, @NonNull CalendarView viewCalendar, @NonNull TimeSlotsView viewTimeSlots, @NonNull Button btnAllDates, @NonNull ProgressBar progressSlots, @NonNull Space spaceLoadingStub, @NonNull Group groupError, @NonNull FullScreenErrorView fullScreenError, @NonNull ButtonWithBonusesView btnSignUpWithBonuses, @NonNull Button btnSignWaiting, @NonNull Button btnCallOnly, @NonNull TextView textReportInaccuracy) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.textSeveralCities = textSeveralCities;
        this.textNoWorkplaces = textNoWorkplaces;
        this.textAfterHours = textAfterHours;
        this.viewComposeBanner = viewComposeBanner;
        this.textAppointmentTitle = textAppointmentTitle;
        this.viewFirstAppointmentLabel = viewFirstAppointmentLabel;
        this.recyclerPrices = recyclerPrices;
        this.viewDivider = viewDivider;
        this.layoutTabsOfflineAndOnline = layoutTabsOfflineAndOnline;
        this.textOnlineConsultationTooltip = textOnlineConsultationTooltip;
        this.textOnlineConsultationsClinicWillCall = textOnlineConsultationsClinicWillCall;
        this.viewRtaType = viewRtaType;
        this.viewCalendar = viewCalendar;
        this.viewTimeSlots = viewTimeSlots;
        this.btnAllDates = btnAllDates;
        this.progressSlots = progressSlots;
        this.spaceLoadingStub = spaceLoadingStub;
        this.groupError = groupError;
        this.fullScreenError = fullScreenError;
        this.btnSignUpWithBonuses = btnSignUpWithBonuses;
        this.btnSignWaiting = btnSignWaiting;
        this.btnCallOnly = btnCallOnly;
        this.textReportInaccuracy = textReportInaccuracy;
    }

    /**
     * Returns the FrameLayout root; the narrowed return type saves callers a cast from View.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root's layout_ attributes are not turned into layout parameters; pass a
     * parent to the other overload when they matter.
     */
    @NonNull
    public static FragmentDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so parent only supplies layout parameters; when attachToParent is
     * true the root is added with addView, so a null parent on that path throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_doctor_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoctorAppointmentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error path knows which one failed; with
        // view_calendar and btn_call_only both absent, the break happens at view_calendar, id
        // holds R.id.view_calendar, and btn_call_only is never searched.
        int id;
        missingId: {
            id = R.id.layout_content;
            // The declared type of each local casts the lookup result, so a view of another class
            // under an ID throws ClassCastException at that step instead of the missing-view
            // exception.
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            ComposeView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.text_several_cities;
            TextView textSeveralCities = ViewBindings.findChildViewById(rootView, id);
            if (textSeveralCities == null) {
                break missingId;
            }

            id = R.id.text_no_workplaces;
            TextView textNoWorkplaces = ViewBindings.findChildViewById(rootView, id);
            if (textNoWorkplaces == null) {
                break missingId;
            }

            id = R.id.text_after_hours;
            TextView textAfterHours = ViewBindings.findChildViewById(rootView, id);
            if (textAfterHours == null) {
                break missingId;
            }

            id = R.id.view_compose_banner;
            ComposeView viewComposeBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewComposeBanner == null) {
                break missingId;
            }

            id = R.id.text_appointment_title;
            TextView textAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAppointmentTitle == null) {
                break missingId;
            }

            id = R.id.view_first_appointment_label;
            ComposeView viewFirstAppointmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstAppointmentLabel == null) {
                break missingId;
            }

            id = R.id.recycler_prices;
            RecyclerView recyclerPrices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPrices == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.layout_tabs_offline_and_online;
            OfflineAndOnlineTabLayout layoutTabsOfflineAndOnline = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabsOfflineAndOnline == null) {
                break missingId;
            }

            id = R.id.text_online_consultation_tooltip;
            TextView textOnlineConsultationTooltip = ViewBindings.findChildViewById(rootView, id);
            if (textOnlineConsultationTooltip == null) {
                break missingId;
            }

            id = R.id.text_online_consultations_clinic_will_call;
            TextView textOnlineConsultationsClinicWillCall = ViewBindings.findChildViewById(rootView, id);
            if (textOnlineConsultationsClinicWillCall == null) {
                break missingId;
            }

            id = R.id.view_rta_type;
            TextView viewRtaType = ViewBindings.findChildViewById(rootView, id);
            if (viewRtaType == null) {
                break missingId;
            }

            id = R.id.view_calendar;
            CalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
            if (viewCalendar == null) {
                break missingId;
            }

            id = R.id.view_time_slots;
            TimeSlotsView viewTimeSlots = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeSlots == null) {
                break missingId;
            }

            id = R.id.btn_all_dates;
            Button btnAllDates = ViewBindings.findChildViewById(rootView, id);
            if (btnAllDates == null) {
                break missingId;
            }

            id = R.id.progress_slots;
            ProgressBar progressSlots = ViewBindings.findChildViewById(rootView, id);
            if (progressSlots == null) {
                break missingId;
            }

            id = R.id.space_loading_stub;
            Space spaceLoadingStub = ViewBindings.findChildViewById(rootView, id);
            if (spaceLoadingStub == null) {
                break missingId;
            }

            id = R.id.group_error;
            // Group is found like any other view because it is itself a View subclass placed in
            // the hierarchy.
            Group groupError = ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.full_screen_error;
            FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenError == null) {
                break missingId;
            }

            id = R.id.btn_sign_up_with_bonuses;
            ButtonWithBonusesView btnSignUpWithBonuses = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUpWithBonuses == null) {
                break missingId;
            }

            id = R.id.btn_sign_waiting;
            Button btnSignWaiting = ViewBindings.findChildViewById(rootView, id);
            if (btnSignWaiting == null) {
                break missingId;
            }

            id = R.id.btn_call_only;
            Button btnCallOnly = ViewBindings.findChildViewById(rootView, id);
            if (btnCallOnly == null) {
                break missingId;
            }

            id = R.id.text_report_inaccuracy;
            TextView textReportInaccuracy = ViewBindings.findChildViewById(rootView, id);
            if (textReportInaccuracy == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, and the arguments must follow the
            // constructor's parameter order exactly.
            return new FragmentDoctorAppointmentBinding((FrameLayout) rootView, layoutContent, progressBar, viewPager, dotsIndicator, textSeveralCities, textNoWorkplaces, textAfterHours, viewComposeBanner, textAppointmentTitle, viewFirstAppointmentLabel, recyclerPrices, viewDivider, layoutTabsOfflineAndOnline, textOnlineConsultationTooltip, textOnlineConsultationsClinicWillCall, viewRtaType, viewCalendar, viewTimeSlots, btnAllDates, progressSlots, spaceLoadingStub, groupError, fullScreenError, btnSignUpWithBonuses, btnSignWaiting, btnCallOnly, textReportInaccuracy);
        }
        // Turns the numeric ID into its full package:type/entry resource name for the message; an
        // ID unknown to rootView's resources would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
