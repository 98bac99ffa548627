/*
 * Builds the fragment's adapters, listeners and Koin parameters on demand, one per kind number,
 * and any kind above 6 gives the appointment adapter. Each call creates a new object, except kind
 * 3, which runs an action and returns Unit.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.Informer500Analytics
import ru.evlarex.dorretro.presentation.common.adapter.PricesAdapter
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentBottomSheet
import ru.dorretro.core.ui.decorators.ServicesDecoration

// Value factories of the fragment, selected by kind
internal fun DoctorAppointmentFragment.provider(kind: Int): () -> Any? = {
    when (kind) {
        0 -> PricesAdapter(ServicesDecoration(requireContext()))
        1 -> DoctorAppointmentFragmentOnPageChangeCallbackClosure2x1(this)
        2 -> DoctorAppointmentFragmentOfflineAndOnlineTabLayoutListenerClosure2x1(this)
        // The analytics event is logged on every call, while the sheet is shown only if no
        // fragment with its tag is already attached.
        3 -> {
            appointmentViewModel.logEvent(Informer500Analytics.open(StartFlow.DOCTOR_CARD))
            val bottomSheet = FirstAppointmentBottomSheet.newInstance(StartFlow.DOCTOR_CARD)
            if (childFragmentManager.findFragmentByTag("FirstAppointmentBottomSheet") == null) {
                bottomSheet.show(childFragmentManager, "FirstAppointmentBottomSheet")
            }
            Unit
        }
        4 -> parametersOf(this, childFragmentManager, requireArguments())
        5 -> CalendarDaySelectListener(this)
        6 -> TimeSlotSelectListener(this)
        else -> {
            // With no doctor loaded, the adapter gets false.
            val isWorkInSeveralCities = doctorViewModel.doctor?.isWorkInSeveralCities ?: false
            DoctorAppointmentAdapter(this, isWorkInSeveralCities)
        }
    }
}
