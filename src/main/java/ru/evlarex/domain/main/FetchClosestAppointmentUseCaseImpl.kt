/*
 * Emits the nearest appointment once at start and again whenever the current user's appointments
 * total changes. Every emission reruns the same lookup, which falls back to the first paged
 * appointment for non-residential users. Each result is wrapped as a successful Result.
 */
package ru.evlarex.domain.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.UserInfo

internal class FetchClosestAppointmentUseCaseImpl(
    private val appointmentsDataSource: AppointmentsDataSource,
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val getActualUserUseCase: GetActualUserUseCase
) : FlowUseCaseImpl<Unit, Appointment?>(), FetchClosestAppointmentUseCase {

    override fun createFlow(param: Unit): Flow<Result<Appointment?>> = flow {
        // Returns null when there is no closest appointment and the user is not non-residential,
        // or when the one-item first page has no data.
        suspend fun fetchAppointment(): Appointment? {
            // Without a closest appointment, non-residential users get the first paged one
            val closestAppointments =
                appointmentsDataSource.getTheClosestAppointment() ?: appDataSourcePrefs
                    .bottomNavType
                    .takeIf { bottomNavType -> bottomNavType.isNonResidential() }
                    ?.let { appointmentsDataSource.fetchPagedAppointments(PagedParams(1, 1)).data }
                    ?.firstOrNull()

            return closestAppointments
        }

        // Emitted before the user flow is collected, so a subscriber gets a value without waiting
        // for a user update.
        emit(Result.success(fetchAppointment()))

        // Only a change in appointmentsTotal triggers a refetch; a user update that keeps it at,
        // say, 3 emits nothing. The first user value always passes, so the lookup runs twice at
        // start.
        getActualUserUseCase(Unit).mapResultOrSkip()
            .distinctUntilChangedBy(UserInfo::appointmentsTotal)
            .collect {
                emit(Result.success(fetchAppointment()))
            }
    }
}
