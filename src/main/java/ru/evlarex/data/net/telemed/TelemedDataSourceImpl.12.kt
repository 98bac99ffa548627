package ru.evlarex.data.net.telemed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.ConversationEventResponseDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.DeviationBlockTypeDto
import ru.evlarex.data.net.telemed.model.DeviationSubscriptionLandingBlocksDto
import ru.evlarex.data.net.telemed.model.DraftOperatorTimeSlotsResultDto
import ru.evlarex.data.net.telemed.model.SubscriptionPointsSliderDto
import ru.evlarex.data.net.telemed.model.SymptomatorSearchCustomSymptomsDto
import ru.evlarex.data.net.telemed.model.toSubscriptionLimits
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationDraft
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload
import ru.evlarex.domain.telemed.model.DeviationBlock
import ru.evlarex.domain.telemed.model.DeviationBlockType
import ru.evlarex.domain.telemed.model.DeviationLandingBlocks
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams
import ru.evlarex.domain.telemed.model.SubscriptionLimits
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms

/**
 * Network calls go through the RetrofitDataSource helpers; the drafts and conversations are read
 * from local DAOs.
 */
class TelemedDataSourceImpl(
    val api: TelemedApi,
    val conversationsDao: ConversationsDao,
    val draftsDao: DraftsDao,
) : TelemedDataSource, RetrofitDataSource {

    /**
     * Every fetch that must produce a value throws BackendFailure with code 6 and the DTO class
     * name when the response has no result.
     */
    override suspend fun getPointsSlider(): SubscriptionPointsSlider {
        val response = executeWithResponse(TelemedDataSourceImplGetPointsSliderClosure2(this))
        val result = response.result
            ?: throw BackendFailure(6, "Property ${SubscriptionPointsSliderDto::class.simpleName} is null", null)
        return result.toSubscriptionPointsSlider()
    }

    override suspend fun createConversation(payload: CreateConversationPayload): Conversation {
        val response = executeWithResponse(TelemedDataSourceImplCreateConversationClosure2(payload, this))
        val result = response.result
            ?: throw BackendFailure(6, "Property ${ConversationResultDto::class.simpleName} is null", null)
        return result.conversation.toConversation()
    }

    /**
     * Runs inside coroutineScope, so the call returns only after every child coroutine launched
     * there has finished, and a failure in one cancels the rest.
     */
    override suspend fun createSymptomatorQuestions(payload: SymptomatorQuestionsPayload) =
        coroutineScope(TelemedDataSourceImplCreateSymptomatorQuestionsClosure2(this, payload))

    /**
     * Nulls from the DAO are skipped and repeated equal lists are not re-emitted, so collectors
     * react only to actual changes.
     */
    override fun observeMessages(conversationId: Int?, uuid: String): Flow<List<ConversationEvent>> {
        return conversationsDao.observeEventCount(conversationId, uuid)
            .filterNotNull()
            .distinctUntilChanged()
    }

    override suspend fun sendMessage(payload: ConversationMessagePayload): ConversationEvent {
        val response = executeWithResponse(TelemedDataSourceImplSendMessageClosure2(this, payload))
        val result = response.result
            ?: throw BackendFailure(6, "Property ${ConversationEventResponseDto::class.simpleName} is null", null)
        // Both a missing result and an event that cannot be converted end in the same
        // BackendFailure, so callers never receive a null event.
        val event = result.event.toConversationEvent()
            ?: throw BackendFailure(6, "Property ${ConversationEvent::class.simpleName} is null", null)

        return event
    }

    /**
     * Unlike the other fetches, a null result is returned as null instead of throwing, leaving
     * callers to treat missing limits as absent.
     */
    override suspend fun updateSubscriptionLimits(): SubscriptionLimits? {
        val response = executeWithResponse(TelemedDataSourceImplUpdateSubscriptionLimitsClosure2(this))
        return response.result?.toSubscriptionLimits()
    }

    /**
     * The response body is ignored; only success or failure of the call matters.
     */
    override suspend fun initTelemedUser() {
        executeWithEmptyResponse(TelemedDataSourceImplInitTelemedUserClosure2(this))
    }

    /**
     * With no stored draft, the requested UUID and empty text are returned; blank stored text is
     * also normalized to an empty string.
     */
    override suspend fun getDraftForConversation(conversationUUID: String): ConversationDraft {
        val cachedUrl = draftsDao.findDraft(conversationUUID)
        return ConversationDraft(
            conversationUUID = cachedUrl?.conversationUUID ?: conversationUUID,
            text = cachedUrl?.text?.takeIf { it.isNotBlank() } ?: "",
        )
    }

    override suspend fun deleteSymptomatorFile(payload: DeleteSymptomatorFilePayload) {
        executeWithEmptyResponse(TelemedDataSourceImplDeleteSymptomatorFileClosure2(this, payload))
    }

    override suspend fun getDraftOperatorTimeSlots(params: GetDraftTimeSlotsParams): List<DraftOperatorTimeSlot> {
        val response = executeWithResponse(TelemedDataSourceImplGetDraftOperatorTimeSlotsClosure2(this, params))
        val result = response.result
            ?: throw BackendFailure(6, "Property ${DraftOperatorTimeSlotsResultDto::class.simpleName} is null", null)
        // A missing slot list yields an empty list; a slot without a time is skipped, while a
        // missing text becomes an empty string.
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
            ?: throw BackendFailure(6, "Property ${SymptomatorSearchCustomSymptomsDto::class.simpleName} is null", null)

        // Null entries and suggestions that map to null are dropped; a missing list on either
        // field becomes empty.
        return SymptomatorSearchCustomSymptoms(
            symptoms = result.symptoms?.mapNotNull { it?.toSymptomatorSearchSuggest() }.orEmpty(),
            customSymptoms = result.customSymptoms.orEmpty(),
        )
    }

    override suspend fun getDeviationLandingBlocks(deviationParams: DiaryDeviationParams): DeviationLandingBlocks {
        val response = executeWithResponse(TelemedDataSourceImplGetDeviationLandingBlocksClosure2(this, deviationParams))
        val deviationLandingBlocksDto = response.result
            ?: throw BackendFailure(6, "Property ${DeviationSubscriptionLandingBlocksDto::class.simpleName} is null", null)

        return DeviationLandingBlocks(
            blocks = deviationLandingBlocksDto.blocks.orEmpty().mapNotNull { block ->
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
            },
        )
    }
}
