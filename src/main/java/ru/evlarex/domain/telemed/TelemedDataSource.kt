package ru.evlarex.domain.telemed

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload
import ru.evlarex.domain.telemed.model.ConversationDraft
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventsPayload
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.ConversationUploadFilePayload
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.MessageEditPayload
import ru.evlarex.domain.telemed.model.MessageRemovePayload
import ru.evlarex.domain.telemed.model.MessageViewedPayload
import ru.evlarex.domain.telemed.model.OpenConversationPayload
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SearchSymptomsPayload
import ru.evlarex.domain.telemed.model.SurveyConversationPayload
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload

/**
 * Data access for telemedicine conversations, drafts, doctors, operators, tutorials and the
 * symptomator; most calls return untyped results that callers must cast.
 */
interface TelemedDataSource {
    /**
     * Returns Any?, so a null result is allowed and callers must handle it before casting.
     */
    suspend fun saveConversationDraft(draft: ConversationDraft): Any?
    suspend fun loadConversationDetails(conversationId: Int): Any?
    fun observeMessages(conversationId: Int?, conversationUuid: String?): Flow<*>
    /**
     * Both identifiers are nullable; a conversation may be addressed by numeric id, by uuid, or by
     * either.
     */
    fun getUnreadMessagesCount(conversationId: Int?, conversationUuid: String?): Flow<*>
    /**
     * Unlike observeMessages, this takes the conversation id as a String, not an Int.
     */
    fun observeConversation(conversationId: String): Flow<*>

    /**
     * Sends several events in one call; sendConversationEvent below takes a single event with a
     * required uuid.
     */
    suspend fun sendConversationEvents(payload: ConversationEventsPayload): Any?
    suspend fun sendConversationEvent(conversationId: Int?, conversationUuid: String, event: ConversationEvent): Any?

    suspend fun triggerUnreadMessages(): Any?
    suspend fun deleteConversationEvent(eventId: Int): Any?

    suspend fun updateEventLocalStatus(event: UpdateEventLocalPayload, status: LocalStatus): Any?
    suspend fun saveLocalMessage(message: ConversationMessagePayload, status: LocalStatus): Any?
    suspend fun sendMessage(message: ConversationMessagePayload): Any?
    suspend fun createConversation(payload: CreateConversationPayload): Any?
    suspend fun deleteConversationById(conversationId: Int): Any?
    suspend fun loadConversationById(conversationId: Int): Any?

    suspend fun openConversation(payload: OpenConversationPayload): Any?
    suspend fun markMessageViewed(payload: MessageViewedPayload): Any?
    suspend fun markMessagesRead(payload: MessageViewedPayload): Any?

    suspend fun editMessage(payload: MessageEditPayload): Any?
    suspend fun removeMessage(payload: MessageRemovePayload): Any?
    suspend fun authenticatePusher(payload: PusherAuthRequest): Any?

    suspend fun loadEventsList(): Any?
    suspend fun loadHistoryList(): Any?

    suspend fun loadMessagesList(termId: Int): Any?
    suspend fun loadMessageById(messageId: Int): Any?

    suspend fun loadConversationPage(termId: Int): Any?
    suspend fun loadPageContent(pageType: PageType): Any?
    suspend fun loadPagedConversations(params: PagedParams): Any?
    suspend fun loadConversationList(): Serializable
    /**
     * Serializable-returning methods promise a non-null value, unlike the Any? ones around them.
     */
    suspend fun loadCurrentSession(): Serializable

    /**
     * The paged loaders below take PagedExtendedParams, while loadPagedConversations takes
     * PagedParams.
     */
    suspend fun loadActiveConversation(): Any?
    suspend fun loadPagedConversationEvents(params: PagedExtendedParams): Any?
    suspend fun loadPagedEvents(params: PagedExtendedParams): Any?
    suspend fun loadTelemedHistory(): Any?

    suspend fun loadTelemedNotifications(): Any?
    suspend fun loadLastMessage(): Any?
    suspend fun loadUnreadEvents(): Serializable
    suspend fun loadEventsCount(): Any?

    suspend fun loadTelemedSettings(): Any?
    suspend fun loadServerTime(): Serializable
    suspend fun loadTelemedConfig(): Any?
    suspend fun loadAppointments(): Any?

    suspend fun loadDoctorsList(): Any?
    suspend fun loadConversationMessageCount(conversationId: Int): Serializable
    suspend fun loadEventById(eventId: Int): Any?
    suspend fun loadConversationParticipants(conversationId: Int): Any?

    suspend fun loadFileUrl(token: String): Any?
    suspend fun loadConversationFile(token: String): Any?
    suspend fun updateConversationStatus(conversationId: Int, status: String): Any?

    suspend fun loadTelemedSurveys(): Any?
    suspend fun loadTelemedLinks(): Any?
    suspend fun loadDoctorSpecialties(): Any?

    suspend fun loadDoctorsByAge(specialtyId: Int, ageGroup: AgeType, offset: Int?): Any?
    suspend fun loadOperatorsByRegion(regionId: String): Any?
    suspend fun loadServiceStatus(): Serializable

    /**
     * Banner and limits come back untyped; UpdateSubscriptionLimitsUseCase exposes limits as
     * SubscriptionLimits.
     */
    suspend fun loadTelemedBanner(): Any?
    suspend fun loadSubscriptionLimits(): Any?
    suspend fun loadOperatorsList(): Serializable

    /**
     * Operators are keyed by String ids here, while doctors are keyed by Int.
     */
    suspend fun loadOperatorById(operatorId: String): Any?

    suspend fun loadChatDraftsList(): Serializable
    suspend fun loadDraftById(draftId: String): Any?
    suspend fun deleteDraft(draftId: String): Any?

    suspend fun loadOperators(params: GetOperatorsParam): Any?
    suspend fun loadChatHistory(): Any?
    suspend fun loadChatDraft(): Any?

    suspend fun loadDoctorById(doctorId: Int): Serializable
    /**
     * Doctor profiles take a String id, although loadDoctorById takes an Int.
     */
    suspend fun loadDoctorProfile(profileId: String): Any?
    suspend fun loadDoctorAvailability(doctorId: Int): Any?
    suspend fun loadDoctorSchedule(doctorId: Int): Any?

    suspend fun fetchDiaryDeviationStats(params: DiaryDeviationParams): Any?
    suspend fun getDoctorProfile(): Any?

    suspend fun loadTelemedTutorials(): Any?
    suspend fun loadTutorialVideo(videoId: String): Any?
    suspend fun loadTutorialStatus(tutorialId: String): Any?
    suspend fun loadTutorial(tutorialId: Int): Any?

    suspend fun loadEvents(): Serializable

    suspend fun loadChatDrafts(): Serializable
    suspend fun loadTelemedPreferences(): Any?

    suspend fun loadDraftTimeSlots(params: GetDraftTimeSlotsParams): Serializable

    /**
     * Creating a draft returns Any?, but updateChatDraft returns a typed ChatDraft that callers
     * rely on directly.
     */
    suspend fun createChatDraft(payload: CreateChatDraftRequest): Any?
    suspend fun updateChatDraft(payload: UpdateChatDraftRequest): ChatDraft

    suspend fun loadSymptomatorProfiles(): Serializable

    suspend fun createSymptomatorProfile(payload: CreateSymptomatorProfilePayload): Any?
    suspend fun updateSymptomatorProfile(payload: UpdateSymptomatorProfilePayload): Any?

    suspend fun loadDoctorList(): Any?
    suspend fun loadTelemedDoctors(): Any?
    suspend fun loadRelatedSymptoms(payload: RelatedSymptomsPayload): Serializable
    /**
     * saveDiaryDeviation returns Any?, while sendDiaryDeviation returns a non-null Serializable.
     */
    suspend fun saveDiaryDeviation(params: DiaryDeviationParams): Any?
    suspend fun sendDiaryDeviation(params: DiaryDeviationParams): Serializable

    suspend fun sendSurveyAnswers(payload: SurveyConversationPayload): Any?
    suspend fun loadConversationSettings(): Any?

    suspend fun loadSymptomatorQuestions(payload: SymptomatorQuestionsPayload): Any?
    suspend fun submitSymptomatorQuestions(payload: SymptomatorQuestionsPayload): Any?

    suspend fun searchSymptoms(payload: SearchSymptomsPayload): Serializable
    suspend fun loadSymptomatorFile(fileId: String): Any?
    suspend fun loadSymptomatorFileUrl(fileId: String): Any?

    suspend fun loadSymptomatorTypeInfo(type: SymptomatorType): Serializable
    /**
     * Uploads take a payload; deletion uses its own payload type, while loading a file takes only
     * a String id.
     */
    suspend fun uploadSymptomatorFile(payload: SymptomatorUploadFilePayload): Any?
    suspend fun loadSymptomatorTypes(): Any?
    suspend fun deleteSymptomatorFile(payload: DeleteSymptomatorFilePayload): Any?

    suspend fun loadConversation(conversationId: String): Any?

    suspend fun signAgreementDocuments(payload: AgreementBottomSheetRequest): Any?

    suspend fun uploadConversationFile(payload: ConversationUploadFilePayload, uploadCallback: (Any?) -> Unit): Any?

    suspend fun sendConversationResponse(payload: ConversationResponsePayload): Any?

    suspend fun findEnumByCode(code: Int): Enum<*>

    /**
     * Batch sending uses its own payload type, separate from ConversationEventsPayload.
     */
    suspend fun sendBatchEvents(payload: ConversationBatchEventsPayload): Any?
}
