/*
 * Converts a comment DTO into the domain Comment, recursing through its reply tree.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.response.clinicordoctor.model.Comment
import ru.evlarex.domain.response.clinicordoctor.model.CommentResponder
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType

/**
 * Each reply goes through toComment again, so the nesting depth follows the DTO. A null replies
 * list becomes an empty ArrayList, and the created_at string is parsed by AppDateTime.parseIso.
 */
fun CommentDto.toComment(): Comment = Comment(
    id = id,
    responder = responder?.let { responderDto ->
        CommentResponder(
            id = responderDto.id,
            userName = responderDto.userName,
            clinicName = responderDto.clinicName,
            picture = responderDto.picture,
            position = responderDto.position,
            type = when (responderDto.type) {
                // A null responder type stays null and gets no default.
                null -> null
                ResponderTypeDto.USER -> ResponderType.USER
                ResponderTypeDto.DOCTOR -> ResponderType.DOCTOR
                ResponderTypeDto.CLINIC -> ResponderType.CLINIC
            }
        )
    },
    text = text,
    parentId = parentId,
    replies = (replies?.map(CommentDto::toComment) ?: emptyList()).toCollection(ArrayList()),
    publishedAt = AppDateTime.parseIso(publishedAt),
)
