/*
 * Builds one stream of appointment flow data by merging a doctor, workplaces, points, a service
 * and three suggestion sources into ADFlowData. createFlow picks how workplaces and the service
 * are loaded from the input kind, and combineUseCases merges the results. For Repeat and both
 * SearchMap kinds, the workplace list is loaded first. flatMapLatest then rebuilds the service
 * flow and the merged stream each time a new list arrives, and drops the previous ones.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.ADFlowData
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.ADFlowService
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCase
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.GetDoctorUseCase
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.referral.GetReferralSuggestUseCase

class GetADFlowDataUseCaseImpl(
  private val getDoctorUseCase: GetDoctorUseCase,
  private val getADFlowWorkplacesUseCase: GetADFlowWorkplacesUseCase,
  private val pointsUseCase: FetchPointsUseCase,
  internal val getADFlowServiceUseCase: GetADFlowServiceUseCase,
  private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
  private val getReferralSuggestUseCase: GetReferralSuggestUseCase,
  private val getAbandonedAppointmentInAppUseCase: GetAbandonedAppointmentInAppUseCase,
) : FlowUseCaseImpl<ADFlowInput, ADFlowData>(), GetADFlowDataUseCase {

  /**
   * Only the else branch loads workplaces and the service side by side. The other three branches
   * make the service request wait for the workplace list.
   */
  override fun createFlow(param: ADFlowInput): Flow<Result<ADFlowData>> {
    return when (param) {
      is ADFlowInput.Repeat -> {
        getADFlowWorkplacesUseCase.invoke(param)
          .mapResultOrThrow()
          .flatMapLatest { workplaces ->
            // only a workplace with a known clinic can match
            val workplace = workplaces.firstOrNull {
              val clinicId = it.clinic?.id
              clinicId != null && clinicId == param.clinicId
            }
            // workplace stays null when no entry matches, and the service use case is still called
            // with that null workplace.
            val serviceFlow = getADFlowServiceUseCase.invoke(
              ADFlowInput.Repeat(
                doctorId = param.doctorId,
                clinicId = param.clinicId,
                appointmentService = param.appointmentService,
                appointmentRtaId = param.appointmentRtaId,
                workplace = workplace,
                startFlowAnalyticsParams = param.startFlowAnalyticsParams,
              )
            )
            // The list already received is wrapped in a single-value flow, so combine uses it
            // without asking the workplace use case again.
            combineUseCases(
              input = param,
              workplacesFlow = flowOf(Result.success(workplaces)),
              serviceFlow = serviceFlow,
            )
          }
      }

      is ADFlowInput.Rta.SearchMap -> {
        getADFlowWorkplacesUseCase.invoke(param)
          .mapResultOrThrow()
          .flatMapLatest { workplaces ->
            val workplace = workplaces.firstOrNull { it.id == param.workplace.id }
            // Here the match is by workplace id. If the list no longer holds that workplace, the
            // service request is skipped and an empty service is emitted, because combine would
            // never emit if one of its flows stayed silent.
            val serviceFlow = if (workplace != null) {
              getADFlowServiceUseCase.invoke(
                ADFlowInput.Rta.SearchMap(
                  doctorId = param.doctorId,
                  workplace = workplace,
                  timeSlot = param.timeSlot,
                  serviceId = param.serviceId,
                  specialityId = param.specialityId,
                  specialityAge = param.specialityAge,
                  approachId = param.approachId,
                  startFlowAnalyticsParams = param.startFlowAnalyticsParams,
                )
              )
            } else {
              flowOf(Result.success(ADFlowService.empty()))
            }

            combineUseCases(
              input = param,
              workplacesFlow = flowOf(Result.success(workplaces)),
              serviceFlow = serviceFlow,
            )
          }
      }

      is ADFlowInput.Btn.SearchMap -> {

        // The service request here takes the original param and ignores the loaded list. It still
        // waits for the list and restarts each time a new list arrives.
        val workplacesFlow = getADFlowWorkplacesUseCase.invoke(param).mapResultOrThrow()
        val dataFlow = workplacesFlow.flatMapLatest { workplaces ->
          val serviceFlow = getADFlowServiceUseCase.invoke(param)
          combineUseCases(
            input = param,
            workplacesFlow = flowOf(Result.success(workplaces)),
            serviceFlow = serviceFlow,
          )
        }

        dataFlow
      }
      else -> {
        // Both flows start at once, and the raw workplaces flow goes straight into combine.
        val workplacesFlow = getADFlowWorkplacesUseCase.invoke(param)
        val serviceFlow = getADFlowServiceUseCase.invoke(param)
        combineUseCases(
          input = param,
          workplacesFlow = workplacesFlow,
          serviceFlow = serviceFlow,
        )
      }
    }
  }

  /**
   * Both workplacesFlow and serviceFlow come from createFlow. The doctor, points and the three
   * suggestion flows are started here on each call.
   */
  internal fun combineUseCases(
    input: ADFlowInput,
    workplacesFlow: Flow<Result<List<Workplace>>>,
    serviceFlow: Flow<Result<ADFlowService>>,
  ): Flow<Result<ADFlowData>> {
    // combine emits only after all seven flows have emitted at least once. After that it emits
    // again whenever any of them emits. The first-appointment banner is limited to its first
    // value, so later banner updates never cause a new emission.
    return combine(
      getDoctorUseCase
        .invoke(
          FullDoctorInfoParams(
            doctorId = input.doctorId
          )
        )
        .mapResultOrThrow(),
      workplacesFlow
        .mapResultOrThrow(),
      pointsUseCase.invoke(Unit)
        .takeMappedFlow(),
      serviceFlow.mapResultOrNull(),
      getFirstAppointmentBannerUseCase(Unit)
        .take(1)
        .mapResultOrNull(),
      getReferralSuggestUseCase(Unit)
        .mapResultOrNull(),
      getAbandonedAppointmentInAppUseCase(Unit)
        .mapResultOrNull(),
    ) { args ->

      val doctor = args[0] as Doctor
      // The first three values are cast without a check, so each of these flows must supply a
      // value of the matching type.
      val workplaces = args[1] as List<Workplace>
      val points = args[2] as PointsResult
      // A null service result becomes ADFlowService.empty().
      val service = args[3] as? ADFlowService ?: ADFlowService.empty()
      // The flag is false when the banner value is null or has isParticipating false.
      val firstAppointmentParticipating = (args[4] as? FirstAppointmentPointsData)?.isParticipating == true
      // A null or non-Boolean referral value counts as false.
      val showBigPointsBadge = (args[5] as? Boolean) == true
      // inApp is null when no abandoned-appointment value is present.
      val inApp = args[6] as? InApp

      // Every combined emission is wrapped as a success.
      Result.success(
        ADFlowData(
          doctor = doctor,
          workplaces = workplaces,
          points = points,
          service = service,
          shouldShowFirstAppointmentPointsSuggest = firstAppointmentParticipating,
          shouldShowReferralSuggest = showBigPointsBadge,
          abandonedAppointmentInApp = inApp,
        )
      )
    }
  }
}
