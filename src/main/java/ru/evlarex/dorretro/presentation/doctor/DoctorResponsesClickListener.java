/*
 * Handles a click on the rating element of the doctor header. It marks the banner as shown in the
 * view model and logs a doctor card analytics event "response_info_click" with the doctor id and
 * the remoteness group. It then switches the details ViewPager2 to the responses page. The event
 * still logs when no doctor is loaded yet; the id and group are then null.
 */
package ru.evlarex.dorretro.presentation.doctor;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.evlarex.domain.analytics.models.AnalyticsExtensionsKt;
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics;
import ru.evlarex.domain.common.model.Doctor;
import ru.evlarex.domain.common.model.Remoteness;
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding;
import ru.evlarex.dorretro.presentation.doctor.views.DoctorHeaderView;

public final class DoctorResponsesClickListener implements DoctorHeaderView.OnRateElementClickListener {
    public final DoctorActivity activity;
    public final ActivityDoctorBinding binding;

    public DoctorResponsesClickListener(DoctorActivity doctorActivity, ActivityDoctorBinding activityDoctorBinding) {
        this.activity = doctorActivity;
        this.binding = activityDoctorBinding;
    }

    @Override
    public final void onClick() {
        int i = DoctorActivity.staticMarker;
        DoctorActivity this_with = this.activity;
        ActivityDoctorBinding this_with2 = this.binding;
        DoctorViewModel doctorViewModel = this_with.getDoctorViewModel();
        // Set on every click, before and regardless of whether the doctor data has loaded.
        doctorViewModel.isBannerShown = true;
        Doctor doctor = (Doctor) doctorViewModel.doctorLiveData.getValue();
        // Stays null when the doctor is not loaded or has no remoteness. The "card_group" key is
        // still put into the map, with a null value.
        String cardGroup = null;
        if (doctor != null) {
            Remoteness remoteness = doctor.remoteness;
            if (remoteness != null) {
                cardGroup = remoteness.getAnalyticsName();
            }
        }
        // The map always has three entries. The doctor id goes through positiveOrNull and is
        // passed as null when no doctor is loaded.
        Map mapOf = MapsKt.mapOf(new Pair("eventaction", "response_info_click"), new Pair("doctor_id", AnalyticsExtensionsKt.positiveOrNull(doctor != null ? doctor.id : null)), new Pair("card_group", cardGroup));
        doctorViewModel.analyticsLogger.logEvent(new DoctorCardAnalytics(mapOf));
        ViewPager2 viewPager2 = this_with2.viewPager;
        DoctorDetailsAdapter doctorDetailsAdapter = this_with.detailsAdapter;
        // Yields null when the adapter has not been set yet or when indexOf returns null.
        Integer indexOf = doctorDetailsAdapter != null ? doctorDetailsAdapter.indexOf(DoctorDetailsAdapter.Positions.RESPONSES) : null;
        // Falls back to page 0 whenever no responses index is available.
        viewPager2.setCurrentItem(indexOf != null ? indexOf.intValue() : 0);
    }
}
