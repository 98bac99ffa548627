package ru.evlarex.dorretro.presentation.main.appointments

import ru.evlarex.dorretro.presentation.main.appointments.model.PointsPagedAppointments

internal class AppointmentsFragmentSetObserversClosure1x5(
    private val fragment: AppointmentsFragment,
) : suspend (PointsPagedAppointments) -> Unit {
  override suspend fun invoke(appointmentsPage: PointsPagedAppointments) {
    // Points are set before submitData so rows bound from the new page already see them.
    fragment.appointmentsAdapter.points = appointmentsPage.points
    fragment.appointmentsAdapter.submitData(appointmentsPage.pagingData)
  }
}
