/*
 * Works out the onboarding search to run, a service plus an optional geo filter, and emits it once
 * as a successful Result. Saved form data is read once per instance. When onboarding is enabled
 * and a service is found, the pending flag is cleared. The first page of clinics or doctors is
 * then fetched to decide whether the geo filter stays.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.doctors.DoctorsPagedDataSource
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.configurator.PagingConfigurator

class GetOnboardingSearchDetailsUseCaseImpl(
  internal val onboardingDataSource: OnboardingDataSource,
  private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
  private val doctorsDataSource: DoctorsPagedDataSource,
  private val clinicsDataSource: ClinicsDataSource
) : FlowUseCaseImpl<
  GetOnboardingSearchDetailsUseCaseParam,
  Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo?>?>(),
  GetOnboardingSearchDetailsUseCase {

  /**
   * Fetched on first access only and reused afterwards, with no locking; a null from the data
   * source becomes FormOnboardingData.Empty.
   */
  private val onboardingData: FormOnboardingData by lazy(LazyThreadSafetyMode.NONE) {
    onboardingDataSource.getFormData() ?: run {
      FormOnboardingData.Empty
    }
  }

  override fun createFlow(
    param: GetOnboardingSearchDetailsUseCaseParam
  ): Flow<Result<Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo?>?>> = flow {
    // With onboarding disabled, neither the form data nor the banner is read, and success(null) is
    // emitted.
    val searchDetails = if (onboardingDataSource.isOnboardingEnabled()) {
      getOnboardingSearchDetails(param)?.also {
        // Cleared only when a service was found, and before the geo probe runs, so the flag is
        // already false if the probe fails.
        onboardingDataSource.setFormDataPending(false)
      }?.let {
        modifySearchDetailsIfNeeded(it)
      }
    } else {
      null
    }

    // A null result is still wrapped as success, so callers tell "nothing to show" apart from
    // errors by the value alone.
    emit(Result.success(searchDetails))
  }

  private suspend fun getOnboardingSearchDetails(param: GetOnboardingSearchDetailsUseCaseParam): Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo?>? {
    return when (param) {
      GetOnboardingSearchDetailsUseCaseParam.Main -> {
        val bannerData = getFirstAppointmentBannerUseCase(Unit).firstOrNull()
          ?.getOrNull()
        // A missing or failed banner result counts as not participating. Only isParticipating ==
        // true suppresses the onboarding search.
        if (bannerData?.isParticipating != true) {
          return onboardingData.service?.service?.let {
            Pair(
              it,
              onboardingData.geo,
            )
          }
        }

        null
      }

      GetOnboardingSearchDetailsUseCaseParam.InApp -> {
        return onboardingData.service?.service?.let {
          Pair(
            it,
            onboardingData.geo,
          )
        }
      }
    }
  }

  // Keeps the geo filter only when it yields more than five results
  private suspend fun modifySearchDetailsIfNeeded(
    searchDetails: Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo?>
  ): Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo?> {
    val (service, geo) = searchDetails

    // With no geo, both lists are empty and the probe counts results for the service without
    // location filtering.
    val metroStationIds = geo?.metroStationIds.orEmpty()
    val cityDistrictIds = geo?.cityDistrictIds.orEmpty()

    // Every source type except DOCTORS is probed as clinics by serviceId. DOCTORS is probed by
    // specialtyId.
    val pagedData = if (service.sourceType != SourceType.DOCTORS) {
      clinicsDataSource.getPagedClinics(
        GetPagedClinicsParams(
          pagedExtendedParams = PagedExtendedParams(
            page = 1,
            additionalParams = GetClinicsParams(
              service.params.serviceId,
              metroStationIds,
              cityDistrictIds
            ),
            pageSize = 10
          ),
          configurator = PagingConfigurator()
        )
      )
    } else {
      doctorsDataSource.getPagedDoctors(
        GetPagedDoctorsParams(
          pagedExtendedParams = PagedExtendedParams(
            page = 1,
            additionalParams = GetDoctorsParams(
              service.params.specialtyId,
              metroStationIds,
              cityDistrictIds
            ),
            pageSize = 10
          ),
          configurator = PagingConfigurator()
        )
      )
    }

    // If additionalInfo is absent or is not a CollectionSharedLink, the count is 0 and the geo
    // filter is dropped.
    val totalNear = (pagedData.additionalInfo as? CollectionSharedLink)?.totalNear ?: 0

    // The count comes from totalNear, not from the ten-item page. For example, totalNear 5 returns
    // (service, null), while 6 keeps the original pair.
    return if (totalNear > 5) {
      searchDetails
    } else {
      Pair(service, null)
    }
  }
}
