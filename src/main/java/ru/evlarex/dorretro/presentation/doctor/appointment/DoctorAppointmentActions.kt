package ru.evlarex.dorretro.presentation.doctor.appointment

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetResult

// Result listener of the service choice bottom sheet
internal fun DoctorAppointmentFragment.actions(): (String, Bundle) -> Unit = { _, bundle ->
    val result: ChooseServiceBottomSheetResult? = BundleCompat.getParcelable(
        bundle,
        "ChooseServiceBottomSheet_RESULT_KEY",
        ChooseServiceBottomSheetResult::class.java,
    )
    result?.let {
        // The choice is stored only when a workplace with an id is selected; otherwise the result
        // is dropped.
        val service = it.service
        val workplace = scheduleViewModel.workplace
        workplace?.id?.let { workplaceId ->
            scheduleViewModel.selectedService = service
            // The service is also kept per workplace id, so switching back to a workplace can
            // restore its choice.
            scheduleViewModel.selectedServices[workplaceId] = service
            // selectWorkplace reloads the payload with the service just stored for this workplace.
            scheduleViewModel.selectWorkplace(workplace)
        }
    }
}
