/*
 * Converts a parsed ResponseDto into the domain Response. Each nested DTO goes through its own
 * mapper, and absent counters and flags get defaults, so the domain object never depends on
 * partial payloads for them.
 */
package ru.evlarex.data.net.response.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.CommentDto
import ru.evlarex.data.net.common.model.toComment
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.common.model.toState
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.response.clinicordoctor.model.Response

fun ResponseDto.toResponse(): Response {
    // The rating is truncated by toInt, so 4.7 becomes 4. commentsCount comes from the size of the
    // delivered list, so three comments in the payload give 3.
    return Response(
        id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
        appointmentId = appointmentId,
        user = user?.toAuthor(),
        title = title,
        text = text,
        rating = rating?.toInt(),
        status = status?.toStatus(),
        state = state?.toState(),
        likesCount = likes ?: 0,
        isLiked = isLiked ?: false,
        publishedAt = AppDateTime.parseIso(publishedAt),
        commentsCount = comments.size,
        comments = ArrayList(comments.map(CommentDto::toComment)),
        clinic = clinic?.toClinic(),
        doctor = doctor?.toDoctor(),
        service = service?.toIdWithName(),
        sourceName = sourceName,
        sourceClinicName = sourceClinicName,
        sourceDoctorName = sourceDoctorName
    )
}
