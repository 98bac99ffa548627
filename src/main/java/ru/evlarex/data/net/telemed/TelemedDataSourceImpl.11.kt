package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.data.net.telemed.model.ChatDraftDto
import ru.evlarex.data.net.telemed.model.ConversationEventUserDto
import ru.evlarex.data.net.telemed.model.ConversationResponseDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.SubscriptionMiniReviewsDto
import ru.evlarex.data.net.telemed.model.TariffAchievesDto
import ru.evlarex.data.net.telemed.model.TelemedResponsesDto
import ru.evlarex.data.net.telemed.model.toChatDraft
import ru.evlarex.data.net.telemed.model.toTelemedSectionOfflineService
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.TelemedResponse
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationEventUser
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.OpenConversationPayload
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews
import ru.evlarex.domain.telemed.model.TariffAchieve
import ru.evlarex.domain.telemed.model.TelemedDoctor
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest

/**
 * Remote data source for telemedicine calls; each method wraps its request in a closure object
 * handed to executeApiRequest or executeEmptyApiRequest from RetrofitDataSource.
 */
class TelemedDataSourceImpl(
  val api: TelemedApi,
  val gson: Gson,
  val draftsDao: DraftsDao,
) : TelemedDataSource,
  RetrofitDataSource {

  override suspend fun openConversation(payload: OpenConversationPayload): Conversation {
    val conversationResultDto = executeApiRequest(TelemedDataSourceImplOpenConversationClosure2(this, payload))
    // A null result envelope is turned into BackendFailure with code 6, naming the missing DTO
    // type in the message, so callers never receive a null conversation.
    val result = conversationResultDto.result
      ?: throw BackendFailure(6, "Property ${ConversationResultDto::class.simpleName} is null", null)
    val conversationDto = result.conversation
    return conversationDto.toConversation()
  }

  override suspend fun setMessageViewed(payload: MessageViewedPayload) {
    executeEmptyApiRequest(TelemedDataSourceImplSetMessageViewedClosure2(this, payload))
  }

  override suspend fun getPagedOperators(params: PagedExtendedParams): PagedData<TelemedDoctor> {
    val paginationResultDto = executeApiRequest(TelemedDataSourceImplGetPagedOperatorsResponseClosure(this, params))
    val pagedOutlineDoctorsDto = paginationResultDto.result
    // Missing page data is not an error here: a null result gives null paging fields and an empty
    // doctor list rather than a BackendFailure.
    val paginationDoctorsDto = pagedOutlineDoctorsDto?.doctors
    return PagedData.create(
      currentPage = pagedOutlineDoctorsDto?.page,
      totalRecords = pagedOutlineDoctorsDto?.total,
      pageCount = pagedOutlineDoctorsDto?.pages,
      list = paginationDoctorsDto?.map { doctorDto ->
        doctorDto.toTelemedDoctor()
      } ?: emptyList(),
      objectKey = null
    )
  }

  override suspend fun triggerUnreadMessages() {
    executeEmptyApiRequest(TelemedDataSourceImplTriggerUnreadMessagesClosure2(this))
  }

  override suspend fun getTariffAchieves(): List<TariffAchieve> {
    val tariffAchievesDto = executeApiRequest(TelemedDataSourceImplGetTariffAchievesClosure2(this)).result
      ?: throw BackendFailure(6, "Property ${TariffAchievesDto::class.simpleName} is null", null)
    // Entries without an interval, a period or a non-blank text are skipped
    return tariffAchievesDto.items?.mapNotNull { dto ->
      val text = dto.text

      // Text is copied to a local so the null and blank checks smart-cast; an entry with text "  "
      // or a missing interval or period is dropped by mapNotNull.
      if (dto.tariffInterval != null && dto.tariffPeriod != null && text != null && text.isNotBlank()) {
        TariffAchieve(
          dto.tariffPeriod,
          dto.tariffInterval.tariffIntervalToDomain(),
          dto.text
        )
      } else {
        // Returning null removes the entry instead of failing the whole list.
        null
      }
    }
    .orEmpty()
  }

  override suspend fun sendConclusion(conversationId: String) {
    executeEmptyApiRequest(TelemedDataSourceImplSendConclusionClosure2(this, conversationId))
  }

  override suspend fun updateDraft(
    request: UpdateChatDraftRequest,
  ): ChatDraft {
    val response = executeApiRequest(TelemedDataSourceImplUpdateDraftClosure2(this, request))
    // Both a missing result and a missing draft inside it lead to the same BackendFailure.
    val dto = response.result?.draft
      ?: throw BackendFailure(6, "Property ${ChatDraftDto::class.simpleName} is null", null)
    return dto.toChatDraft()
  }

  override suspend fun deleteDoctorFromFavorite(doctorId: Int): String {
    val resultDto = executeApiRequest(TelemedDataSourceImplDeleteDoctorFromFavoriteClosure2(this, doctorId))
    val messageDto = resultDto.result
      ?: throw BackendFailure(6, "Property ${ApiMessageResponseDto::class.simpleName} is null", null)
    // A null message becomes an empty string, so callers can't tell an absent message from an
    // empty one.
    return messageDto.message.orEmpty()
  }

  override suspend fun endConversation(conversationId: String) {
    executeEmptyApiRequest(TelemedDataSourceImplEndConversationClosure2(this, conversationId))
  }

  override suspend fun getResponses(): List<TelemedResponse> {
    val result = executeApiRequest(TelemedDataSourceImplGetResponsesClosure2(this))
    val responsesDto = result.result
      ?: throw BackendFailure(6, "Property ${TelemedResponsesDto::class.simpleName} is null", null)
    val responses = responsesDto.responses
    return responses?.map { dto ->
      val navigatorCategoryData = dto.navigator?.toNavigatorCategoryData()
      // Unlike navigator and doctor, user is required: one response without a user fails the whole
      // list with BackendFailure, not just that entry.
      val userDto = dto.user
        ?: throw BackendFailure(6, "Property ${ConversationEventUserDto::class.simpleName} is null", null)
      val user = ConversationEventUser(
        userId = userDto.id,
        hasInvalidName = userDto.hasInvalidName ?: false,
        userName = userDto.name.orEmpty(),
        userPhotoLink = userDto.avatar.orEmpty(),
        email = userDto.email.orEmpty(),
        userPhoneNumber = userDto.mobilePhone.orEmpty(),
        city = userDto.city.toIdWithName()
      )
      val doctor = dto.doctor?.toTelemedDoctor()
      // The response body is also required; a null here aborts the mapping the same way as a null
      // user.
      val responseDto = dto.response
        ?: throw BackendFailure(6, "Property ${ConversationResponseDto::class.simpleName} is null", null)
      val response = responseDto.toConversationResponse()
      TelemedResponse(
        navigator = navigatorCategoryData,
        user = user,
        doctor = doctor,
        response = response
      )
    }
    .orEmpty()
  }

  override suspend fun getPayWallMiniReviews(): SubscriptionMiniReviews {
    val response = executeApiRequest(TelemedDataSourceImplGetPayWallMiniReviewsClosure2(this))
    val reviewsDto = response.result
      ?: throw BackendFailure(6, "Property ${SubscriptionMiniReviewsDto::class.simpleName} is null", null)
    return reviewsDto.toSubscriptionMiniReviews()
  }

  override suspend fun getSymptomatorResultServices(resultId: Int): List<TelemedSectionOfflineService> {
    val servicesWrapperDto = executeApiRequest(TelemedDataSourceImplGetSymptomatorResultServicesClosure2(this, resultId))
    // List::class.simpleName yields "List", so the failure message names the container rather than
    // the element type.
    val services = servicesWrapperDto.result
      ?: throw BackendFailure(6, "Property ${List::class.simpleName} is null", null)
    // Services that can't be converted are dropped silently, so the returned list may be shorter
    // than the one received.
    return services
      .mapNotNull { it.toTelemedSectionOfflineService() }
  }
}
