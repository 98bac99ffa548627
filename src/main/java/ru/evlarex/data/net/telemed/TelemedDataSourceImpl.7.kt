package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import javax.inject.Inject
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.converters.joinLines
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.requireField
import ru.evlarex.data.net.telemed.model.ConclusionDto
import ru.evlarex.data.net.telemed.model.toSubscriptionLimits
import ru.evlarex.data.net.telemed.model.toSubscriptionPromoDoctor
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.Conclusion
import ru.evlarex.domain.telemed.model.ConclusionDiary
import ru.evlarex.domain.telemed.model.ConclusionRecommendationsForTreatment
import ru.evlarex.domain.telemed.model.ConclusionRecommendedConsultation
import ru.evlarex.domain.telemed.model.ConclusionSurveyPlan
import ru.evlarex.domain.telemed.model.ConversationCloseStatus
import ru.evlarex.domain.telemed.model.MessageEditPayload
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.telemed.model.SurveyConversationPayload
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload

/**
 * Each request is wrapped in a closure object that holds this source and its arguments. Calls go
 * through the RetrofitDataSource helpers, where executeWithEmptyResponse ignores the body and
 * executeWithResponse returns it for mapping.
 */
class TelemedDataSourceImpl @Inject constructor(
  private val api: TelemedApi,
  private val gson: Gson,
  private val draftsDao: DraftsDao,
) : TelemedDataSource, RetrofitDataSource {

  override suspend fun sendSurveyResultsToConversation(payload: SurveyConversationPayload) {
    executeWithEmptyResponse(TelemedDataSourceImplSendSurveyResultsToConversationClosure2(this, payload))
  }

  /**
   * requireResult is applied, so an empty result fails the call instead of returning a default
   * profile.
   */
  override suspend fun updateSymptomatorProfile(payload: UpdateSymptomatorProfilePayload) =
    executeWithResponse(
      TelemedDataSourceImplUpdateSymptomatorProfileClosure2(this, payload)
    ).requireResult().toSymptomatorProfile()

  /**
   * Unlike the other getters, a missing result is not an error here. It becomes null for the
   * caller.
   */
  override suspend fun getSubscriptionLimits() = executeWithResponse(
    TelemedDataSourceImplGetSubscriptionLimitsClosure2(this)
  ).result?.toSubscriptionLimits()

  override suspend fun getMiniReviews() = executeWithResponse(
    TelemedDataSourceImplGetMiniReviewsClosure2(this)
  ).requireResult().toSubscriptionMiniReviews()

  override suspend fun editEventMessage(payload: MessageEditPayload) {
    executeWithEmptyResponse(TelemedDataSourceImplEditEventMessageClosure2(this, payload))
  }

  /**
   * The conversation id is passed through unchanged. The server response alone decides the close
   * status.
   */
  override suspend fun getConversationCloseStatus(conversationId: String): ConversationCloseStatus {
    val response = executeWithResponse(
      TelemedDataSourceImplGetConversationCloseStatusClosure2(this, conversationId)
    )
    // canExpressResponse may be null. A null counts the same as false, so the status says a
    // response cannot be given.
    return response.requireResult().run { ConversationCloseStatus(canExpressResponse == true) }
  }

  /**
   * Null entries in the returned list are dropped rather than failing the whole call.
   */
  override suspend fun getDeviationLandingDoctors(params: DiaryDeviationParams): List<SubscriptionPromoDoctor> = executeWithResponse(
    TelemedDataSourceImplGetDeviationLandingDoctorsClosure2(this, params)
  ).requireResult().mapNotNull { it?.toSubscriptionPromoDoctor() }

  /**
   * Both a missing result and a missing conclusion end in the same BackendFailure with code 6.
   * Callers cannot tell an empty response from a response without a conclusion.
   */
  override suspend fun getConclusion(fileId: String): Conclusion =
    executeWithResponse(TelemedDataSourceImplGetConclusionClosure2(this, fileId))
      .result
      ?.conclusion
      .let {
        it ?: throw BackendFailure(6, "Property ${ConclusionDto::class.simpleName} is null", null)
      }
      .let {
        // id is checked up front, so a conclusion without an id fails here. None of the text
        // fields below are built in that case.
        requireField(it.id, "id")
        Conclusion(
          id = it.id,
          probableDiseases = it.probableDiseases.orEmpty().joinLines(),
          testResults = it.testResults.orEmpty().joinLines(),
          recommendationsForTreatment = it.recommendationsForTreatment?.let { treatment ->
            ConclusionRecommendationsForTreatment(
              text = treatment.text.orEmpty().joinLines(),
              partners = treatment.partners.orEmpty().map { card -> card.toPartnerDiscountCard() }
            )
          },
          recommendedTreatmentServices = it.recommendedTreatmentServices.orEmpty().map { service -> service.toConclusionService() },
          recommendations = it.recommendations.orEmpty().joinLines(),
          surveyPlan = it.surveyPlan?.let { surveyPlan ->
            ConclusionSurveyPlan(
              text = surveyPlan.text.orEmpty().joinLines(),
              services = surveyPlan.services.orEmpty().map { service -> service.toConclusionService() },
              partners = surveyPlan.partners.orEmpty().map { partner -> partner.toPartnerDiscountCard() }
            )
          },
          consultationRecommended = it.consultationRecommended?.let { consultation ->
            ConclusionRecommendedConsultation(
              text = consultation.text.orEmpty().joinLines(),
              services = consultation.services.orEmpty().map { service -> service.toConclusionService() },
            )
          },
          controlAppointment = it.controlAppointment.orEmpty().joinLines(),
          diariesComment = it.diariesComment.orEmpty().joinLines(),
          diaries = it.diaries.orEmpty().map { diary ->
            ConclusionDiary(
              name = diary.name.orEmpty(),
              id = diary.id ?: throw BackendFailure(6, "Property ${Int::class.simpleName} is null", null),
              shortName = diary.shortName.orEmpty(),
              iconUrl = diary.icon?.url.orEmpty()
            )
          },
          healthTrackerId = it.healthTrackerId,
          date = AppDateTime.parseZoned(it.createdAt)
        )
      }
}
