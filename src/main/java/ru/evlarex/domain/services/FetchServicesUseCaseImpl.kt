/*
 * Builds a page of clinic services enriched with schedule data. It fetches a page of services,
 * requests clinic time slots for their ids, and then pairs each service with its slots and
 * earliest appointment. Page metadata is copied unchanged.
 */
package ru.evlarex.domain.services

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.ServiceSearchParams

class FetchServicesUseCaseImpl(
  private val dataSource: ServiceDataSource,
  private val getTimeSlotsUseCase: GetTimeSlotsUseCase
) : FlowUseCaseImpl<PagedExtendedParams<ServiceSearchParams>, PagedData<SelectClinicServiceItem>>(), FetchServicesUseCase {

  override fun createFlow(param: PagedExtendedParams<ServiceSearchParams>) = flow {
    val pagedServices = dataSource.fetchServices(param)
    // Services without an rtaId are left out of the slot request, but they still appear in the
    // page, with null slots.
    val services = pagedServices.data.mapNotNull { service -> service.rtaId }
    // Only the first emission is used. An empty flow or a failed result becomes an empty map, so
    // the page is still emitted, just without slots.
    val timeSlotsMap =
      getTimeSlotsUseCase(GetTimeSlotsUseCaseParams(services, TimeSlotSource.CLINIC))
        .firstOrNull()?.getOrNull() ?: emptyMap()
    emit(
      Result.success(
        PagedData(
          pagedServices.data.map { service ->
            val slotsData = timeSlotsMap[service.rtaId]
            // nearestAppointment is the dateTime of the first slot left after
            // filterAppointment(null). It is null when there are no slots or none remain.
            SelectClinicServiceItem(
              service = service,
              timeSlots = slotsData,
              nearestAppointment = slotsData?.filterAppointment(null)?.timeSlots?.firstOrNull()?.dateTime
            )
          },
          currentPage = pagedServices.currentPage,
          total = pagedServices.total,
          pages = pagedServices.pages,
          additionalInfo = pagedServices.additionalInfo
        )
      )
    )
  }
}
