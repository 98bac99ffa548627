/*
 * Adapts the telemedicine HTTP API and three local DAOs to the domain TelemedDataSource interface.
 * Most network methods build a small closure object that holds this instance and the call's
 * arguments, pass it to executeWithResponse or executeWithEmptyResponse from RetrofitDataSource,
 * and then map the DTO in the response into domain models, filling defaults for nullable fields.
 * When the top-level result is null, most methods throw a BackendFailure with a "Property X is
 * null" message, built inline or through the private require helper. Some list and paging
 * endpoints return empty data instead. Local methods call ConversationsDao, ChatFileUploadsDao and
 * DraftsDao directly, with no request, and two methods return DAO-backed flows for observers.
 */
package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao
import ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.chat.DeleteConversationLocalEvent
import ru.evlarex.data.db.telemed.chat.UpdateLocalEventPayload
import ru.evlarex.data.db.telemed.chat.toConversationEventEntity
import ru.evlarex.data.db.telemed.chat.toEntity
import ru.evlarex.data.db.telemed.draft.ConversationDraftEntity
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.converters.joinLines
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormDeviationDto
import ru.evlarex.data.net.healthtracker.model.toDiaryProfileNormDeviation
import ru.evlarex.data.net.payments.tariffIntervalToDomain
import ru.evlarex.data.net.requireField
import ru.evlarex.data.net.telemed.model.AddToFavoriteSuggestDto
import ru.evlarex.data.net.telemed.model.AllConversationsPatientsResultDto
import ru.evlarex.data.net.telemed.model.BlocksResponseDto
import ru.evlarex.data.net.telemed.model.ChatDraftDto
import ru.evlarex.data.net.telemed.model.ConclusionDto
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.data.net.telemed.model.ConversationDataResponseDto
import ru.evlarex.data.net.telemed.model.ConversationEventResponseDto
import ru.evlarex.data.net.telemed.model.ConversationEventUserDto
import ru.evlarex.data.net.telemed.model.ConversationEventsResponseDto
import ru.evlarex.data.net.telemed.model.ConversationOpenWorkTimeDto
import ru.evlarex.data.net.telemed.model.ConversationOperatorDto
import ru.evlarex.data.net.telemed.model.ConversationRatingVariantsDto
import ru.evlarex.data.net.telemed.model.ConversationResponseDto
import ru.evlarex.data.net.telemed.model.ConversationResponseOfferDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.ConversationSymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.DeviationBlockTypeDto
import ru.evlarex.data.net.telemed.model.DeviationSubscriptionLandingBlocksDto
import ru.evlarex.data.net.telemed.model.DraftConnectTimeDataDto
import ru.evlarex.data.net.telemed.model.DraftConnectTimeDto
import ru.evlarex.data.net.telemed.model.DraftDoctorsDto
import ru.evlarex.data.net.telemed.model.DraftOperatorTimeSlotsResultDto
import ru.evlarex.data.net.telemed.model.DraftsResultDto
import ru.evlarex.data.net.telemed.model.NavigatorResponseDto
import ru.evlarex.data.net.telemed.model.OperatorStatusDto
import ru.evlarex.data.net.telemed.model.OperatorsDataDto
import ru.evlarex.data.net.telemed.model.PartnerDiscountDetailsDto
import ru.evlarex.data.net.telemed.model.PayWallHeaderTypeDto
import ru.evlarex.data.net.telemed.model.PlusHeaderDto
import ru.evlarex.data.net.telemed.model.SlowingScreenTypeDto
import ru.evlarex.data.net.telemed.model.StatisticsDto
import ru.evlarex.data.net.telemed.model.SubscriptionAdvantagesDto
import ru.evlarex.data.net.telemed.model.SubscriptionMiniReviewsDto
import ru.evlarex.data.net.telemed.model.SubscriptionNumbersListDto
import ru.evlarex.data.net.telemed.model.SubscriptionPicturesTileDto
import ru.evlarex.data.net.telemed.model.SubscriptionPointsSliderDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorsDto
import ru.evlarex.data.net.telemed.model.SubscriptionReviewsResultDto
import ru.evlarex.data.net.telemed.model.SubscriptionShortListDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.SymptomatorRecommendationsDto
import ru.evlarex.data.net.telemed.model.SymptomatorResultsBlocksDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchCustomSymptomsDto
import ru.evlarex.data.net.telemed.model.TariffAchievesDto
import ru.evlarex.data.net.telemed.model.TelemedOperatorSpecialitiesResultDto
import ru.evlarex.data.net.telemed.model.TelemedResponsesDto
import ru.evlarex.data.net.telemed.model.UploadSymptomatorFileRulesDto
import ru.evlarex.data.net.telemed.model.toChatDraft
import ru.evlarex.data.net.telemed.model.mapSubscriptionShortList
import ru.evlarex.data.net.telemed.model.toBlocksResponse
import ru.evlarex.data.net.telemed.model.toDomain
import ru.evlarex.data.net.telemed.model.toPartnerDiscountCard
import ru.evlarex.data.net.telemed.model.toSubscriptionMiniReviews
import ru.evlarex.data.net.telemed.model.toSubscriptionNumbers
import ru.evlarex.data.net.telemed.model.toSubscriptionPointsSlider
import ru.evlarex.data.net.telemed.model.toSubscriptionShortList
import ru.evlarex.data.net.telemed.model.toDraftDoctor
import ru.evlarex.data.net.telemed.model.toSubscriptionLimits
import ru.evlarex.data.net.telemed.model.toSubscriptionPromoDoctor
import ru.evlarex.data.net.telemed.model.toSymptomatorSymptom
import ru.evlarex.data.net.telemed.model.toTelemedSectionOfflineService
import ru.evlarex.data.net.telemed.model.toUploadSymptomatorFileRules
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormDeviation
import ru.evlarex.domain.paging.ConversationHistoryAdditionalInfo
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.TelemedResponse
import ru.evlarex.domain.telemed.model.AboutSlowingInformer
import ru.evlarex.domain.telemed.model.AddToFavoriteSuggest
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest
import ru.evlarex.domain.telemed.model.AgreementDocument
import ru.evlarex.domain.telemed.model.AllConversationsSpecialities
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.Conclusion
import ru.evlarex.domain.telemed.model.ConclusionDiary
import ru.evlarex.domain.telemed.model.ConclusionRecommendationsForTreatment
import ru.evlarex.domain.telemed.model.ConclusionRecommendedConsultation
import ru.evlarex.domain.telemed.model.ConclusionSurveyPlan
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload
import ru.evlarex.domain.telemed.model.ConversationCloseStatus
import ru.evlarex.domain.telemed.model.ConversationDraft
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventUser
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEventsResponse
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.ConversationOpenOperator
import ru.evlarex.domain.telemed.model.ConversationOpenWorkTime
import ru.evlarex.domain.telemed.model.ConversationRatingVariant
import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse
import ru.evlarex.domain.telemed.model.ConversationResponseOffer
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload
import ru.evlarex.domain.telemed.model.ConversationsParams
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload
import ru.evlarex.domain.telemed.model.DeviationBlock
import ru.evlarex.domain.telemed.model.DeviationBlockType
import ru.evlarex.domain.telemed.model.DeviationLandingBlocks
import ru.evlarex.domain.telemed.model.DraftConnectTime
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.domain.telemed.model.DraftConnectTimePredict
import ru.evlarex.domain.telemed.model.DraftDoctors
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot
import ru.evlarex.domain.telemed.model.DraftSlowingWarningScreen
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.LongConnectTimeScreenInfo
import ru.evlarex.domain.telemed.model.MessageEditPayload
import ru.evlarex.domain.telemed.model.MessageRemovePayload
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.Faq
import ru.evlarex.domain.telemed.model.NetFaq
import ru.evlarex.domain.telemed.model.OpenConversationPayload
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.domain.telemed.model.OperatorWorkRange
import ru.evlarex.domain.telemed.model.OperatorWorkTime
import ru.evlarex.domain.telemed.model.OperatorWorkTimeSchedule
import ru.evlarex.domain.telemed.model.OperatorsData
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.PartnerDiscountCard
import ru.evlarex.domain.telemed.model.PartnerDiscountDetails
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode
import ru.evlarex.domain.telemed.model.PatientFilter
import ru.evlarex.domain.telemed.model.PayWallHeader
import ru.evlarex.domain.telemed.model.PayWallHeaderType
import ru.evlarex.domain.telemed.model.PayWallHeaderVariant
import ru.evlarex.domain.telemed.model.PicturesListItem
import ru.evlarex.domain.telemed.model.PicturesTileItem
import ru.evlarex.domain.telemed.model.PlusHeader
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import ru.evlarex.domain.telemed.model.QuestionExample
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.SlowingScreenType
import ru.evlarex.domain.telemed.model.Statistics
import ru.evlarex.domain.telemed.model.SubscriptionAdvantage
import ru.evlarex.domain.telemed.model.SubscriptionAdvantages
import ru.evlarex.domain.telemed.model.SubscriptionLimits
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList
import ru.evlarex.domain.telemed.model.SubscriptionPicturesList
import ru.evlarex.domain.telemed.model.SubscriptionPicturesTile
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.telemed.model.SubscriptionReview
import ru.evlarex.domain.telemed.model.SubscriptionRules
import ru.evlarex.domain.telemed.model.SurveyConversationPayload
import ru.evlarex.domain.telemed.model.SymptomatorDiseases
import ru.evlarex.domain.telemed.model.SymptomatorDiseasesResult
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorRecommendations
import ru.evlarex.domain.telemed.model.SymptomatorResultProfile
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorSpeciality
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload
import ru.evlarex.domain.telemed.model.TariffAchieve
import ru.evlarex.domain.telemed.model.TelemedDoctor
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Network data source for telemedicine: conversations, drafts, operators, the symptomator and
 * the subscription landing. Each call wraps one request in its own suspend closure and hands it
 * to a RetrofitDataSource helper; drafts, conversations and uploads are read through their DAOs.
 */
class TelemedDataSourceImpl(
    internal val api: TelemedApi,
    internal val gson: Gson,
    internal val conversationsDao: ConversationsDao,
    internal val chatFileUploadsDao: ChatFileUploadsDao,
    internal val draftsDao: DraftsDao,
    internal val getSurveyUseCase: GetSurveyUseCase,
) : TelemedDataSource, RetrofitDataSource {

    /**
     * A null BlocksResponseDto throws BackendFailure naming the missing type, so callers never
     * get a partial result.
     */
    override suspend fun getBlocks(pageType: PageType): BlocksResponse =
        (executeWithResponse(TelemedDataSourceImplGetBlocksClosure2(this, pageType)).result
            ?: throw BackendFailure("Property ${BlocksResponseDto::class.simpleName} is null"))
            .toBlocksResponse()

    /**
     * A null attachment DTO aborts with BackendFailure. Otherwise toConversationAttachment maps
     * the DTO, so the inferred return type is non-null. This closure takes the payload before the
     * data source, the reverse of most closures here.
     */
    override suspend fun uploadSymptomatorFile(payload: SymptomatorUploadFilePayload) =
        (executeWithResponse(TelemedDataSourceImplUploadSymptomatorFileClosure2(payload, this)).result
            ?: throw BackendFailure("Property ${ConversationAttachmentDto::class.simpleName} is null"))
            .toConversationAttachment()

    /**
     * Only the outer ConversationDataResponseDto is required. If it arrives with a null response
     * field, the safe call yields null instead of throwing, which makes the inferred return type
     * nullable.
     */
    override suspend fun sendResponse(payload: ConversationResponsePayload) =
        (executeWithResponse(TelemedDataSourceImplSendResponseClosure2(this, payload)).result
            ?: throw BackendFailure("Property ${ConversationDataResponseDto::class.simpleName} is null"))
            .response
            ?.toConversationResponse()

    /**
     * coroutineScope hands the closure a CoroutineScope and suspends until the closure and any
     * coroutines it launches in that scope complete. If one of them fails, that failure is
     * rethrown from this call.
     */
    override suspend fun getSymptomatorQuestions(payload: SymptomatorQuestionsPayload) =
        coroutineScope(TelemedDataSourceImplGetSymptomatorQuestionsClosure2(this, payload))

    /**
     * No response body is read. The call goes through executeWithEmptyResponse and the method
     * returns Unit, so a caller only sees whether it completed or threw.
     */
    override suspend fun signAgreementDocuments(request: AgreementBottomSheetRequest) {
        executeWithEmptyResponse(TelemedDataSourceImplSignAgreementDocumentsClosure2(this, request))
    }

    /**
     * A null profile DTO throws BackendFailure before mapping, so callers never receive a
     * partially built profile.
     */
    override suspend fun createSymptomatorProfile(payload: CreateSymptomatorProfilePayload) =
        (executeWithResponse(TelemedDataSourceImplCreateSymptomatorProfileClosure2(this, payload)).result
            ?: throw BackendFailure("Property ${SymptomatorProfileDto::class.simpleName} is null"))
            .toSymptomatorProfile()

    override suspend fun getRelatedSymptoms(
        payload: RelatedSymptomsPayload,
    ): List<SymptomatorSearchSuggest> {
        val response = executeWithResponse(TelemedDataSourceImplGetRelatedSymptomsClosure2(this, payload))
        // A null result list becomes an empty list. mapNotNull drops null entries and any entries
        // whose toSymptomatorSearchSuggest mapping returns null, so the result can be shorter than
        // the server's list.
        return response.result
            ?.mapNotNull { dto -> dto?.toSymptomatorSearchSuggest() }
            ?: emptyList()
    }

    // A missing response body yields an empty page instead of a failure
    override suspend fun getConversations(params: PagedExtendedParams<ConversationsParams>) = run {
        val response = executeWithResponse(TelemedDataSourceImplGetConversationsResponseClosure(this, params))
        val modelData = response.result
        // With a missing body, currentPage, total and pages are passed to PagedData.create as
        // null, and shouldShowRenewAdvice falls back to false.
        PagedData.create(
            data = modelData?.conversations?.map { it.toConversation() } ?: listOf(),
            currentPage = modelData?.page,
            total = modelData?.total,
            pages = modelData?.pages,
            additionalInfo = ConversationHistoryAdditionalInfo(
                shouldShowRenewAdvice = modelData?.shouldShowRenewAdvice ?: false
            )
        )
    }


  /**
   * Works only on the local database; nothing is sent over the network. Every event in the three
   * lists is tagged with the batch uuid as its conversation id, and all three lists go to a single
   * DAO call.
   */
  override suspend fun changeBatchEvents(
    batch: ConversationBatchEventsPayload
  ) {

    val conversationId: String = batch.uuid

    // The three lists are mapped independently. An empty list in the batch simply passes an empty
    // list for that operation to the DAO.
    val forCreate = batch.eventsForCreate.map { it.toConversationEventEntity(conversationId) }
    val forUpdate = batch.eventsForUpdate.map { it.toConversationEventEntity(conversationId) }
    val forDelete = batch.eventsForDelete.map { it.toConversationEventEntity(conversationId) }

    conversationsDao.changeBatchEvents(
      insert = forCreate,
      change = forUpdate,
      delete = forDelete
    )
  }

  override suspend fun getWorkStatus(tagId: Int): OperatorStatus {
    // A missing result, a missing outer status object and a missing inner status all collapse to
    // null here. That null later becomes NO_INFO rather than an error.
    val status = executeWithResponse(TelemedDataSourceImplGetWorkStatusClosure2(this, tagId))
      .result
      ?.status
      ?.status

    // The when is a returned expression with no else branch. If a constant is added to
    // OperatorStatusDto, this stops compiling until the new constant is mapped.
    return when (status) {
      OperatorStatusDto.OFFLINE -> OperatorStatus.OFFLINE
      OperatorStatusDto.ONLINE -> OperatorStatus.ONLINE
      null -> OperatorStatus.NO_INFO
    }
  }

  override suspend fun getConversation(conversationId: String): Conversation {
    // The require helper throws BackendFailure "Property ConversationResultDto is null" when the
    // result is absent. Otherwise the conversation field is mapped with toConversation.
    return executeWithResponse(TelemedDataSourceImplGetConversationClosure2(this, conversationId))
      .result
      .require { ConversationResultDto::class.simpleName }
      .conversation
      .toConversation()
  }

  /**
   * Shares its mapping with getNumbersList. Only the closure, and therefore the request it issues,
   * differs between the two methods.
   */
  override suspend fun getPayWallNumbersList(): SubscriptionNumbersList {
    return executeWithResponse(TelemedDataSourceImplGetPayWallNumbersListClosure2(this))
      .result
      .require { SubscriptionNumbersListDto::class.simpleName }
      .toSubscriptionNumbers()
  }

  /**
   * A null result throws through require. A present DTO is mapped with toSubscriptionNumbers.
   */
  override suspend fun getNumbersList(): SubscriptionNumbersList {
    return executeWithResponse(TelemedDataSourceImplGetNumbersListClosure2(this))
      .result
      .require { SubscriptionNumbersListDto::class.simpleName }
      .toSubscriptionNumbers()
  }

  override suspend fun getReviews(): List<SubscriptionReview> {
    // A null reviews list yields an empty list. A review whose rate is null is dropped entirely by
    // mapNotNull, whatever its other fields hold.
    return executeWithResponse(TelemedDataSourceImplGetReviewsClosure2(this))
      .result
      .require { SubscriptionReviewsResultDto::class.simpleName }
      .reviews
      .orEmpty()
      .mapNotNull { dto ->
        dto.rate?.let {
          SubscriptionReview(
            rate = it,
            // An unparseable date gives an AppDate without a value
            createdAt = dto.createdAt?.let { date ->
              AppDate(
                try {
                  // Dates are parsed with DateTimeFormatUtils.dateFormatter. A missing createdAt
                  // leaves the field null, whereas a present but malformed string produces a
                  // non-null AppDate wrapping null, so callers must handle both cases.
                  LocalDate.parse(date, DateTimeFormatUtils.dateFormatter)
                } catch (e: Exception) {
                  null
                }
              )
            },
            iconUrl = dto.iconUrl.orEmpty(),
            text = dto.text.orEmpty(),
            navigatorName = dto.navigatorName.orEmpty(),
            userName = dto.userName.orEmpty(),
            userCityName = dto.userCityName.orEmpty()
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

    // The wrapper DTO is required, but a null profile inside it makes the method return null
    // instead of throwing. firstNavigator and navigator are optional and become null when absent.
    return profileDto.profile?.let {
      ConversationSymptomatorProfile(
        firstNavigator = profileDto.firstNavigator?.toNavigatorCategoryData(),
        navigator = profileDto.navigator?.toNavigatorCategoryData(),
        profile = it.toSymptomatorProfile()
      )
    }
  }

  override suspend fun getNavigatorData(): List<NavigatorCategoryData> {
    // Categories are mapped first and then filtered. Any category whose action maps to
    // TelemedNavigatorAction.UNSUPPORTED is removed, so the list can be shorter than the one the
    // server sent.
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
    // There are two failure points. A null DTO throws through require naming
    // DiaryProfileNormDeviationDto, and a null result from toDiaryProfileNormDeviation throws
    // naming DiaryProfileNormDeviation.
    return executeWithResponse(TelemedDataSourceImplGetDeviationLandingInfoClosure2(this, diaryDeviationParams))
      .result
      .require { DiaryProfileNormDeviationDto::class.simpleName }
      .toDiaryProfileNormDeviation()
      ?: throw BackendFailure("Property ${DiaryProfileNormDeviation::class.simpleName} is null")
  }


  override suspend fun getAllConversationsSpecialities(): AllConversationsSpecialities {
    return executeWithResponse(TelemedDataSourceImplGetAllConversationsSpecialitiesClosure2(this))
      .requireResult()
      .run {
        // When the server omits hasConcierge it defaults to true, whereas most flags in this class
        // default to false. A missing specialities list gives an empty list.
        AllConversationsSpecialities(
          specialities = specialities?.map { it.toSpecialty() } ?: emptyList(),
          hasConcierge = hasConcierge ?: true,
        )
      }
  }

  override suspend fun getRecentlySentFiles(): ConversationRecentFilesResponse {
    return executeWithResponse(TelemedDataSourceImplGetRecentlySentFilesClosure2(this))
      .requireResult()
      .run {
        // total comes from the server and defaults to 0. It is not derived from files.size, so
        // with a missing total and three files the response holds three files and a total of 0.
        ConversationRecentFilesResponse(
          files = files?.map { it.toConversationAttachment() } ?: emptyList(),
          total = total ?: 0,
        )
      }
  }

  // Stores the remote event and removes the matching local one
  override suspend fun sendConversationEvent(
    localId: Int?,
    conversationUuid: String,
    event: ConversationEvent
  ) {
    val entity = event.toConversationEventEntity(conversationUuid)
    // The remote entity and the local delete marker reach the DAO in one call. A null localId is
    // still wrapped in DeleteConversationLocalEvent and passed through unchanged.
    conversationsDao.replaceLocalEventWithRemote(
      remoteEvent = entity,
      localEvent = DeleteConversationLocalEvent(localId)
    )
  }

  override suspend fun setCustomizationSpeciality(
    specialityId: Int,
    ageType: AgeType,
    symptomatorId: Int?
  ) {
    // symptomatorId may be null and is forwarded to the closure as is, together with the
    // speciality id and age type.
    executeWithEmptyResponse(TelemedDataSourceImplSetCustomizationSpecialityClosure2(this, specialityId, ageType, symptomatorId))
  }

  override suspend fun getAgreementDocuments(): AgreementBottomSheet? {
    return executeWithResponse(TelemedDataSourceImplGetAgreementDocumentsClosure2(this))
      .requireResult()
      .run {
        // The result DTO is required, but a missing bottomSheet makes the method return null. The
        // sheet id and document ids are copied unchanged, texts default to empty strings, and a
        // missing documents list gives an empty list.
        bottomSheet?.run {
          AgreementBottomSheet(
            id = id,
            text = text.orEmpty(),
            title = title.orEmpty(),
            buttonText = buttonText.orEmpty(),
            documents = documents?.map { d ->
              AgreementDocument(
                id = d.id,
                name = d.name.orEmpty(),
                url = d.url.orEmpty()
              )
            } ?: emptyList()
          )
        }
      }
  }

  override suspend fun getSymptomatorResultProfile(symptomatorId: Int): SymptomatorResultProfile {
    return executeWithResponse(TelemedDataSourceImplGetSymptomatorResultProfileClosure2(this, symptomatorId))
      .requireResult()
      .run {
        // A null id throws, and the message names Int rather than the field. Each of the three
        // symptom lists drops entries whose toSymptomatorSymptom returns null and is copied into a
        // new ArrayList.
        SymptomatorResultProfile(
          id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
          symptoms = ArrayList(symptoms
            ?.mapNotNull { it.toSymptomatorSymptom() }
            ?: emptyList()),
          emergencySymptoms = ArrayList(emergencySymptoms
            ?.mapNotNull { it.toSymptomatorSymptom() }
            ?: emptyList()),
          offlineTreatmentSymptoms = ArrayList(offlineTreatmentSymptoms
            ?.mapNotNull { it.toSymptomatorSymptom() }
            ?: emptyList()),
        )
      }
  }

  override suspend fun getPayWallHeader(): PayWallHeader {
    return executeWithResponse(TelemedDataSourceImplGetPayWallHeaderClosure2(this))
      .requireResult()
      .run {
        PayWallHeader(
          title = title.orEmpty(),
          titleVariants = titleVariants
            ?.map { PayWallHeaderVariant(uuid = it.uuid.orEmpty(), text = it.text.orEmpty()) }
            ?: emptyList(),
          type = when (type) {
            // A missing type is treated the same as DEFAULT. The when lists every DTO constant
            // with no else, so a new PayWallHeaderTypeDto constant breaks compilation until it is
            // mapped. showLogo defaults to true.
            null,
            PayWallHeaderTypeDto.DEFAULT -> PayWallHeaderType.DEFAULT

            PayWallHeaderTypeDto.OFFER -> PayWallHeaderType.OFFER
          },
          showLogo = showLogo ?: true
        )
      }
  }

  override suspend fun getPartnerDiscountDetailsPromoCode(conversationId: Int): PartnerDiscountDetailsPromoCode {
    return executeWithResponse(TelemedDataSourceImplGetPartnerDiscountDetailsPromoCodeClosure2(this, conversationId))
      .requireResult()
      .promoCode
      .run {
        // The promo code's id and code are copied unchanged from the DTO held by the required
        // result.
        PartnerDiscountDetailsPromoCode(
          id = id,
          code = code
        )
      }
  }

    override suspend fun getQuestionExamples(): List<QuestionExample> =
        executeWithResponse(TelemedDataSourceImplGetQuestionExamplesClosure2(this))
            .requireResult()
            .questions?.map {
            // A question without an id gets -1. If two questions both lack ids, both carry -1, so
            // id cannot be used as a unique key for those entries.
            QuestionExample(
                id = it.id ?: -1,
                title = it.title.orEmpty()
            )
        } ?: emptyList()

    override suspend fun getSymptomatorResultDiseases(resultId: Int): SymptomatorDiseasesResult =
        executeWithResponse(TelemedDataSourceImplGetSymptomatorResultDiseasesClosure2(this, resultId))
            .requireResult()
            .diseases.orEmpty().mapNotNull { symptomatorDiseasesDto ->
                SymptomatorDiseases(
                    id = symptomatorDiseasesDto.id ?: return@mapNotNull null,
                    name = symptomatorDiseasesDto.name.orEmpty(),
                    symptoms = ArrayList(symptomatorDiseasesDto.symptoms.orEmpty().mapNotNull { it.toSymptomatorSymptom() }),
                    specialities = ArrayList(symptomatorDiseasesDto.specialities.orEmpty().mapNotNull { dto ->
                        SymptomatorSpeciality(
                            id = dto.id ?: return@mapNotNull null,
                            name = dto.name.orEmpty(),
                            ageType = dto.ageType.toDomain() ?: AgeType.BOTH,
                            image = dto.image.orEmpty(),
                            showMakeAppointmentButton = dto.url.isNullOrBlank().not(),
                            furlId = dto.furlId
                        )
                    })
                )
            }
            .let { SymptomatorDiseasesResult(ArrayList(it)) }


    /**
     * A missing canShowRules flag becomes false, so the rules stay hidden unless the server
     * explicitly enables them.
     */
    override suspend fun getSubscriptionRules(): SubscriptionRules =
        executeWithResponse(TelemedDataSourceImplGetSubscriptionRulesClosure2(this))
            .requireResult()
            .let { SubscriptionRules(it.canShowRules ?: false) }

    override suspend fun getPicturesList(): SubscriptionPicturesList {
        return executeWithResponse(TelemedDataSourceImplGetPicturesListClosure2(this))
            .requireResult()
            .let { response ->
                SubscriptionPicturesList(
                    items = response.items?.mapNotNull { dto ->
                        if (dto == null) return@mapNotNull null
                        // Null items are dropped, but a null picture inside an item becomes an
                        // empty URL rather than being removed. For example, pictures [a, null, b]
                        // give ["a-url", "", "b-url"], so each item keeps its picture count and
                        // positions.
                        PicturesListItem(
                            text = dto.text.orEmpty(),
                            iconUrl = dto.iconUrl.orEmpty(),
                            pictures = dto.pictures?.map { it?.url.orEmpty() } ?: emptyList()
                        )
                    }.orEmpty()
                )
            }
    }

    override suspend fun getPartnersDiscountCards(): List<PartnerDiscountCard> {
        // A missing partners list gives an empty list. Each card is converted with
        // toPartnerDiscountCard.
        return executeWithResponse(TelemedDataSourceImplGetPartnersDiscountCardsClosure2(this))
            .requireResult()
            .partners
            .orEmpty()
            .map { card -> card.toPartnerDiscountCard() }
    }

    /**
     * The result is required through requireResult and mapped with toSubscriptionShortList.
     * getShortList below uses mapSubscriptionShortList on a different request.
     */
    override suspend fun getPayWallShortList() =
        executeWithResponse(TelemedDataSourceImplGetPayWallShortListClosure2(this))
            .requireResult()
            .toSubscriptionShortList()

    /**
     * A missing result and a missing draft both reach orThrow as the same null, so the caller
     * cannot tell which one was absent.
     */
    override suspend fun createDraft(request: CreateChatDraftRequest) =
        executeWithResponse(TelemedDataSourceImplCreateDraftClosure2(this, request))
            .result
            ?.draft
            .orThrow()
            .toChatDraft()

    /**
     * A missing canExpressFeedback flag is read as false.
     */
    override suspend fun isExpressFeedbackAvailable(conversationId: String): Boolean =
        executeWithResponse(TelemedDataSourceImplIsExpressFeedbackAvailableClosure2(this, conversationId))
            .requireResult()
            .canExpressFeedback ?: false

  override suspend fun sendSurveyResultsToConversation(payload: SurveyConversationPayload) {
    executeWithEmptyResponse(TelemedDataSourceImplSendSurveyResultsToConversationClosure2(this, payload))
  }

  /**
   * The returned profile is the server's response mapped with toSymptomatorProfile, not an echo of
   * the payload.
   */
  override suspend fun updateSymptomatorProfile(payload: UpdateSymptomatorProfilePayload) =
    executeWithResponse(
      TelemedDataSourceImplUpdateSymptomatorProfileClosure2(this, payload)
    ).requireResult().toSymptomatorProfile()

  /**
   * Returns null instead of throwing when the result is absent. updateSubscriptionLimits has the
   * same shape but uses its own closure.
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
   * Comparing with == true turns a null canExpressResponse into false.
   */
  override suspend fun getConversationCloseStatus(conversationId: String): ConversationCloseStatus {
    val response = executeWithResponse(
      TelemedDataSourceImplGetConversationCloseStatusClosure2(this, conversationId)
    )
    return response.requireResult().run { ConversationCloseStatus(canExpressResponse == true) }
  }

  /**
   * The result list is required, but null entries inside it are dropped before
   * toSubscriptionPromoDoctor runs.
   */
  override suspend fun getDeviationLandingDoctors(params: DiaryDeviationParams): List<SubscriptionPromoDoctor> = executeWithResponse(
    TelemedDataSourceImplGetDeviationLandingDoctorsClosure2(this, params)
  ).requireResult().mapNotNull { it?.toSubscriptionPromoDoctor() }

  /**
   * The Conclusion is built field by field. Every multi-line field goes through orEmpty and then
   * joinLines, so a missing list becomes joinLines of an empty list instead of failing. The
   * treatment, survey plan and consultation sections stay null when absent. A diary without an id
   * throws BackendFailure, which fails the whole conclusion rather than skipping that diary.
   */
  override suspend fun getConclusion(fileId: String): Conclusion =
    executeWithResponse(TelemedDataSourceImplGetConclusionClosure2(this, fileId))
      .result
      ?.conclusion
      .let {
        // After this elvis the conclusion DTO is non-null for the second let. A missing result and
        // a missing conclusion produce the same message.
        it ?: throw BackendFailure("Property ${ConclusionDto::class.simpleName} is null")
      }
      .let {
        // A conclusion without an id fails here.
        Conclusion(
          id = it.id.requireField("id"),
          probableDiseases = it.probableDiseases.orEmpty().joinLines(),
          testResults = it.testResults.orEmpty().joinLines(),
          recommendationsForTreatment = it.recommendationsForTreatment?.let { treatment ->
            ConclusionRecommendationsForTreatment(
              text = treatment.text.orEmpty().joinLines(),
              partners = treatment.partners.orEmpty().map { card -> card.toPartnerDiscountCard() }
            )
          },
          recommendedTreatments = it.recommendedTreatmentServices.orEmpty().map { service -> service.toConclusionService() },
          recommendations = it.recommendations.orEmpty().joinLines(),
          surveyPlan = it.surveyPlan?.let { surveyPlan ->
            ConclusionSurveyPlan(
              text = surveyPlan.text.orEmpty().joinLines(),
              services = surveyPlan.services.orEmpty().map { service -> service.toConclusionService() },
              partners = surveyPlan.partners.orEmpty().map { partner -> partner.toPartnerDiscountCard() }
            )
          },
          consultation = it.consultationRecommended?.let { consultation ->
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
              id = diary.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
              shortName = diary.shortName.orEmpty(),
              iconUrl = diary.icon?.url.orEmpty()
            )
          },
          healthTrackerId = it.healthTrackerId,
          createdAt = AppDateTime.parseZoned(it.createdAt)
        )
      }

  override suspend fun getSymptomatorResultBlocks(id: Int): SymptomatorResultsBlocks {
    val dto = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultBlocksClosure2(this, id))
      .result
      ?: throw BackendFailure("Property ${SymptomatorResultsBlocksDto::class.simpleName} is null")
    return dto.toDomain()
  }

  override suspend fun symptomatorSearch(payload: SearchSymptomsPayload): List<SymptomatorSearchSuggest> {
    // A null result list yields an empty list, and null entries or null mappings are dropped.
    return executeWithResponse(TelemedDataSourceImplSymptomatorSearchClosure2(this, payload))
      .result
      ?.mapNotNull { it?.toSymptomatorSearchSuggest() }
      .orEmpty()
  }

  /**
   * The text is stored exactly as given, even when blank. getDraftForConversation later turns
   * blank stored text into an empty string.
   */
  override suspend fun saveConversationDraft(draft: ConversationDraft) {
    // The draft is keyed by the conversation uuid.
    draftsDao.insert(ConversationDraftEntity(conversationUUID = draft.uuid, text = draft.text))
  }

  override suspend fun deleteEventMessage(payload: MessageRemovePayload) {
    executeWithEmptyResponse(TelemedDataSourceImplDeleteEventMessageClosure2(this, payload))
  }

  override suspend fun saveLocalEventAndGet(
    payload: ConversationMessagePayload,
    status: LocalStatus,
  ): Int? {
    // The leading 0 is only the first constructor argument. Callers get the returned entity's
    // localId, or null when the DAO returns no entity. The timestamp is ZonedDateTime.now() at the
    // moment of insertion.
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
    // A missing result and a missing offer give the same BackendFailure.
    val offer = executeWithResponse(TelemedDataSourceImplGetConversationResponseOfferClosure2(this))
      .result
      ?.offer
      ?: throw BackendFailure("Property ${ConversationResponseOfferDto::class.simpleName} is null")

    // The offer id and operator are required, and either one throws when null. A missing uuid
    // becomes an empty string instead.
    return ConversationResponseOffer(
      id = offer.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
      uuid = offer.uuid ?: "",
      operator = (
        offer.operator
          ?: throw BackendFailure("Property ${ConversationOperatorDto::class.simpleName} is null")
        ).toDomain()
    )
  }

  override suspend fun getSymptomatorResultRecommendations(resultId: Int): SymptomatorRecommendations {
    val dto = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultRecommendationsClosure2(this, resultId))
      .result
      ?: throw BackendFailure("Property ${SymptomatorRecommendationsDto::class.simpleName} is null")
    // A missing list gives no recommendations.
    return SymptomatorRecommendations(dto.recommendations.orEmpty())
  }

  override suspend fun getOperators(param: GetOperatorsParam): OperatorsData {
    val dto = executeWithResponse(TelemedDataSourceImplGetOperatorsClosure2(this, param))
      .result
      ?: throw BackendFailure("Property ${OperatorsDataDto::class.simpleName} is null")
    return dto.toDomain()
  }
  public override suspend fun getAddToFavoriteSuggest(operatorId: String): AddToFavoriteSuggest {
    // The result is required. A missing doctor leaves doctor null, and a missing
    // suggestAddingToFavourites flag becomes false.
    val response = executeWithResponse(TelemedDataSourceImplGetAddToFavoriteSuggestClosure2(this, operatorId))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${AddToFavoriteSuggestDto::class.simpleName} is null")
    val responseDoctor = checkNotNull.doctor?.toTelemedDoctor()
    return AddToFavoriteSuggest(doctor = responseDoctor,
        suggestAddingToFavourites = checkNotNull.suggestAddingToFavourites ?: false)
  }

  public override suspend fun updateConversationStatus(progress: Int, fileUri: String) {
    // Only every fifth progress step is persisted
    if (progress % 5 == 0) {
      // With progress 45, an entity (fileUri, 45) is inserted; with 47, nothing is written and the
      // DAO is not called. Because 0 % 5 == 0, a progress of 0 is also stored.
      val conversationFileUpload = ChatFileUploadEntity(fileUri, progress)
      chatFileUploadsDao.insertFileUpload(conversationFileUpload)
    }
  }

  public override suspend fun getConversationOpenWorkTime(fileId: String): ConversationOpenWorkTime {
    val response = executeWithResponse(TelemedDataSourceImplGetConversationOpenWorkTimeClosure2(this, fileId))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${ConversationOpenWorkTimeDto::class.simpleName} is null")
    // The operator is optional and stays null when absent. When present, its name, avatar and
    // opening time default to empty strings while the id is copied unchanged.
    val speacilitiesOpeningTime = checkNotNull.operator?.run {
      ConversationOpenOperator(name ?: "", id, avatar ?: "", operatorOpeningTime ?: "")
    }
    // A missing specialitiesOpeningTime becomes an empty string instead of null.
    val speacilities = checkNotNull.specialitiesOpeningTime ?: ""
    return ConversationOpenWorkTime(operator = speacilitiesOpeningTime,
        specialitiesOpeningTime = speacilities)
  }

  public override suspend fun getPlusHeader(): PlusHeader {
    val response = executeWithResponse(TelemedDataSourceImplGetPlusHeaderClosure2(this))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${PlusHeaderDto::class.simpleName} is null")
    // The result is required, but a missing images list gives an empty PlusHeader.
    val responseImages = checkNotNull.images ?: emptyList()
    return PlusHeader(images = responseImages)
  }

  public override suspend fun addDoctorToFavorite(page: Int): String {
    // The page argument is handed to the closure, which passes it to addFavouriteDoctor. A missing
    // message comes back as an empty string.
    val response = executeWithResponse(TelemedDataSourceImplAddDoctorToFavoriteClosure2(this, page))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${ApiMessageResponseDto::class.simpleName} is null")
    return checkNotNull.message ?: ""
  }

  public override suspend fun getConversationEvents(payload: ConversationEventsPayload):
      ConversationEventsResponse {
    val response = executeWithResponse(TelemedDataSourceImplGetConversationEventsClosure2(this, payload))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${ConversationEventsResponseDto::class.simpleName} is null")
    // Events whose toConversationEvent returns null are dropped. The cursor is passed through
    // unchanged and may be null.
    val responseEvents = checkNotNull.events?.mapNotNull { it.toConversationEvent() } ?:
        emptyList()
    return ConversationEventsResponse(cursor = checkNotNull.cursor, events = responseEvents)
  }

  public override suspend fun uploadAttachment(
    payload: ConversationUploadFilePayload,
    progressCallback: (Int) -> Unit,
  ): ConversationAttachment {
    // progressCallback is forwarded to the closure, which reports progress during the upload; this
    // method never calls it directly.
    val response = executeWithResponse(
        TelemedDataSourceImplUploadAttachmentClosure2(payload, this, progressCallback))
    val resultResult = response.result
        ?: throw BackendFailure("Property ${ConversationAttachmentDto::class.simpleName} is null")
    return resultResult.toConversationAttachment()
  }

  public override fun getUnreadMessagesCount(tailSeqNumber: Int?, uuid: String): Flow<Int> {
    // Not a suspend function: it returns at once with the DAO's event flow wrapped in a mapping
    // closure, and no request is made.
    val observeEvents = conversationsDao.observeEvents(tailSeqNumber, uuid)
    return TelemedDataSourceImplGetUnreadMessagesCountInlinedMapClosure(observeEvents)
  }

  public override suspend fun getSymptomatorResultDoctors(id: Int): List<SubscriptionPromoDoctor> {
    val response = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultDoctorsClosure2(this, id))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${SubscriptionPromoDoctorsDto::class.simpleName} is null")
    val responseDoctors = checkNotNull.doctors?.mapNotNull {
      // Doctors without an id are dropped before toSubscriptionPromoDoctor runs, and a missing
      // list gives an empty result.
      if (it.id != null) it.toSubscriptionPromoDoctor() else null
    } ?: emptyList()
    return responseDoctors
  }

  public override suspend fun getPicturesTile(): SubscriptionPicturesTile {
    val response = executeWithResponse(TelemedDataSourceImplGetPicturesTileClosure2(this))
    val checkNotNull = response.result
        ?: throw BackendFailure("Property ${SubscriptionPicturesTileDto::class.simpleName} is null")
    // Null items are dropped. In the remaining items, a missing text or imageUrl becomes an empty
    // string.
    val responseItems = checkNotNull.items?.mapNotNull {
      if (it != null) {
        val text = it.text ?: ""
        val imageUrl = it.imageUrl ?: ""
        PicturesTileItem(text = text, imageUrl = imageUrl)
      } else null
    } ?: emptyList()
    return SubscriptionPicturesTile(responseItems)
  }
    /**
     * A missing data object or popular list both yield an empty list rather than an error.
     */
    override suspend fun getSymptomatorPopularSuggests(type: SymptomatorType): List<SymptomatorSearchSuggest> =
        executeWithResponse(TelemedDataSourceImplGetSymptomatorPopularSuggestsClosure2(this, type))
            .data
            ?.popular
            .orEmpty()
            .mapNotNull { dto -> dto.toSymptomatorSearchSuggest() }

    override suspend fun loadDoctorAvailability(id: Int) {
        // The only effect is deleting the local conversation event whose local id equals id; no
        // request is made.
        conversationsDao.deleteLocalEvent(DeleteConversationLocalEvent(id))
    }

    /**
     * A null data object is a BackendFailure, but a null drafts list yields an empty result.
     */
    override suspend fun getDrafts(): List<ChatDraft> =
        (
            executeWithResponse(TelemedDataSourceImplGetDraftsClosure2(this)).data
                ?: throw BackendFailure("Property ${DraftsResultDto::class.simpleName} is null")
            )
            .drafts
            .orEmpty()
            .mapTo(ArrayList()) { dto -> dto.toChatDraft() }

    override fun getProgressFileUpload(fileUri: String): Flow<Int?> {
        // Not a suspend function: it wraps the DAO's upload flow for fileUri in a mapping closure
        // and returns it at once.
        return TelemedDataSourceImplGetProgressFileUploadInlinedMapClosure(
            chatFileUploadsDao.observeFileUploads(fileUri),
        )
    }

    override suspend fun getFaq(params: PagedParams): PagedData<Faq> {
        // A missing data object gives an empty page with null page, total and pages. Each FAQ's id
        // is copied unchanged, while title and description default to empty strings.
        val pagedData = executeWithResponse(TelemedDataSourceImplGetFaqResponseClosure(this, params)).data
        return PagedData.create(
            data = pagedData?.faqs?.map { dto ->
                NetFaq(
                    id = dto.id,
                    title = dto.title.orEmpty(),
                    description = dto.description.orEmpty(),
                )
            }.orEmpty(),
            currentPage = pagedData?.page,
            total = pagedData?.total,
            pages = pagedData?.pages,
            additionalInfo = null,
        )
    }

    override suspend fun authPusher(
        request: PusherAuthRequest,
    ): String {
        // The whole object returned by executeWithResponse is serialized with the injected Gson,
        // and that JSON string is what the caller receives.
        val response = executeWithResponse(TelemedDataSourceImplAuthPusherResponseClosure(this, request))
        return gson.toJson(response)
    }

    /**
     * The data object is required, and so is predict. A null predict and a predict whose type is
     * null both end at the same throw, because the inner let returns null when type is missing. A
     * slowingWarningScreen without a type becomes null instead. shouldShowScreen and
     * showExtendedSubscriptionButton default to false, while showConnectLaterButton defaults to
     * true.
     */
    override suspend fun getDraftConnectTime(id: Int): DraftConnectTimeData =
        (
            executeWithResponse(TelemedDataSourceImplGetDraftConnectTimeClosure2(this, id)).data
                ?: throw BackendFailure("Property ${DraftConnectTimeDataDto::class.simpleName} is null")
            )
            .let { dto ->
                DraftConnectTimeData(
                    shouldShowScreen = dto.shouldShowScreen ?: false,
                    conversationLongConnectTimeScreen = dto.conversationLongConnectTimeScreen?.let { screenDto ->
                        LongConnectTimeScreenInfo(
                            title = screenDto.title.orEmpty(),
                            text = screenDto.text.orEmpty(),
                            predictText = screenDto.predictText.orEmpty(),
                            regularSubscriptionPredictValue = screenDto.regularSubscriptionPredictValue.orEmpty(),
                            extendedSubscriptionPredictValue = screenDto.extendedSubscriptionPredictValue.orEmpty(),
                            imageUrl = screenDto.imageUrl.orEmpty(),
                        )
                    },
                    predict = dto.predict
                        ?.let { predict ->
                            predict.type?.let { type ->
                                DraftConnectTimePredict(
                                    type = when (type) {
                                        // The when has no else branch, so a new
                                        // DraftConnectTimeDto constant breaks compilation until it
                                        // is mapped here.
                                        DraftConnectTimeDto.HIGH -> DraftConnectTime.HIGH
                                        DraftConnectTimeDto.MEDIUM -> DraftConnectTime.MEDIUM
                                        DraftConnectTimeDto.LOW -> DraftConnectTime.LOW
                                        DraftConnectTimeDto.DOCTOR_NOT_ON_SHIFT -> DraftConnectTime.DOCTOR_NOT_ON_SHIFT
                                    },
                                    title = predict.title.orEmpty(),
                                    interval = predict.interval.orEmpty(),
                                    predictTime = predict.predictTime,
                                )
                            }
                        }
                        ?: throw BackendFailure("Property ${DraftConnectTimePredict::class.simpleName} is null"),
                    slowingWarningScreen = dto.slowingWarningScreen?.let { screenDto ->
                        screenDto.type?.let { type ->
                            DraftSlowingWarningScreen(
                                title = screenDto.title.orEmpty(),
                                subtitle = screenDto.subtitle.orEmpty(),
                                type = when (type) {
                                    // Each SlowingScreenTypeDto constant maps one-to-one to the
                                    // domain constant. The when has no else, so the compiler
                                    // reports any unmapped constant.
                                    SlowingScreenTypeDto.PROMOTE_EXTENDED_SUBSCRIPTION ->
                                        SlowingScreenType.PROMOTE_EXTENDED_SUBSCRIPTION

                                    SlowingScreenTypeDto.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION ->
                                        SlowingScreenType.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION

                                    SlowingScreenTypeDto.FOR_BANNED_USER ->
                                        SlowingScreenType.FOR_BANNED_USER
                                },
                                buttonText = screenDto.buttonText.orEmpty(),
                            )
                        }
                    },
                    showExtendedSubscriptionButton = dto.showExtendedSubscriptionButton ?: false,
                    showConnectLaterButton = dto.showConnectLaterButton ?: true,
                )
            }

    override suspend fun loadActiveConversation() {
        // Works only on the local database through
        // ConversationsDao.cleanupAndChangeAllProgressEventsToErrors; nothing is fetched from the
        // network.
        conversationsDao.cleanupAndChangeAllProgressEventsToErrors()
    }

    override suspend fun getSubscriptionCustomAdvantages(): SubscriptionAdvantages =
        (
            executeWithResponse(TelemedDataSourceImplGetSubscriptionCustomAdvantagesClosure2(this)).data
                ?: throw BackendFailure("Property ${SubscriptionAdvantagesDto::class.simpleName} is null")
            )
            .let { dto ->
                SubscriptionAdvantages(
                    advantages = dto.advantages
                        ?.mapNotNull { subscriptionAdvantage ->
                            subscriptionAdvantage?.let {
                                // Null advantages are dropped, and the title, text and iconUrl of
                                // each remaining advantage default to empty strings.
                                SubscriptionAdvantage(
                                    title = subscriptionAdvantage.title.orEmpty(),
                                    text = subscriptionAdvantage.text.orEmpty(),
                                    iconUrl = subscriptionAdvantage.iconUrl.orEmpty(),
                                )
                            }
                        }
                        .orEmpty(),
                )
            }

    /**
     * This marks the events up to the payload's message as viewed in the local store; a payload
     * without a message id changes nothing. Nothing is sent to the network here.
     */
    override suspend fun markMessageViewed(payload: MessageViewedPayload) {
        conversationsDao.markMessagesViewed(
            conversationUuid = payload.uuid,
            id = payload.messageId ?: return,
            userId = payload.userId,
        )
    }

  override suspend fun openConversation(payload: OpenConversationPayload): Conversation {
    // A null result throws, and the conversation inside it is mapped with toConversation.
    val conversationResultDto = executeWithResponse(TelemedDataSourceImplOpenConversationClosure2(this, payload))
    val result = conversationResultDto.result
      ?: throw BackendFailure("Property ${ConversationResultDto::class.simpleName} is null")
    val conversationDto = result.conversation
    return conversationDto.toConversation()
  }

  /**
   * Network counterpart of markMessageViewed: this method sends the payload and does not touch
   * ConversationsDao.
   */
  override suspend fun setMessageViewed(payload: MessageViewedPayload) {
    executeWithEmptyResponse(TelemedDataSourceImplSetMessageViewedClosure2(this, payload))
  }

  override suspend fun getPagedOperators(params: PagedExtendedParams<OperatorsParams>): PagedData<TelemedDoctor> {
    val paginationResultDto = executeWithResponse(TelemedDataSourceImplGetPagedOperatorsResponseClosure(this, params))
    val pagedOutlineDoctorsDto = paginationResultDto.result
    val paginationDoctorsDto = pagedOutlineDoctorsDto?.doctors
    // A missing result or doctors list gives an empty page with null page info; additionalInfo is
    // always null for operators.
    return PagedData.create(
      currentPage = pagedOutlineDoctorsDto?.page,
      total = pagedOutlineDoctorsDto?.total,
      pages = pagedOutlineDoctorsDto?.pages,
      data = paginationDoctorsDto?.map { doctorDto ->
        doctorDto.toTelemedDoctor()
      } ?: emptyList(),
      additionalInfo = null,
    )
  }

  override suspend fun triggerUnreadMessages() {
    executeWithEmptyResponse(TelemedDataSourceImplTriggerUnreadMessagesClosure2(this))
  }

  override suspend fun getTariffAchieves(): List<TariffAchieve> {
    val tariffAchievesDto = executeWithResponse(TelemedDataSourceImplGetTariffAchievesClosure2(this)).result
      ?: throw BackendFailure("Property ${TariffAchievesDto::class.simpleName} is null")
    // Entries without an interval, a period or a non-blank text are skipped
    return tariffAchievesDto.items?.mapNotNull { dto ->
      val text = dto.text

      // For example, an entry with an interval, a period and text "  " is dropped because the
      // blank check fails, while the same entry with text "5 visits" becomes a TariffAchieve.
      if (dto.tariffInterval != null && dto.tariffPeriod != null && text != null && text.isNotBlank()) {
        TariffAchieve(
          dto.tariffPeriod,
          dto.tariffInterval.tariffIntervalToDomain(),
          dto.text
        )
      } else {
        null
      }
    }
    .orEmpty()
  }

  override suspend fun sendConclusion(conversationId: String) {
    executeWithEmptyResponse(TelemedDataSourceImplSendConclusionClosure2(this, conversationId))
  }

  override suspend fun updateDraft(
    request: UpdateChatDraftRequest,
  ): ChatDraft {
    val response = executeWithResponse(TelemedDataSourceImplUpdateDraftClosure2(this, request))
    // A missing result and a missing draft both throw the same BackendFailure naming ChatDraftDto.
    val dto = response.result?.draft
      ?: throw BackendFailure("Property ${ChatDraftDto::class.simpleName} is null")
    return dto.toChatDraft()
  }

  override suspend fun deleteDoctorFromFavorite(doctorId: Int): String {
    val resultDto = executeWithResponse(TelemedDataSourceImplDeleteDoctorFromFavoriteClosure2(this, doctorId))
    val messageDto = resultDto.result
      ?: throw BackendFailure("Property ${ApiMessageResponseDto::class.simpleName} is null")
    // The result is required, but a missing message becomes an empty string.
    return messageDto.message.orEmpty()
  }

  override suspend fun endConversation(conversationId: String) {
    executeWithEmptyResponse(TelemedDataSourceImplEndConversationClosure2(this, conversationId))
  }

  override suspend fun getResponses(): List<TelemedResponse> {
    val result = executeWithResponse(TelemedDataSourceImplGetResponsesClosure2(this))
    val responsesDto = result.result
      ?: throw BackendFailure("Property ${TelemedResponsesDto::class.simpleName} is null")
    val responses = responsesDto.responses
    // A missing responses list gives an empty list. Navigator and doctor are optional, but a
    // missing user or response in any single entry throws and fails the whole list.
    return responses?.map { dto ->
      val navigatorCategoryData = dto.navigator?.toNavigatorCategoryData()
      val userDto = dto.user
        ?: throw BackendFailure("Property ${ConversationEventUserDto::class.simpleName} is null")
      // hasInvalidName defaults to false and the string fields to empty strings. id is copied
      // unchanged, and city is converted with toIdWithName.
      val user = ConversationEventUser(
        id = userDto.id,
        hasInvalidName = userDto.hasInvalidName ?: false,
        name = userDto.name.orEmpty(),
        avatar = userDto.avatar.orEmpty(),
        email = userDto.email.orEmpty(),
        mobilePhone = userDto.mobilePhone.orEmpty(),
        city = userDto.city.toIdWithName()
      )
      val doctor = dto.doctor?.toTelemedDoctor()
      val responseDto = dto.response
        ?: throw BackendFailure("Property ${ConversationResponseDto::class.simpleName} is null")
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
    val response = executeWithResponse(TelemedDataSourceImplGetPayWallMiniReviewsClosure2(this))
    val reviewsDto = response.result
      ?: throw BackendFailure("Property ${SubscriptionMiniReviewsDto::class.simpleName} is null")
    // A null result throws, and toSubscriptionMiniReviews does the mapping.
    return reviewsDto.toSubscriptionMiniReviews()
  }

  override suspend fun getSymptomatorResultServices(resultId: Int): List<TelemedSectionOfflineService> {
    val servicesWrapperDto = executeWithResponse(TelemedDataSourceImplGetSymptomatorResultServicesClosure2(this, resultId))
    // The message names List because the result is a list. Entries whose
    // toTelemedSectionOfflineService returns null are dropped.
    val services = servicesWrapperDto.result
      ?: throw BackendFailure("Property ${List::class.simpleName} is null")
    return services
      .mapNotNull { it.toTelemedSectionOfflineService() }
  }

    override suspend fun getPointsSlider(): SubscriptionPointsSlider {
        val response = executeWithResponse(TelemedDataSourceImplGetPointsSliderClosure2(this))
        val result = response.result
            ?: throw BackendFailure("Property ${SubscriptionPointsSliderDto::class.simpleName} is null")
        // getPayWallPointsSlider uses the same mapping on a different request.
        return result.toSubscriptionPointsSlider()
    }

    override suspend fun createConversation(payload: CreateConversationPayload): Conversation {
        // The closure picks the endpoint from the payload subtype. Either way the response is a
        // ConversationResultDto, which is required here.
        val response = executeWithResponse(TelemedDataSourceImplCreateConversationClosure2(payload, this))
        val result = response.result
            ?: throw BackendFailure("Property ${ConversationResultDto::class.simpleName} is null")
        return result.conversation.toConversation()
    }

    override suspend fun createSymptomatorQuestions(payload: SymptomatorQuestionsPayload) =
        coroutineScope(TelemedDataSourceImplCreateSymptomatorQuestionsClosure2(this, payload))

    override fun observeMessages(conversationId: Int?, uuid: String): Flow<Int> {
        // Null counts are dropped and consecutive equal counts are suppressed. For example, the
        // DAO values 3, 3, null, 4 are emitted as 3, 4.
        return conversationsDao.observeEventCount(conversationId, uuid)
            .filterNotNull()
            .distinctUntilChanged()
    }

    override suspend fun sendMessage(payload: ConversationMessagePayload): ConversationEvent {
        val response = executeWithResponse(TelemedDataSourceImplSendMessageClosure2(this, payload))
        val result = response.result
            ?: throw BackendFailure("Property ${ConversationEventResponseDto::class.simpleName} is null")
        // There are two failure points: a missing result, and an event whose toConversationEvent
        // returns null.
        val event = result.event.toConversationEvent()
            ?: throw BackendFailure("Property ${ConversationEvent::class.simpleName} is null")

        return event
    }

    override suspend fun updateSubscriptionLimits(): SubscriptionLimits? {
        val response = executeWithResponse(TelemedDataSourceImplUpdateSubscriptionLimitsClosure2(this))
        // Same mapping as getSubscriptionLimits, with its own closure. A missing result returns
        // null instead of throwing.
        return response.result?.toSubscriptionLimits()
    }

    override suspend fun initTelemedUser() {
        executeWithEmptyResponse(TelemedDataSourceImplInitTelemedUserClosure2(this))
    }

    override suspend fun getDraftForConversation(conversationUUID: String): ConversationDraft {
        val cachedUrl = draftsDao.findDraft(conversationUUID)
        // The method always returns a draft. Without a stored row, uuid is the argument and text
        // is empty, and stored blank text such as "  " also comes back empty.
        return ConversationDraft(
            uuid = cachedUrl?.conversationUUID ?: conversationUUID,
            text = cachedUrl?.text?.takeIf { it.isNotBlank() } ?: "",
        )
    }

    override suspend fun deleteSymptomatorFile(payload: DeleteSymptomatorFilePayload) {
        executeWithEmptyResponse(TelemedDataSourceImplDeleteSymptomatorFileClosure2(this, payload))
    }

    override suspend fun getDraftOperatorTimeSlots(params: GetDraftTimeSlotsParams): List<DraftOperatorTimeSlot> {
        val response = executeWithResponse(TelemedDataSourceImplGetDraftOperatorTimeSlotsClosure2(this, params))
        val result = response.result
            ?: throw BackendFailure("Property ${DraftOperatorTimeSlotsResultDto::class.simpleName} is null")
        // Slots without a time are dropped. operatorId and doctorId pass through unchanged, and
        // text defaults to an empty string.
        return result.timeSlots.orEmpty()
            .mapNotNull { dto ->
                DraftOperatorTimeSlot(
                    operatorId = dto.operatorId,
                    doctorId = dto.doctorId,
                    text = dto.text.orEmpty(),
                    time = dto.time ?: return@mapNotNull null,
                )
            }
    }

    override suspend fun symptomatorSearchCustom(conversationUUID: String): SymptomatorSearchCustomSymptoms {
        val response = executeWithResponse(TelemedDataSourceImplSymptomatorSearchCustomClosure2(this, conversationUUID))
        val result = response.result
            ?: throw BackendFailure("Property ${SymptomatorSearchCustomSymptomsDto::class.simpleName} is null")

        // Null symptoms and null mappings are dropped, and a missing customSymptoms list gives an
        // empty list.
        return SymptomatorSearchCustomSymptoms(
            symptoms = result.symptoms?.mapNotNull { it?.toSymptomatorSearchSuggest() }.orEmpty(),
            customSymptoms = result.customSymptoms.orEmpty(),
        )
    }

    override suspend fun getDeviationLandingBlocks(deviationParams: DiaryDeviationParams): DeviationLandingBlocks {
        val response = executeWithResponse(TelemedDataSourceImplGetDeviationLandingBlocksClosure2(this, deviationParams))
        val deviationLandingBlocksDto = response.result
            ?: throw BackendFailure("Property ${DeviationSubscriptionLandingBlocksDto::class.simpleName} is null")

        // A null block or a block with a null type is dropped by the labeled return, and a missing
        // title becomes an empty string. The when has no else branch, so each
        // DeviationBlockTypeDto constant must be listed.
        return DeviationLandingBlocks(
            blocks = ArrayList(deviationLandingBlocksDto.blocks.orEmpty().mapNotNull { block ->
                DeviationBlock(
                    title = block?.title ?: "",
                    type = when (block?.type ?: return@mapNotNull null) {
                        DeviationBlockTypeDto.HT_DEVIATION_HEADER -> DeviationBlockType.HT_DEVIATION_HEADER
                        DeviationBlockTypeDto.SUB_PROMO -> DeviationBlockType.SUB_PROMO
                        DeviationBlockTypeDto.ABOUT_DOCTORS -> DeviationBlockType.ABOUT_DOCTORS
                        DeviationBlockTypeDto.ABOUT_SUBSCRIPTION -> DeviationBlockType.ABOUT_SUBSCRIPTION
                        DeviationBlockTypeDto.REVIEWS -> DeviationBlockType.REVIEWS
                        DeviationBlockTypeDto.NUMBERS_LIST -> DeviationBlockType.NUMBERS_LIST
                    },
                )
            }),
        )
    }

    override suspend fun updateEventLocalStatus(payload: UpdateEventLocalPayload, status: LocalStatus) {
        // Updates the local event row identified by payload.localId, setting its status and
        // medDocFileUUID together.
        conversationsDao.updateLocalEventPayload(
            UpdateLocalEventPayload(
                localId = payload.localId,
                status = status.toEntity(),
                medDocFileUUID = payload.medDocFileUUID,
            )
        )
    }

    override suspend fun hideConversationResponseOffer(draftId: String) {
        executeWithEmptyResponse(TelemedDataSourceImplHideConversationResponseOfferClosure2(this, draftId))
    }

    override suspend fun getPartnerDiscountDetails(discountId: Int): PartnerDiscountDetails =
        (executeWithResponse(TelemedDataSourceImplGetPartnerDiscountDetailsClosure2(this, discountId)).result
            ?: throw BackendFailure("Property ${PartnerDiscountDetailsDto::class.simpleName} is null"))
            .run {
                // partner is mapped directly, promoCode is optional and null when absent, and
                // hasActiveSubscription is copied as it arrives.
                PartnerDiscountDetails(
                    partner = partner.toPartnerDiscountCard(),
                    promoCode = promoCode?.run { PartnerDiscountDetailsPromoCode(id, code) },
                    hasActiveSubscription = hasActiveSubscription,
                )
            }

    override suspend fun getConversationRatingVariants(): List<ConversationRatingVariant> =
        (executeWithResponse(TelemedDataSourceImplGetConversationRatingVariantsClosure2(this)).result
            ?: throw BackendFailure("Property ${ConversationRatingVariantsDto::class.simpleName} is null"))
            .run {
                // A missing variants list gives an empty list. showTextField and needValidation
                // default to false, and the texts default to empty strings.
                variants?.map { variant ->
                    ConversationRatingVariant(
                        name = variant.name.orEmpty(),
                        placeholder = variant.placeholder.orEmpty(),
                        showTextField = variant.showTextField ?: false,
                        needValidation = variant.needValidation ?: false,
                    )
                }.orEmpty()
            }

    override suspend fun getOperatorsSpecialities() =
        (executeWithResponse(TelemedDataSourceImplGetOperatorsSpecialitiesClosure2(this)).result
            ?: throw BackendFailure("Property ${TelemedOperatorSpecialitiesResultDto::class.simpleName} is null"))
            .run {
                // The result is required, but a missing specialities list yields an empty list.
                specialities?.map { it.toSpecialty() }.orEmpty()
            }

    override suspend fun getAboutSlowingInformer(): AboutSlowingInformer? =
        executeWithResponse(TelemedDataSourceImplGetAboutSlowingInformerClosure2(this)).result?.let {
            AboutSlowingInformer(
                title = it.title.orEmpty(),
                subtitle = it.subtitle.orEmpty()
            )
        }

    override suspend fun getWorkTime(
        callId: Int
    ): OperatorWorkTimeSchedule =
        executeWithResponse(TelemedDataSourceImplGetWorkTimeClosure2(this, callId)).result
            .run {
                // run is called on a nullable result, so a missing result, schedule or workTimes
                // list gives a schedule with no work times rather than a failure.
                OperatorWorkTimeSchedule(
                    workTimes = this?.schedule?.workTimes?.mapNotNull {
                        // Entries without a date are skipped
                        if (it.date.isNullOrBlank()) {
                            null
                        } else {
                            // A non-blank date that does not match
                            // DateTimeFormatUtils.dateFormatter throws from LocalDate.parse;
                            // nothing here catches it, unlike in getReviews.
                            OperatorWorkTime(
                                ranges = it.ranges?.map { range ->
                                    OperatorWorkRange(
                                        start = range.start.orEmpty(),
                                        end = range.end.orEmpty(),
                                    )
                                }.orEmpty(),
                                date = LocalDate.parse(it.date, DateTimeFormatUtils.dateFormatter),
                            )
                        }
                    }.orEmpty()
                )
            }

    override suspend fun getDraftOperators(
        callId: Int
    ): DraftDoctors =
        (executeWithResponse(TelemedDataSourceImplGetDraftOperatorsClosure2(this, callId)).result
            ?: throw BackendFailure("Property ${DraftDoctorsDto::class.simpleName} is null"))
            .run {
                // Doctors whose toDraftDoctor returns null are dropped from both lists before the
                // swap below.
                val primaryDoctors = mainDoctors?.mapNotNull { it.toDraftDoctor() }.orEmpty()
                // For example, with a null total, two main doctors and three hidden ones give
                // total 5. With no main doctors and three hidden ones, the three become
                // mainDoctors, hiddenDoctors is empty, and total is 3.
                val hiddenDoctors = this.hiddenDoctors?.mapNotNull { it.toDraftDoctor() }.orEmpty()
                // Without main doctors the hidden ones are shown in their place
                DraftDoctors(
                    mainDoctors = ArrayList(primaryDoctors.takeIf { it.isNotEmpty() } ?: hiddenDoctors),
                    hiddenDoctors = if (primaryDoctors.isNotEmpty()) hiddenDoctors else emptyList(),
                    total = total ?: (primaryDoctors.size + hiddenDoctors.size),
                    title = title.orEmpty(),
                    subtitle = this.subtitle.orEmpty(),
                )
            }
    override suspend fun getAllConversationsPatients(): List<PatientFilter> {
        // The request here is a plain lambda rather than a closure class. A patient without an id
        // throws and fails the whole list, while names default to empty strings.
        val patients = executeWithResponse {
            api.getConversationPatients()
        }.result ?: throw BackendFailure("Property ${AllConversationsPatientsResultDto::class.simpleName} is null")

        return patients.patients?.map {
            PatientFilter(
                id = it.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                fullName = it.fullName ?: "",
                shortName = it.shortName ?: "",
            )
        } ?: emptyList()
    }

    /**
     * The result is required and then passed to mapSubscriptionShortList, not to the
     * toSubscriptionShortList used by getPayWallShortList.
     */
    override suspend fun getShortList() =
        mapSubscriptionShortList(
            executeWithResponse { api.getShortList() }.result
                ?: throw BackendFailure("Property ${SubscriptionShortListDto::class.simpleName} is null"),
        )

    /**
     * A null result throws, otherwise toUploadSymptomatorFileRules maps the rules.
     */
    override suspend fun getUploadSymptomatorFileRules() =
        (
            executeWithResponse { api.getUploadSymptomatorFileRules() }.result
                ?: throw BackendFailure("Property ${UploadSymptomatorFileRulesDto::class.simpleName} is null")
            ).toUploadSymptomatorFileRules()

    /**
     * Shares its mapping with getPointsSlider but calls getPaywallPointsSliderBlock.
     */
    override suspend fun getPayWallPointsSlider() =
        (
            executeWithResponse { api.getPaywallPointsSliderBlock() }.result
                ?: throw BackendFailure("Property ${SubscriptionPointsSliderDto::class.simpleName} is null")
            ).toSubscriptionPointsSlider()

    override suspend fun getStatistics(): Statistics {
        // A missing result and a missing statistics object both throw the same BackendFailure.
        val stats = executeWithResponse {
            api.getStatistics()
        }.result?.statistics
            ?: throw BackendFailure("Property ${StatisticsDto::class.simpleName} is null")

        // Missing counters become 0. Patients are mapped first, and then any patient with id 0 or
        // below is removed, so ids [0, 7] leave only the patient with id 7.
        return Statistics(
            id = stats.id,
            conversations = stats.conversations ?: 0,
            consultations = stats.consultations ?: 0,
            averageMoney = stats.averageMoney ?: 0,
            averageTime = stats.averageTime ?: 0,
            conversationPatients = stats.patients?.map { it.toConversationPatient() }.orEmpty().filter { it.id > 0 },
            activePatients = stats.activePatients ?: 0,
        )
    }

    companion object
}

/**
 * lazyMessage is invoked only when the receiver is null. Since the message usually comes from a
 * nullable simpleName, a null name gives the message "Property null is null".
 */
private fun <T : Any> T?.require(lazyMessage: () -> String?): T {
  return this ?: throw BackendFailure("Property ${lazyMessage.invoke()} is null")
}

