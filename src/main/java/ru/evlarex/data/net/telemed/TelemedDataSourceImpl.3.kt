package ru.evlarex.data.net.telemed

import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadsDao
import ru.evlarex.data.db.telemed.chat.ConversationsDao
import ru.evlarex.data.db.telemed.draft.DraftsDao
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.BlocksResponseDto
import ru.evlarex.data.net.telemed.model.ConversationAttachmentDto
import ru.evlarex.data.net.telemed.model.ConversationDataResponseDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.domain.paging.ConversationHistoryAdditionalInfo
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.AgreementBottomSheetRequest
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload

/**
 * Remote telemed data source: each call runs through executeWithResponse or
 * executeWithEmptyResponse, and a null body becomes BackendFailure code 6, an empty result or
 * null, depending on the method.
 */
class TelemedDataSourceImpl(
    internal val api: TelemedApi,
    private val gson: Gson,
    private val conversationsDao: ConversationsDao,
    private val chatFileUploadsDao: ChatFileUploadsDao,
    private val draftsDao: DraftsDao,
    private val getSurveyUseCase: GetSurveyUseCase,
) : TelemedDataSource,
    RetrofitDataSource {

    /**
     * A null BlocksResponseDto throws BackendFailure(6) naming the missing type, so callers never
     * get a partial result.
     */
    override suspend fun getBlocks(pageType: PageType): BlocksResponse =
        (executeWithResponse(TelemedDataSourceImplGetBlocksClosure2(this, pageType)).value
            ?: throw BackendFailure(6, "Property ${BlocksResponseDto::class.simpleName} is null", null))
            .toBlocksResponse()

    override suspend fun uploadSymptomatorFile(payload: SymptomatorUploadFilePayload) =
        (executeWithResponse(TelemedDataSourceImplUploadSymptomatorFileClosure2(payload, this)).value
            ?: throw BackendFailure(6, "Property ${ConversationAttachmentDto::class.simpleName} is null", null))
            .toConversationAttachment()

    /**
     * A missing body is a failure, but a body with no response field returns null instead of
     * throwing.
     */
    override suspend fun sendResponse(payload: ConversationResponsePayload) =
        (executeWithResponse(TelemedDataSourceImplSendResponseClosure2(this, payload)).value
            ?: throw BackendFailure(6, "Property ${ConversationDataResponseDto::class.simpleName} is null", null))
            .response
            ?.toConversationResponse()

    /**
     * Runs in its own coroutineScope, so a failure in any child coroutine cancels the others and
     * propagates from this call.
     */
    override suspend fun getSymptomatorQuestions(payload: SymptomatorQuestionsPayload) =
        coroutineScope(TelemedDataSourceImplGetSymptomatorQuestionsClosure2(this, payload))

    /**
     * No body is expected; the call returns Unit on success.
     */
    override suspend fun signAgreementDocuments(request: AgreementBottomSheetRequest) {
        executeWithEmptyResponse(TelemedDataSourceImplSignAgreementDocumentsClosure2(this, request))
    }

    override suspend fun createSymptomatorProfile(payload: CreateSymptomatorProfilePayload) =
        (executeWithResponse(TelemedDataSourceImplCreateSymptomatorProfileClosure2(this, payload)).value
            ?: throw BackendFailure(6, "Property ${SymptomatorProfileDto::class.simpleName} is null", null))
            .toSymptomatorProfile()

    /**
     * Null entries inside the list are dropped, so the result can be shorter than the server list;
     * a missing body gives an empty list, not an error.
     */
    override suspend fun getRelatedSymptoms(
        payload: RelatedSymptomsPayload,
    ): List<SymptomatorSearchSuggest> {
        val response = executeWithResponse(TelemedDataSourceImplGetRelatedSymptomsClosure2(this, payload))
        return response.value
            ?.mapNotNull { dto -> dto?.toSymptomatorSearchSuggest() }
            ?: emptyList()
    }

    // A missing response body yields an empty page instead of a failure
    override suspend fun getConversations(params: PagedExtendedParams) = run {
        val response = executeWithResponse(TelemedDataSourceImplGetConversationsResponseClosure(this, params))
        val modelData = response.value
        // Page, total and totalPages stay null when the body is missing, and hasRenewalAdvice
        // defaults to false.
        PagedData.create(
            data = modelData?.conversations?.map { it.toConversation() } ?: listOf(),
            page = modelData?.page,
            total = modelData?.total,
            totalPages = modelData?.pages,
            additionalInfo = ConversationHistoryAdditionalInfo(
                hasRenewalAdvice = modelData?.shouldShowRenewAdvice ?: false
            )
        )
    }

}
