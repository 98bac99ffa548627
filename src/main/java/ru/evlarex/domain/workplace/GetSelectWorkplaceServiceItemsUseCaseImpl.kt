/*
 * Loads one page of workplace services and wraps each service in an item, optionally enriched with
 * time slots and a nearest appointment time. Slots are requested only when the page holds services
 * of several distinct RTA ids. In that case the search query is also sent as an RTA id and used as
 * the fallback id for services that have none. Paging metadata is copied unchanged from the loaded
 * page, and the flow emits exactly one successful result.
 */
package ru.evlarex.domain.workplace

import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.schedule.model.TimeSlotsPeriod
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

public class GetSelectWorkplaceServiceItemsUseCaseImpl(
  private val workplaceServiceDataSource: WorkplaceServiceDataSource,
  private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
) : FlowUseCaseImpl<PagedExtendedParams<WorkplaceServiceSearchParams>, PagedData<SelectWorkplaceServiceItem>>(),
  GetSelectWorkplaceServiceItemsUseCase {

  override fun createFlow(
    param: PagedExtendedParams<WorkplaceServiceSearchParams>
  ): Flow<Result<PagedData<SelectWorkplaceServiceItem>>> = flow {
    val result = workplaceServiceDataSource.loadPage(param)

    val services = result.data

    // Services without an RTA id are dropped here. For example, ids [A, null, A] give [A, A],
    // which has one distinct id, so no slots are requested.
    val rtaIds = services.mapNotNull { it.rtaId }
    // Time slots are only requested when the page contains services of more than one RTA
    val areServicesWithTheSameRta = rtaIds.distinct().size <= 1
    val data = if (areServicesWithTheSameRta) {
      val items = services.map { service ->
        SelectWorkplaceServiceItem(service, timeSlots = null, nearestAppointment = null)
      }
      PagedData.create(items, result.currentPage, result.total, result.pages, null)
    } else {
      // The query is put first so that services lacking their own id can still find slots under it
      // when the items are built below.
      val queryRtaId = param.additionalParams.query?.let(::RtaId)
      val timeSlotRtaIds = listOfNotNull(queryRtaId) + rtaIds
      val timeSlotSource = TimeSlotSource.DOCTOR
      // A time zone is sent only when onlyAvailable is set, and it is taken from the device
      // default zone.
      val timeZone = if (param.additionalParams.onlyAvailable) ZoneId.systemDefault().id else null
      // Only the first emission of the slots flow is used.
      val getTimeSlotsResult = getTimeSlotsUseCase(
        GetTimeSlotsUseCaseParams(
          rtaIds = timeSlotRtaIds,
          source = timeSlotSource,
          period = TimeSlotsPeriod.WORKPLACE_SERVICES,
          timeZone = timeZone
        )
      ).firstOrNull()
      // An empty flow or a failed result leaves no slot data. Every item then gets null slots and
      // a null nearest time, and the page itself still succeeds.
      val slotsData = getTimeSlotsResult?.getOrNull().orEmpty()

      val items = services.map { service ->
        val rtaId = service.rtaId ?: param.additionalParams.query?.let(::RtaId)

        val itemSlotsData = slotsData[rtaId]
        // The nearest appointment is the dateTime of the first slot that remains after filtering.
        // It is null when the service has no slot data or no slots remain.
        val nearSlotData = itemSlotsData?.filterAppointment(null)
        SelectWorkplaceServiceItem(
          service,
          itemSlotsData,
          nearSlotData?.timeSlots?.firstOrNull()?.dateTime
        )
      }
      PagedData.create(items, result.currentPage, result.total, result.pages, null)
    }

    emit(Result.success(data))
  }
}
