package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ChatDraftResultDto
import ru.evlarex.data.net.telemed.model.CreateChatDraftRequestDto
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest

/**
 * Maps the domain draft request into the DTO, in the DTO's constructor order (navigator first).
 */
internal class TelemedDataSourceImplCreateDraftClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val request: CreateChatDraftRequest,
) : suspend () -> Response<ApiResponseDto<ChatDraftResultDto>> {

    /**
     * Arguments are positional, so reordering the DTO constructor would silently shift values.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ChatDraftResultDto>> =
        dataSource.api.createChatDraft(
            CreateChatDraftRequestDto(
                request.navigatorId,
                request.patientId,
                request.message,
                request.link,
                request.clinicId,
                // the last field is always sent empty
                null,
            ),
        )
}
