/*
 * Defines the suspend operations the response use cases call: fetch a response by id, toggle its
 * like, send feedback and post a comment.
 */
package ru.evlarex.domain.response

import ru.evlarex.domain.response.clinicordoctor.model.Comment
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.model.FeedbackResponse
import ru.evlarex.domain.response.model.ResponseComment
import ru.evlarex.domain.response.model.SendFeedbackResult

interface ResponseDataSource {

    suspend fun getResponse(id: Int): Response

    /**
     * Returns nothing. ToggleResponseLikeUseCaseImpl treats a normal return as success.
     */
    suspend fun toggleLikeResponse(responseId: Int)
    suspend fun sendResponse(response: FeedbackResponse): SendFeedbackResult

    suspend fun sendComment(responseComment: ResponseComment): Comment
}
