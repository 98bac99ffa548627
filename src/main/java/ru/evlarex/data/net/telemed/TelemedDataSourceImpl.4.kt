package ru.evlarex.data.net.telemed

import java.time.LocalDate
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.toConversationEventEntity
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormDeviationDto
import ru.evlarex.data.net.healthtracker.model.toDiaryProfileNormDeviation
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.ConversationSymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.NavigatorResponseDto
import ru.evlarex.data.net.telemed.model.OperatorStatusDto
import ru.evlarex.data.net.telemed.model.SubscriptionNumbersListDto
import ru.evlarex.data.net.telemed.model.SubscriptionReviewsResultDto
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormDeviation
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList
import ru.evlarex.domain.telemed.model.SubscriptionReview
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.domain.utils.DateTimeFormatUtils

class TelemedDataSourceImpl(
  private val api: TelemedApi,
  private val conversationsDao: ConversationsDao,
  private val draftsDao: DraftsDao
) : RetrofitDataSource, TelemedDataSource {

  override suspend fun changeBatchEvents(
    batch: ConversationBatchEventsPayload
  ) {

    val conversationId: String = batch.uuid

    // All three lists are tied to the batch uuid, so every entity in one call belongs to the same
    // conversation.
    val forCreate = batch.eventsForCreate.map { it.toConversationEventEntity(conversationId) }
    val forUpdate = batch.eventsForUpdate.map { it.toConversationEventEntity(conversationId) }
    val forDelete = batch.eventsForDelete.map { it.toConversationEventEntity(conversationId) }

    // Insert, update and delete go to the DAO in a single call. Empty lists are passed through
    // unchanged.
    conversationsDao.changeBatchEvents(
      forInsert = forCreate,
      forUpdate = forUpdate,
      forDelete = forDelete
    )
  }

  override suspend fun getWorkStatus(tagId: Int): OperatorStatus {
    // Any missing level of result, status or status collapses to null. That case maps to NO_INFO
    // rather than throwing.
    val status = executeWithResponse(TelemedDataSourceImplGetWorkStatusClosure2(this, tagId))
      .result
      ?.status
      ?.status

    // The when has no else branch, so a new OperatorStatusDto value won't compile until it is
    // mapped here.
    return when (status) {
      OperatorStatusDto.OFFLINE -> OperatorStatus.OFFLINE
      OperatorStatusDto.ONLINE -> OperatorStatus.ONLINE
      null -> OperatorStatus.NO_INFO
    }
  }

  override suspend fun getConversation(conversationId: String): Conversation {
    // A null result throws BackendFailure through require. It never returns a default
    // conversation.
    return executeWithResponse(TelemedDataSourceImplGetConversationClosure2(this, conversationId))
      .result
      .require { ConversationResultDto::class.simpleName }
      .conversation
      .toConversation()
  }

  override suspend fun getPayWallNumbersList(): SubscriptionNumbersList {
    return executeWithResponse(TelemedDataSourceImplGetPayWallNumbersListClosure2(this))
      .result
      .require { SubscriptionNumbersListDto::class.simpleName }
      .toSubscriptionNumbers()
  }

  override suspend fun getNumbersList(): SubscriptionNumbersList {
    return executeWithResponse(TelemedDataSourceImplGetNumbersListClosure2(this))
      .result
      .require { SubscriptionNumbersListDto::class.simpleName }
      .toSubscriptionNumbers()
  }

  override suspend fun getReviews(): List<SubscriptionReview> {
    // A null reviews list yields an empty list, while a null result still throws.
    return executeWithResponse(TelemedDataSourceImplGetReviewsClosure2(this))
      .result
      .require { SubscriptionReviewsResultDto::class.simpleName }
      .reviews
      .orEmpty()
      .mapNotNull { dto ->
        dto.rate?.let {
          // Reviews without a rate are dropped by mapNotNull. Every other missing text field
          // becomes an empty string instead of failing the list.
          SubscriptionReview(
            rate = it,
            // An unparseable date gives an AppDate without a value
            creationDate = dto.createdAt?.let { date ->
              AppDate(
                try {
                  // A createdAt that doesn't match dateFormatter is caught and gives an AppDate
                  // holding null. A missing createdAt gives a null creationDate instead.
                  LocalDate.parse(date, DateTimeFormatUtils.dateFormatter)
                } catch (e: Exception) {
                  null
                }
              )
            },
            iconUrl = dto.iconUrl.orEmpty(),
            review = dto.text.orEmpty(),
            operator = dto.navigatorName.orEmpty(),
            user = dto.userName.orEmpty(),
            location = dto.userCityName.orEmpty()
          )
        }
      }
  }

  override suspend fun getConversationSymptomatorProfile(
    conversationId: String
  ): ConversationSymptomatorProfile? {

    val profileDto = executeWithResponse(
      TelemedDataSourceImplGetConversationSymptomatorProfileClosure2(this, conversationId)
    )
      .result
      .require { ConversationSymptomatorProfileDto::class.simpleName }

    // A null profile returns null even when navigator data is present. Only the whole result
    // object is required.
    return profileDto.profile?.let {
      ConversationSymptomatorProfile(
        firstNavigator = profileDto.firstNavigator?.toNavigatorCategoryData(),
        navigator = profileDto.navigator?.toNavigatorCategoryData(),
        symptomatorData = it.toSymptomatorProfile()
      )
    }
  }

  override suspend fun getNavigatorData(): List<NavigatorCategoryData> {
    return executeWithResponse(TelemedDataSourceImplGetNavigatorDataClosure2(this))
      .result
      .require { NavigatorResponseDto::class.simpleName }
      .navigator
      .orEmpty()
      .map { it.toNavigatorCategoryData() }
      .filter { it.action != TelemedNavigatorAction.UNSUPPORTED }
  }

  override suspend fun getDeviationLandingInfo(
    diaryDeviationParams: DiaryDeviationParams
  ): DiaryProfileNormDeviation {
    return executeWithResponse(TelemedDataSourceImplGetDeviationLandingInfoClosure2(this, diaryDeviationParams))
      .result
      .require { DiaryProfileNormDeviationDto::class.simpleName }
      .toDiaryProfileNormDeviation()
  }

}

/**
 * Turns a null response field into a BackendFailure whose message names the missing type. The
 * message lambda runs only when the value is null.
 */
private fun <T : Any> T?.require(lazyMessage: () -> String?): T {
  return this ?: throw BackendFailure(6, "Property ${lazyMessage.invoke()} is null", null)
}
