/*
 * Declares the telemedicine data contract that the domain use cases call. Most members are
 * one-shot suspend functions covering conversations, events, drafts, operators, the symptomator
 * and subscription content. Three non-suspending members, getUnreadMessagesCount,
 * getProgressFileUpload and observeMessages, return a Flow instead, so their values arrive only
 * while the flow is collected. Use cases such as the agreement-signing, unread-trigger and
 * draft-update ones each wrap one call here in a flow and emit success after it returns. Nullable
 * return types mark results that may be absent, so callers must check for null rather than expect
 * an exception.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormDeviation
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.telemed.model.AboutSlowingInformer
import ru.evlarex.domain.telemed.model.AddToFavoriteSuggest
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest
import ru.evlarex.domain.telemed.model.AllConversationsSpecialities
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.Conclusion
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload
import ru.evlarex.domain.telemed.model.ConversationCloseStatus
import ru.evlarex.domain.telemed.model.ConversationDraft
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.ConversationEventsResponse
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.ConversationOpenWorkTime
import ru.evlarex.domain.telemed.model.ConversationRatingVariant
import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.ConversationResponseOffer
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload
import ru.evlarex.domain.telemed.model.ConversationsParams
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload
import ru.evlarex.domain.telemed.model.DeviationLandingBlocks
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.domain.telemed.model.DraftDoctors
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.MessageEditPayload
import ru.evlarex.domain.telemed.model.MessageRemovePayload
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.Faq
import ru.evlarex.domain.telemed.model.OpenConversationPayload
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.evlarex.domain.telemed.model.OperatorWorkTimeSchedule
import ru.evlarex.domain.telemed.model.OperatorsData
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.PartnerDiscountCard
import ru.evlarex.domain.telemed.model.PartnerDiscountDetails
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode
import ru.evlarex.domain.telemed.model.PatientFilter
import ru.evlarex.domain.telemed.model.PayWallHeader
import ru.evlarex.domain.telemed.model.PlusHeader
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import ru.evlarex.domain.telemed.model.QuestionExample
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.Statistics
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
import ru.evlarex.domain.telemed.model.SubscriptionShortList
import ru.evlarex.domain.telemed.model.SurveyConversationPayload
import ru.evlarex.domain.telemed.model.SymptomatorDiseasesResult
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorRecommendations
import ru.evlarex.domain.telemed.model.SymptomatorResultProfile
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload
import ru.evlarex.domain.telemed.model.TariffAchieve
import ru.evlarex.domain.telemed.model.TelemedDoctor
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

/**
 * Data access for telemedicine: conversations and their events, drafts, operators, the
 * symptomator and the subscription landing. Local events, drafts and upload progress are kept in
 * the database; the rest goes to the network.
 */
interface TelemedDataSource {
    /**
     * The PageType argument is the only input, so every page kind shares this one call and one
     * BlocksResponse shape.
     */
    suspend fun getBlocks(pageType: PageType): BlocksResponse
    /**
     * Unlike uploadAttachment, this takes no progress callback, so a caller gets only the final
     * attachment and no intermediate progress.
     */
    suspend fun uploadSymptomatorFile(payload: SymptomatorUploadFilePayload): ConversationAttachment

    /**
     * A body with no response field gives null.
     */
    suspend fun sendResponse(payload: ConversationResponsePayload): ConversationResponse?
    suspend fun getSymptomatorQuestions(payload: SymptomatorQuestionsPayload): SymptomatorQuestions
    /**
     * Returns nothing. SignAgreementDocumentsUseCaseImpl emits success as soon as this returns, so
     * any failure is seen only if it is thrown.
     */
    suspend fun signAgreementDocuments(request: AgreementBottomSheetRequest)
    /**
     * Returns the same SymptomatorProfile type as updateSymptomatorProfile, so code reading a
     * profile handles both results alike.
     */
    suspend fun createSymptomatorProfile(payload: CreateSymptomatorProfilePayload): SymptomatorProfile
    /**
     * Returns the same List<SymptomatorSearchSuggest> as symptomatorSearch and
     * getSymptomatorPopularSuggests, so one list renderer can serve all three.
     */
    suspend fun getRelatedSymptoms(payload: RelatedSymptomsPayload): List<SymptomatorSearchSuggest>
    /**
     * Returns one page wrapped in PagedData. getPagedOperators follows the same pattern with
     * extended params, while getFaq uses plain PagedParams.
     */
    suspend fun getConversations(params: PagedExtendedParams<ConversationsParams>): PagedData<Conversation>

    /**
     * Stores the created, updated and deleted events of one conversation in a single call.
     */
    suspend fun changeBatchEvents(batch: ConversationBatchEventsPayload)
    /**
     * The tagId is a plain Int with no checks here, so an unknown id is handled, or rejected, only
     * by the implementation.
     */
    suspend fun getWorkStatus(tagId: Int): OperatorStatus
    suspend fun getConversation(conversationId: String): Conversation
    /**
     * Returns the same SubscriptionNumbersList type as getNumbersList through a separate call. The
     * pairs getPayWallShortList/getShortList, getPayWallMiniReviews/getMiniReviews and
     * getPayWallPointsSlider/getPointsSlider follow the same pattern, so a model change affects
     * both members of each pair.
     */
    suspend fun getPayWallNumbersList(): SubscriptionNumbersList
    suspend fun getNumbersList(): SubscriptionNumbersList
    suspend fun getReviews(): List<SubscriptionReview>
    /**
     * Nullable, so a conversation may yield no profile, and callers must check before use.
     */
    suspend fun getConversationSymptomatorProfile(conversationId: String): ConversationSymptomatorProfile?
    suspend fun getNavigatorData(): List<NavigatorCategoryData>
    /**
     * getDeviationLandingDoctors and getDeviationLandingBlocks take the same DiaryDeviationParams,
     * so one params value can feed all three deviation-landing calls.
     */
    suspend fun getDeviationLandingInfo(diaryDeviationParams: DiaryDeviationParams): DiaryProfileNormDeviation
    suspend fun getAllConversationsSpecialities(): AllConversationsSpecialities
    suspend fun getRecentlySentFiles(): ConversationRecentFilesResponse

    /**
     * Replaces the local event [localId] with the event the server returned.
     */
    suspend fun sendConversationEvent(localId: Int?, conversationUuid: String, event: ConversationEvent)
    /**
     * symptomatorId is nullable while specialityId and ageType are required, so this call can be
     * made without a symptomator id.
     */
    suspend fun setCustomizationSpeciality(specialityId: Int, ageType: AgeType, symptomatorId: Int?)
    /**
     * Nullable, so callers must handle null before building the AgreementBottomSheetRequest that
     * signAgreementDocuments takes.
     */
    suspend fun getAgreementDocuments(): AgreementBottomSheet?
    suspend fun getSymptomatorResultProfile(symptomatorId: Int): SymptomatorResultProfile
    suspend fun getPayWallHeader(): PayWallHeader
    suspend fun getPartnerDiscountDetailsPromoCode(conversationId: Int): PartnerDiscountDetailsPromoCode
    suspend fun getQuestionExamples(): List<QuestionExample>
    suspend fun getSymptomatorResultDiseases(resultId: Int): SymptomatorDiseasesResult
    suspend fun getSubscriptionRules(): SubscriptionRules
    suspend fun getPicturesList(): SubscriptionPicturesList
    suspend fun getPartnersDiscountCards(): List<PartnerDiscountCard>
    suspend fun getPayWallShortList(): SubscriptionShortList
    /**
     * Both this and updateDraft return a ChatDraft, and UpdateDraftUseCaseImpl emits the one
     * updateDraft returns.
     */
    suspend fun createDraft(request: CreateChatDraftRequest): ChatDraft
    suspend fun isExpressFeedbackAvailable(conversationId: String): Boolean
    suspend fun sendSurveyResultsToConversation(payload: SurveyConversationPayload)
    /**
     * Returns a SymptomatorProfile, the same type createSymptomatorProfile returns.
     */
    suspend fun updateSymptomatorProfile(payload: UpdateSymptomatorProfilePayload): SymptomatorProfile

    /**
     * A missing result gives null.
     */
    suspend fun getSubscriptionLimits(): SubscriptionLimits?
    suspend fun getMiniReviews(): SubscriptionMiniReviews
    /**
     * Returns nothing, like deleteEventMessage, so callers learn of success only by the call
     * completing without an exception.
     */
    suspend fun editEventMessage(payload: MessageEditPayload)
    suspend fun getConversationCloseStatus(conversationId: String): ConversationCloseStatus
    suspend fun getDeviationLandingDoctors(params: DiaryDeviationParams): List<SubscriptionPromoDoctor>
    suspend fun getConclusion(fileId: String): Conclusion
    suspend fun getSymptomatorResultBlocks(id: Int): SymptomatorResultsBlocks
    suspend fun symptomatorSearch(payload: SearchSymptomsPayload): List<SymptomatorSearchSuggest>
    /**
     * Stores a ConversationDraft. getDraftForConversation reads one back by conversation UUID and
     * returns it as non-null.
     */
    suspend fun saveConversationDraft(draft: ConversationDraft)
    suspend fun deleteEventMessage(payload: MessageRemovePayload)

    /**
     * Stores a message that is not sent yet and returns its local id.
     */
    suspend fun saveLocalEventAndGet(payload: ConversationMessagePayload, status: LocalStatus): Int?
    suspend fun getConversationResponseOffer(): ConversationResponseOffer
    suspend fun getSymptomatorResultRecommendations(resultId: Int): SymptomatorRecommendations
    /**
     * Returns a single OperatorsData object, whereas getPagedOperators returns one PagedData page
     * of TelemedDoctor.
     */
    suspend fun getOperators(param: GetOperatorsParam): OperatorsData
    suspend fun getAddToFavoriteSuggest(operatorId: String): AddToFavoriteSuggest

    /**
     * Keeps the upload progress of the file [fileUri].
     */
    suspend fun updateConversationStatus(progress: Int, fileUri: String)
    suspend fun getConversationOpenWorkTime(fileId: String): ConversationOpenWorkTime
    suspend fun getPlusHeader(): PlusHeader
    /**
     * Returns a String, as deleteDoctorFromFavorite does.
     */
    suspend fun addDoctorToFavorite(page: Int): String
    suspend fun getConversationEvents(payload: ConversationEventsPayload): ConversationEventsResponse
    /**
     * progressCallback is a plain (Int) -> Unit, not a suspend function, so it cannot directly
     * call suspend members such as updateConversationStatus.
     */
    suspend fun uploadAttachment(
        payload: ConversationUploadFilePayload,
        progressCallback: (Int) -> Unit,
    ): ConversationAttachment
    /**
     * Returns a Flow instead of suspending, so the count is delivered only while collected and may
     * emit more than once. tailSeqNumber may be null.
     */
    fun getUnreadMessagesCount(tailSeqNumber: Int?, uuid: String): Flow<Int>
    suspend fun getSymptomatorResultDoctors(id: Int): List<SubscriptionPromoDoctor>
    suspend fun getPicturesTile(): SubscriptionPicturesTile
    /**
     * Takes a SymptomatorType, so the popular suggestions depend only on that type.
     */
    suspend fun getSymptomatorPopularSuggests(type: SymptomatorType): List<SymptomatorSearchSuggest>

    /**
     * Removes the local event [id].
     */
    suspend fun loadDoctorAvailability(id: Int)
    suspend fun getDrafts(): List<ChatDraft>

    /**
     * The stored upload progress of the file [fileUri], null while none is stored.
     */
    fun getProgressFileUpload(fileUri: String): Flow<Int?>
    /**
     * Takes plain PagedParams, unlike getConversations and getPagedOperators, which take
     * PagedExtendedParams carrying extra filters.
     */
    suspend fun getFaq(params: PagedParams): PagedData<Faq>
    /**
     * Returns the authorization result as a raw String with no parsing here.
     */
    suspend fun authPusher(request: PusherAuthRequest): String
    suspend fun getDraftConnectTime(id: Int): DraftConnectTimeData

    /**
     * Drops the local events left in progress and marks the others as failed.
     */
    suspend fun loadActiveConversation()
    suspend fun getSubscriptionCustomAdvantages(): SubscriptionAdvantages
    /**
     * Both this and setMessageViewed take a MessageViewedPayload and return nothing. They are
     * separate calls, so a caller must pick the one it needs.
     */
    suspend fun markMessageViewed(payload: MessageViewedPayload)
    suspend fun openConversation(payload: OpenConversationPayload): Conversation
    suspend fun setMessageViewed(payload: MessageViewedPayload)
    suspend fun getPagedOperators(params: PagedExtendedParams<OperatorsParams>): PagedData<TelemedDoctor>
    /**
     * Called by TriggerUnreadMessagesUseCaseImpl, which emits success right after this returns.
     */
    suspend fun triggerUnreadMessages()
    suspend fun getTariffAchieves(): List<TariffAchieve>
    suspend fun sendConclusion(conversationId: String)
    suspend fun updateDraft(request: UpdateChatDraftRequest): ChatDraft
    suspend fun deleteDoctorFromFavorite(doctorId: Int): String
    suspend fun endConversation(conversationId: String)
    /**
     * Returns TelemedResponse items, each bundling a response with its user and an optional
     * navigator category and doctor.
     */
    suspend fun getResponses(): List<TelemedResponse>
    suspend fun getPayWallMiniReviews(): SubscriptionMiniReviews
    suspend fun getSymptomatorResultServices(resultId: Int): List<TelemedSectionOfflineService>
    suspend fun getPointsSlider(): SubscriptionPointsSlider
    suspend fun createConversation(payload: CreateConversationPayload): Conversation
    suspend fun createSymptomatorQuestions(payload: SymptomatorQuestionsPayload): SymptomatorQuestions
    /**
     * conversationId is a nullable Int while uuid is required. The result is a Flow<Int>,
     * delivered only while collected.
     */
    fun observeMessages(conversationId: Int?, uuid: String): Flow<Int>
    suspend fun sendMessage(payload: ConversationMessagePayload): ConversationEvent
    /**
     * Returns the same nullable SubscriptionLimits as getSubscriptionLimits.
     * UpdateSubscriptionLimitsUseCase declares the same nullable output.
     */
    suspend fun updateSubscriptionLimits(): SubscriptionLimits?
    suspend fun initTelemedUser()
    suspend fun getDraftForConversation(conversationUUID: String): ConversationDraft
    suspend fun deleteSymptomatorFile(payload: DeleteSymptomatorFilePayload)
    suspend fun getDraftOperatorTimeSlots(params: GetDraftTimeSlotsParams): List<DraftOperatorTimeSlot>
    suspend fun symptomatorSearchCustom(conversationUUID: String): SymptomatorSearchCustomSymptoms
    suspend fun getDeviationLandingBlocks(deviationParams: DiaryDeviationParams): DeviationLandingBlocks
    /**
     * Uses the same LocalStatus type that saveLocalEventAndGet stores with a new local event.
     */
    suspend fun updateEventLocalStatus(payload: UpdateEventLocalPayload, status: LocalStatus)
    /**
     * Pairs with getConversationResponseOffer. It returns nothing, so callers learn of success
     * only by the call completing.
     */
    suspend fun hideConversationResponseOffer(draftId: String)
    suspend fun getPartnerDiscountDetails(discountId: Int): PartnerDiscountDetails
    suspend fun getConversationRatingVariants(): List<ConversationRatingVariant>
    suspend fun getOperatorsSpecialities(): List<Specialty>
    suspend fun getAboutSlowingInformer(): AboutSlowingInformer?
    suspend fun getWorkTime(callId: Int): OperatorWorkTimeSchedule
    suspend fun getDraftOperators(callId: Int): DraftDoctors
    suspend fun getAllConversationsPatients(): List<PatientFilter>
    suspend fun getShortList(): SubscriptionShortList
    suspend fun getUploadSymptomatorFileRules(): UploadSymptomatorFileRules
    suspend fun getPayWallPointsSlider(): SubscriptionPointsSlider
    suspend fun getStatistics(): Statistics
}
