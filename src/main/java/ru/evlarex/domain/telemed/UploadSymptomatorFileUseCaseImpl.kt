/*
 * Delegates a symptomator file upload to the data source and emits the returned attachment as a
 * single success result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload

internal class UploadSymptomatorFileUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<SymptomatorUploadFilePayload, ConversationAttachment>(), UploadSymptomatorFileUseCase {

    override fun createFlow(param: SymptomatorUploadFilePayload) = flow {
        // No try here, so an exception from the upload propagates out of the flow instead of
        // becoming a failure result.
        val result = dataSource.uploadSymptomatorFile(param)
        emit(Result.success(result))
    }
}
