package ru.evlarex.data.net.telemed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ChatDraftResultDto
import ru.evlarex.data.net.telemed.model.ConversationResultDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.SymptomatorQuestionsDto
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

/**
 * Each call wraps one request in its own suspend closure and hands it to a RetrofitDataSource
 * helper, so the request only runs inside that helper.
 */
internal class TelemedDataSourceImpl(internal val api: TelemedApi) : RetrofitDataSource {

    suspend fun addDoctorToFavorite(doctorId: Int): ApiResponseDto<ApiMessageResponseDto> =
        executeWithResponse(TelemedDataSourceImplAddDoctorToFavoriteClosure2(this, doctorId))

    /**
     * The pusher response body is not returned here; callers get only an EmptyRecord.
     */
    suspend fun authPusher(request: PusherAuthRequest): EmptyRecord =
        executeWithEmptyResponse(TelemedDataSourceImplAuthPusherResponseClosure(this, request))

    suspend fun createConversation(payload: CreateConversationPayload): ApiResponseDto<ConversationResultDto> =
        executeWithResponse(TelemedDataSourceImplCreateConversationClosure2(payload, this))

    suspend fun createDraft(request: CreateChatDraftRequest): ApiResponseDto<ChatDraftResultDto> =
        executeWithResponse(TelemedDataSourceImplCreateDraftClosure2(this, request))

    suspend fun createSymptomatorProfile(
        payload: CreateSymptomatorProfilePayload,
    ): ApiResponseDto<SymptomatorProfileDto> =
        executeWithResponse(TelemedDataSourceImplCreateSymptomatorProfileClosure2(this, payload))

    /**
     * The request runs inside its own coroutineScope, so the caller resumes only after it has
     * finished or failed.
     */
    suspend fun createSymptomatorQuestions(
        payload: SymptomatorQuestionsPayload,
    ): SymptomatorQuestionsDto =
        coroutineScope {
            // The async is awaited at once, so it runs no work in parallel; it only gives the
            // closure a scope to receive.
            async(
                block = TelemedDataSourceImplCreateSymptomatorQuestionsClosure2x1(this@TelemedDataSourceImpl, payload),
            ).await()
        }
}
