package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.A
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.y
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
  override fun createFlow(param: ADFlowInput): Flow<ADFlowService> {
    return A(GetADFlowServiceUseCaseImplExecuteClosure(param, this))
  }

  // The first available input decides how the service is looked up, in this priority order.
  internal suspend fun getService(
    workplace: Workplace,
    serviceId: Int?,
    priceId: Int?,
    specialityId: Int?,
    approachId: Int?,
    isOnlineConsultation: Boolean,
  ): ADFlowService {
    // Without a workplace id no search can be built, so the empty result is returned before any
    // lookup.
    val clinicId: Int = workplace.id ?: return ADFlowService.empty()

    // Branch order matters: an approachId overrides serviceId, and an online consultation
    // overrides speciality and price.
    return when {
      approachId != null -> {
        getServiceFromApproachId(clinicId, approachId, workplace)
      }
      serviceId != null -> {
        getServiceById(workplace, serviceId)
      }
      isOnlineConsultation -> {
        getServiceFromOnlineConsultationPrices(workplace, clinicId)
      }
      specialityId != null -> {
        getServiceFromSpeciality(workplace, clinicId, specialityId, priceId)
      }
      priceId != null -> {
        // approachId is always null here because the approachId branch comes first, so the search
        // runs with a null limit.
        getServiceFromService(clinicId, approachId, workplace)
      }
      else -> {
        val listOfServices: List<WorkplaceService> =
          WorkplaceServiceSearchParams(
            clinicId = clinicId,
            query = workplace.rtaId,
          ).getServices()

        // Here the flag is true whenever the clinic has any service, and no single service is
        // selected.
        val hasServices: Boolean = listOfServices.isNotEmpty()
        ADFlowService(
          workplaceService = null,
          hasSeveralOnlineConsultationPrice = hasServices,
        )
      }
    }
  }

  private suspend fun getServiceById(
    workplace: Workplace,
    serviceId: Int?,
  ): ADFlowService {
    val clinicId: Int = workplace.id ?: return ADFlowService.empty()
    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId,
        categoryId = serviceId,
      ).getServices()

    // The category search can return other services, so only the one whose id equals serviceId is
    // picked. The flag still reflects the whole list.
    return ADFlowService(
      workplaceService = listOfServices.find { workplaceService -> workplaceService.id == serviceId },
      hasSeveralOnlineConsultationPrice = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromOnlineConsultationPrices(
    workplace: Workplace,
    clinicId: Int,
  ): ADFlowService {
    // Null and non-positive price ids are dropped before they are sent as serviceIds.
    val priceIds: List<Int> =
      workplace.onlineConsultationPrices.mapNotNull { price: Price -> price.priceId }.w().filter { it > 0 }
    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId,
        serviceIds = priceIds,
      ).getServices()

    // A service is chosen only when exactly one is found. With two or more, workplaceService stays
    // null while the flag is still true.
    val workplaceService: WorkplaceService? =
      listOfServices.takeIf { it.size == 1 }?.C()
    return ADFlowService(
      workplaceService = workplaceService,
      hasSeveralOnlineConsultationPrice = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromSpeciality(
    workplace: Workplace,
    clinicId: Int,
    specialityId: Int?,
    priceId: Int?,
  ): ADFlowService {
    val prices = workplace.prices.w()
    val serviceForSpeciality: Int? =
      prices
        .find { price: Price -> price.specialityId == specialityId }
        ?.priceId ?: prices.find { price: Price -> price.priceId == priceId }
        ?.priceId
    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId,
        categoryId = serviceForSpeciality,
      ).getServices()

    return ADFlowService(
      workplaceService = listOfServices.find { workplaceService -> workplaceService.id == serviceForSpeciality },
      hasSeveralOnlineConsultationPrice = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromService(
    clinicId: Int,
    limit: Int?,
    workplace: Workplace,
  ): ADFlowService {
    val priceIds: List<Int> =
      workplace.prices.mapNotNull { price: Price ->
        price.priceId
      }.w().filter { it > 0 }

    val listOfServices: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId,
        serviceIds = priceIds,
        limit = limit,
      ).getServices()

    val workplaceService: WorkplaceService? =
      listOfServices.takeIf { it.size == 1 }?.C()

    return ADFlowService(
      workplaceService = workplaceService,
      hasSeveralOnlineConsultationPrice = listOfServices.isNotEmpty(),
    )
  }

  private suspend fun getServiceFromApproachId(
    clinicId: Int,
    approachId: Int?,
    workplace: Workplace,
  ): ADFlowService {
    // approachId is sent as the search limit, and only the first returned service is used.
    val serviceFromApproach: List<WorkplaceService> =
      WorkplaceServiceSearchParams(
        clinicId = clinicId,
        query = workplace.rtaId,
        limit = approachId,
      ).getServices()

    return ADFlowService(
      workplaceService = serviceFromApproach.firstOrNull(),
      hasSeveralOnlineConsultationPrice = serviceFromApproach.isNotEmpty(),
    )
  }

  private suspend fun WorkplaceServiceSearchParams.getServices(): List<WorkplaceService> {
    val pagedExtendedParams: PagedExtendedParams<WorkplaceServiceSearchParams> =
      PagedExtendedParams(
        page = 1,
        data = this,
        limit = 10,
      )
    // Only the first page of up to 10 services is requested. A missing or failed result becomes an
    // empty list, so every lookup below treats errors the same as "no services".
    return getWorkplaceServicesUseCase(pagedExtendedParams)
      .y()
      ?.getOrNull()
      ?.data
      .orEmpty()
  }
}
