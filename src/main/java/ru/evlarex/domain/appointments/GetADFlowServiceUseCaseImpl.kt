/*
 * Works out which bookable service a workplace flow should start with, and whether the user may
 * pick a service at all. createFlow wraps the work in a cold flow built from the input and this
 * instance. getService chooses one lookup strategy from the identifiers it is given. Each strategy
 * builds WorkplaceServiceSearchParams scoped to the clinic id and the workplace rtaId value, then
 * fetches through the shared getServices extension. The resulting ADFlowService sets
 * canChooseService from whether the fetched list is non-empty.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.ADFlowService
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.GetWorkplaceServicesUseCase
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

public class GetADFlowServiceUseCaseImpl(
  private val getWorkplaceServicesUseCase: GetWorkplaceServicesUseCase,
) : FlowUseCaseImpl<ADFlowInput, ADFlowService>(),
  GetADFlowServiceUseCase {
  /**
   * The flow is cold, so nothing is fetched until it is collected, and each new collection runs
   * the closure again.
   */
  override fun createFlow(param: ADFlowInput): Flow<Result<ADFlowService>> {
    return flow(GetADFlowServiceUseCaseImplExecuteClosure(param, this))
  }

  // The first available input decides how the service is looked up, in this priority order.
  internal suspend fun getService(
    workplace: Workplace,
    selectedServiceId: Int?,
    searchServiceId: Int? = null,
    searchSpecialityId: Int? = null,
    searchApproachId: Int? = null,
    onlineAppointmentTabActive: Boolean = false,
  ): ADFlowService {
    // A workplace without an id cannot be searched, so the lookup returns ADFlowService.empty()
    // before making any request.
    val clinicId: Int = workplace.id ?: return ADFlowService.empty()

    // Branch order matters: a searchApproachId overrides selectedServiceId, and the online tab
    // overrides speciality and searched service.
    return when {
      searchApproachId != null -> {
        getServiceFromApproachId(clinicId, searchApproachId, workplace)
      }
      selectedServiceId != null -> {
        getServiceById(workplace, selectedServiceId)
      }
      onlineAppointmentTabActive -> {
        getServiceFromOnlineConsultationPrices(workplace, clinicId)
      }
      searchSpecialityId != null -> {
        getServiceFromSpeciality(workplace, clinicId, searchSpecialityId, searchServiceId)
      }
      searchServiceId != null -> {
        getServiceFromService(clinicId, searchServiceId, workplace)
      }
      else -> {
        // With no identifier, no service is preselected, and this query only decides whether a
        // service chooser is offered.
        val listOfServices: List<WorkplaceService> =
          WorkplaceServiceSearchParams(
            clinicId = clinicId,
            query = workplace.rtaId?.value,
          ).getServices()

        val hasServices: Boolean = listOfServices.isNotEmpty()
        ADFlowService(
          service = null,
          canChooseService = hasServices,
        )
      }
    }
  }

  internal suspend fun getServiceById(
    workplace: Workplace,
    serviceId: Int?,
  ): ADFlowService {
    // This method repeats the id guard because it takes a Workplace rather than a clinic id that
    // has already been checked.
    val clinicId: Int = workplace.id ?: return ADFlowService.empty()
    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId?.value,
        categoryId = serviceId,
      ).getServices()

    // The service is set only when the fetched page holds an entry whose id equals serviceId. Only
    // the first page of ten is requested, so a match beyond it stays unfound.
    return ADFlowService(
      service = listOfServices.find { workplaceService -> workplaceService.id == serviceId },
      canChooseService = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromOnlineConsultationPrices(
    workplace: Workplace,
    clinicId: Int,
  ): ADFlowService {
    // Price ids are deduplicated and only positive ones are kept. For prices with ids 5, 5, 0 and
    // null, the request carries [5].
    val priceIds: List<Int> =
      workplace.onlineConsultationPrices.mapNotNull { price: Price -> price.priceId }.distinct().filter { it > 0 }
    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId?.value,
        serviceIds = priceIds,
      ).getServices()

    // A service is preselected only when exactly one result comes back. With two or more the user
    // must choose, and with none the service is null and canChooseService is false.
    val workplaceService: WorkplaceService? =
      listOfServices.takeIf { it.size == 1 }?.first()
    return ADFlowService(
      service = workplaceService,
      canChooseService = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromSpeciality(
    workplace: Workplace,
    clinicId: Int,
    specialityId: Int?,
    priceId: Int?,
  ): ADFlowService {
    val prices = workplace.prices.distinct()
    // The first price matching the speciality supplies the id. If there is none, or its priceId is
    // null, the fallback is the price whose priceId equals the passed id. Example: prices
    // (speciality 3, id 7) and (speciality 8, id 9); specialityId 3 gives 7, while specialityId 4
    // with priceId 9 gives 9, and anything else gives null.
    val serviceForSpeciality: Int? =
      prices
        .find { price: Price -> price.specialityId == specialityId }
        ?.priceId ?: prices.find { price: Price -> price.priceId == priceId }
        ?.priceId
    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId?.value,
        categoryId = serviceForSpeciality,
      ).getServices()

    return ADFlowService(
      service = listOfServices.find { workplaceService -> workplaceService.id == serviceForSpeciality },
      canChooseService = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromService(
    clinicId: Int,
    serviceId: Int?,
    workplace: Workplace,
  ): ADFlowService {
    // Unlike the online branch, this uses every workplace price, and the request combines the
    // category filter with that price id list.
    val priceIds: List<Int> =
      workplace.prices.mapNotNull { price: Price ->
        price.priceId
      }.distinct().filter { it > 0 }

    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId?.value,
        categoryId = serviceId,
        serviceIds = priceIds,
      ).getServices()

    val workplaceService: WorkplaceService? =
      listOfServices.takeIf { it.size == 1 }?.first()

    return ADFlowService(
      service = workplaceService,
      canChooseService = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromApproachId(
    clinicId: Int,
    approachId: Int?,
    workplace: Workplace,
  ): ADFlowService {
    // The approachId is passed as the search limit, and the first returned entry becomes the
    // service.
    val serviceFromApproach: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId?.value,
        limit = approachId,
      ).getServices()

    return ADFlowService(
      service = serviceFromApproach.firstOrNull(),
      canChooseService = serviceFromApproach.isNotEmpty(),
    )
  }

  /**
   * This reads only the first emission of the use case flow, asking for page 1 with ten items. A
   * failed Result or a flow that emits nothing both yield an empty list, so callers see no
   * services instead of an error.
   */
  private suspend fun WorkplaceServiceSearchParams.getServices(): List<WorkplaceService> {
    val pagedExtendedParams: PagedExtendedParams<WorkplaceServiceSearchParams> =
      PagedExtendedParams(
        page = 1,
        additionalParams = this,
        pageSize = 10,
      )
    return getWorkplaceServicesUseCase(pagedExtendedParams)
      .firstOrNull()
      ?.getOrNull()
      ?.data
      .orEmpty()
  }
}
