/*
 * Feeds a combined page into the fragment's appointments adapter.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.paging.PagingData
import ru.evlarex.domain.appointments.model.Appointment

import ru.evlarex.dorretro.presentation.main.appointments.model.PointsPagedAppointments

internal class AppointmentsFragmentSetObserversClosure1x5(
    private val fragment: AppointmentsFragment,
) : suspend (PointsPagedAppointments) -> Unit {
  override suspend fun invoke(appointmentsPage: PointsPagedAppointments) {
    // The adapter gets the points before the page is submitted, so rows bound from this page use
    // matching points.
    fragment.appointmentsAdapter.points = appointmentsPage.points
    // Reverses the widening to Any that was done when the page was combined with points.
    @Suppress("UNCHECKED_CAST")
    fragment.appointmentsAdapter.submitData(appointmentsPage.pagingData as PagingData<Appointment>)
  }
}
