/*
 * Declares a flow-based use case contract that takes a ResponseComment parameter and yields a
 * Comment result.
 */
package ru.evlarex.domain.response.responsedetails

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Comment
import ru.evlarex.domain.response.model.ResponseComment

interface SendCommentUseCase : FlowUseCase<ResponseComment, Comment>
