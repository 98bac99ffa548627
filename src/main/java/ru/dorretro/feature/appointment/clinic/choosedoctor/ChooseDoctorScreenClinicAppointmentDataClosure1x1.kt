package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.compose.runtime.snapshotFlow
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowItem
import ru.dorretro.feature.appointment.component.schedule.ScheduleSectionState
import ru.dorretro.feature.appointment.component.schedule.pageForDate

internal class ChooseDoctorScreenClinicAppointmentDataClosure1x1(
    private val data: ClinicAppointmentData,
    private val scheduleState: ScheduleSectionState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Never returns while the scope lives; it reacts to every change of the selected row.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The data must be the Rta variant, or each emission throws a cast exception.
        snapshotFlow { (data as ClinicAppointmentData.Rta).selectedRowItem }
            .distinctUntilChanged()
            .collect { item ->
                // A selected doctor keeps only the slots of his workplace; days left without slots are dropped
                val filteredAppointments = if (item is DoctorsRowItem.Doctor) {
                    val doctorId = item.doctorId
                    buildList {
                        (data as ClinicAppointmentData.Rta).appointments.forEach { dateAppointment ->
                            val doctorSlots = dateAppointment.timeSlots
                                .filter { it.workplaceId == doctorId.workplaceId }
                            if (doctorSlots.isNotEmpty()) {
                                add(DateAppointment(dateAppointment.date, doctorSlots))
                            }
                        }
                    }
                } else {
                    (data as ClinicAppointmentData.Rta).appointments
                }

                // The list is replaced in full, so the slots of a previously chosen doctor never
                // linger.
                scheduleState.appointments.clear()
                scheduleState.appointments.addAll(filteredAppointments)

                // Takes the earliest entry with slots only if appointments are kept in date order;
                // for a doctor with no slots the list is empty and the selection becomes null.
                val firstAvailableDate: LocalDate? = filteredAppointments.firstOrNull { it.timeSlots.isNotEmpty() }?.date?.date
                scheduleState.selectedDate = firstAvailableDate

                // With no available date the calendar stays where it is.
                if (firstAvailableDate != null) {
                    val calendarState = scheduleState.calendarState
                    // Scrolls the week calendar to the page holding the first available date; the
                    // calendar's pages start on the Monday of its first visible week.
                    calendarState.pagerState.animateScrollToPage(
                        WeekCalendarState.pageForDate(
                            firstAvailableDate,
                            calendarState.firstVisibleDate.value,
                            DayOfWeek.MONDAY
                        )
                    )
                }
            }
    }
}
