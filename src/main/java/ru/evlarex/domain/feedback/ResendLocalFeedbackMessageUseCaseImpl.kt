/*
 * Retries sending a locally stored feedback message. It first marks the local copy as sending,
 * then sends its text to the conversation. On success, the local record is updated with the
 * message the data source returns. On any exception, the local copy is marked as error and the
 * failure is emitted as a result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackMessagePayload
import ru.evlarex.domain.feedback.model.FeedbackMessageResendPayload
import ru.evlarex.domain.feedback.model.UpdateLocalFeedbackMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus

class ResendLocalFeedbackMessageUseCaseImpl(
    private val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<FeedbackMessageResendPayload, Unit>(), ResendLocalFeedbackMessageUseCase {

    override fun createFlow(param: FeedbackMessageResendPayload): Flow<Result<Unit>> = flow {
        // This runs before the try block, so if it fails the exception reaches the collector
        // instead of being emitted.
        dataSource.updateLocalMessage(
            UpdateLocalFeedbackMessagePayload(localId = param.localMessageId),
            status = LocalStatus.SENDING,
        )

        try {
            val message = dataSource.sendMessage(
                FeedbackMessagePayload(
                    conversationUuid = param.uuid,
                    message = param.text,
                    filePath = null,
                    fileSize = null,
                )
            )

            dataSource.updateMessage(
                localId = param.localMessageId,
                conversationUuid = param.uuid,
                message = message,
            )
            emit(Result.success(Unit))
        } catch (exception: Exception) {
            dataSource.updateLocalMessage(
                UpdateLocalFeedbackMessagePayload(localId = param.localMessageId),
                status = LocalStatus.ERROR,
            )
            emit(Result.failure(exception))
        }
    }
}
