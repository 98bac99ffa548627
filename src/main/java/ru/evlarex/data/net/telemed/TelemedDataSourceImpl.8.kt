package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import java.time.ZonedDateTime
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao
import ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.toEntity
import ru.evlarex.data.db.telemed.draft.ConversationDraftEntity
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.ConversationOperatorDto
import ru.evlarex.data.net.telemed.model.ConversationResponseOfferDto
import ru.evlarex.data.net.telemed.model.OperatorsDataDto
import ru.evlarex.data.net.telemed.model.SymptomatorRecommendationsDto
import ru.evlarex.data.net.telemed.model.SymptomatorResultsBlocksDto
import ru.evlarex.data.net.telemed.model.toDomain
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.ConversationDraft
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.ConversationResponseOffer
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.MessageRemovePayload
import ru.evlarex.domain.telemed.model.OperatorsData
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorRecommendations
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest

internal class TelemedDataSourceImpl(
  private val api: TelemedApi,
  private val gson: Gson,
  private val conversationsDao: ConversationsDao,
  private val chatFileUploadsDao: ChatFileUploadsDao,
  private val draftsDao: DraftsDao,
  private val getSurveyUseCase: GetSurveyUseCase,
) : TelemedDataSource, RetrofitDataSource {

  /**
   * A null result throws BackendFailure with code 6, the same code every required-field check in
   * this class uses.
   */
  override suspend fun getSymptomatorResultBlocks(id: Int): SymptomatorResultsBlocks {
    val dto = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultBlocksClosure2(this, id))
      .result
      ?: throw BackendFailure(6, "Property ${SymptomatorResultsBlocksDto::class.simpleName} is null", null)
    return dto.toDomain()
  }

  /**
   * Null entries in the list are dropped and a null result becomes an empty list, so this never
   * throws for missing data.
   */
  override suspend fun symptomatorSearch(payload: SearchSymptomsPayload): List<SymptomatorSearchSuggest> {
    return executeWithResponse(TelemedDataSourceImplSymptomatorSearchClosure2(this, payload))
      .result
      ?.mapNotNull { it?.toDomain() }
      .orEmpty()
  }

  override suspend fun saveConversationDraft(draft: ConversationDraft) {
    // The draft is keyed by the conversation uuid, stored as eventId.
    draftsDao.insert(ConversationDraftEntity(eventId = draft.uuid, text = draft.text))
  }

  /**
   * The response body carries nothing; only failure of the call matters here.
   */
  override suspend fun deleteEventMessage(payload: MessageRemovePayload) {
    executeWithEmptyResponse(TelemedDataSourceImplDeleteEventMessageClosure2(this, payload))
  }

  override suspend fun saveLocalEventAndGet(
    payload: ConversationMessagePayload,
    status: LocalStatus,
  ): Int? {
    // Returns null when the DAO gives back no entity, so callers must handle a missing localId
    // rather than assume the insert produced one.
    return conversationsDao
      .insertLocalEventAndGet(
        ConversationLocalEventEntity(
          0,
          payload.uuid,
          payload.text,
          status.toEntity(),
          ZonedDateTime.now(),
          payload.parentMessage?.toEntity(),
          payload.localFileUri,
          payload.medDocUuid,
          payload.localFileSize
        )
      )
      ?.localId
  }

  override suspend fun getConversationResponseOffer(): ConversationResponseOffer {
    // Both a null result and a null offer inside it are reported as the same missing-offer
    // failure.
    val offer = executeWithResponse(TelemedDataSourceImplGetConversationResponseOfferClosure2(this))
      .result
      ?.offer
      ?: throw BackendFailure(6, "Property ${ConversationResponseOfferDto::class.simpleName} is null", null)

    // id and operator are required and throw BackendFailure when absent, but a missing uuid
    // becomes an empty string instead of failing the whole offer.
    return ConversationResponseOffer(
      id = offer.id ?: throw BackendFailure(6, "Property ${Int::class.simpleName} is null", null),
      uuid = offer.uuid ?: "",
      operator = (
        offer.operator
          ?: throw BackendFailure(6, "Property ${ConversationOperatorDto::class.simpleName} is null", null)
        ).toDomain()
    )
  }

  override suspend fun getSymptomatorResultRecommendations(resultId: Int): SymptomatorRecommendations {
    val dto = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultRecommendationsClosure2(this, resultId))
      .result
      ?: throw BackendFailure(6, "Property ${SymptomatorRecommendationsDto::class.simpleName} is null", null)
    return dto.toDomain()
  }

  override suspend fun getOperators(param: GetOperatorsParam): OperatorsData {
    val dto = executeWithResponse(TelemedDataSourceImplGetOperatorsClosure2(this, param))
      .result
      ?: throw BackendFailure(6, "Property ${OperatorsDataDto::class.simpleName} is null", null)
    return dto.toDomain()
  }
}
