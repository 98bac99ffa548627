/*
 * Resolves the Service that an AC-flow input points to by fetching services for the input's clinic
 * and picking the one whose id matches. createFlow wraps the work in a flow built from a closure
 * given the input and this use case. The three internal handlers map button, RTA and postpone
 * inputs to a service or null. Every lookup goes through getServices, which reads one batch from
 * the fetch use case.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.FetchServicesUseCase
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServiceSearchParams

/**
 * fetchServicesUseCase is the only data source; results reach callers as Result<Service?> through
 * the FlowUseCaseImpl base.
 */
public class GetACFlowServiceUseCaseImpl(
  val fetchServicesUseCase: FetchServicesUseCase,
) : FlowUseCaseImpl<ACFlowInput, Service?>(), GetACFlowServiceUseCase {
  /**
   * The flow is cold, so the closure runs only when the flow is collected.
   */
  override fun createFlow(
    param: ACFlowInput,
  ): Flow<Result<Service?>> = flow(GetACFlowServiceUseCaseImplExecuteClosure(param, this))

  /**
   * Variants with a service list query the distinct non-null ids, then match the id of the list's
   * only entry, falling back to searchServiceId when the list has zero or several entries or its
   * only entry has no id. For example, two listed services make singleOrNull() null, so
   * searchServiceId decides. DetailPrices returns its service without fetching, and Promotion and
   * Favorite give null.
   */
  internal suspend fun handleBtn(input: ACFlowInput.Btn): Service? = when (input) {
    is ACFlowInput.Btn.Detail -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = input.searchServices.mapNotNull { it.id }.distinct(),
      )
    ).firstOrNull { it.id == input.searchServices.singleOrNull()?.id ?: input.searchServiceId }

    is ACFlowInput.Btn.DetailPrices -> input.service

    is ACFlowInput.Btn.Search -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = input.searchServices.mapNotNull { it.id }.distinct(),
      )
    ).firstOrNull { it.id == input.searchServices.singleOrNull()?.id ?: input.searchServiceId }

    is ACFlowInput.Btn.SearchMap -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceId = input.searchServiceId,
      )
    ).firstOrNull { it.id == input.searchServiceId }

    is ACFlowInput.Btn.Promotion -> null

    is ACFlowInput.Btn.Favorite -> null

    is ACFlowInput.Btn.Abandoned -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = input.services.mapNotNull { it.id }.distinct(),
      )
    ).firstOrNull { it.id == input.services.singleOrNull()?.id ?: input.serviceId }

    is ACFlowInput.Btn.CheckupDetails -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = listOfNotNull(input.serviceId)
      )
    ).firstOrNull { it.id == input.serviceId }
  }

  /**
   * Uses the same id selection as handleBtn, but there is no Promotion case.
   */
  internal suspend fun handleRta(input: ACFlowInput.Rta): Service? = when (input) {
    is ACFlowInput.Rta.Detail -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = input.searchServices.mapNotNull { it.id }.distinct(),
      )
    ).firstOrNull { it.id == input.searchServices.singleOrNull()?.id ?: input.searchServiceId }

    is ACFlowInput.Rta.DetailPrices -> input.service

    is ACFlowInput.Rta.Search -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = input.searchServices.mapNotNull { it.id }.distinct(),
      )
    ).firstOrNull { it.id == input.searchServices.singleOrNull()?.id ?: input.searchServiceId }

    is ACFlowInput.Rta.SearchMap -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceId = input.searchServiceId,
      )
    ).firstOrNull { it.id == input.searchServiceId }

    is ACFlowInput.Rta.Favorite -> null

    is ACFlowInput.Rta.Abandoned -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = input.services.mapNotNull { it.id }.distinct(),
      )
    ).firstOrNull { it.id == input.services.singleOrNull()?.id ?: input.serviceId }

    is ACFlowInput.Rta.CheckupDetails -> getServices(
      ServiceSearchParams(
        clinicId = input.clinicId,
        serviceIds = listOfNotNull(input.serviceId)
      )
    ).firstOrNull { it.id == input.serviceId }

  }

  /**
   * A service found without an rtaId is replaced by Service.withRtaId using the appointment's
   * rtaId. If no fetched service matches, the result is null.
   */
  internal suspend fun handlePostpone(input: ACFlowInput.Postpone): Service? = getServices(
    ServiceSearchParams(
      clinicId = input.clinicId,
      serviceId = input.appointmentServiceId,
    )
  ).firstOrNull { it.id == input.appointmentServiceId }?.let { service ->
    if (service.rtaId == null) Service.withRtaId(service, input.appointmentRtaId) else service
  }

  /**
   * Only the first emission is read. A failed Result, an empty flow or null data all become an
   * empty list, so handlers return null instead of an error. Matches are found only within this
   * one fetched batch.
   */
  private suspend fun getServices(
    params: ServiceSearchParams
  ): List<Service> = fetchServicesUseCase(PagedExtendedParams(1, params, 10)).firstOrNull()?.getOrNull()?.data.orEmpty().map { it.service }
}
