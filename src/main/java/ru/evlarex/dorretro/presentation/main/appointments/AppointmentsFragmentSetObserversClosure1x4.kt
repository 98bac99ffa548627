/*
 * Joins a page of appointments with the current points into one PointsPagedAppointments value.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.paging.PagingData
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.points.model.Points
import ru.evlarex.dorretro.presentation.main.appointments.model.PointsPagedAppointments

internal class AppointmentsFragmentSetObserversClosure1x4 :
    suspend (PagingData<Appointment>, Points) -> PointsPagedAppointments {
  override suspend fun invoke(
      pagingData: PagingData<Appointment>,
      points: Points,
  ): PointsPagedAppointments {
    // The unchecked cast widens the element type to Any to fit the model, and
    // AppointmentsFragmentSetObserversClosure1x5 casts it back to Appointment.
    @Suppress("UNCHECKED_CAST")
    return PointsPagedAppointments(pagingData = pagingData as PagingData<Any>, points = points)
  }
}
