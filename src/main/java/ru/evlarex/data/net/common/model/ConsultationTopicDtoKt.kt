/*
 * Builds a domain consultation topic from its DTO, or returns null when the id is missing.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.ConsultationTopic

fun ConsultationTopicDto.toConsultationTopic(): ConsultationTopic? {
    // Callers that use mapNotNull drop topics with no id. A missing name becomes an empty string.
    val topicId = id ?: return null
    return ConsultationTopic(
        id = topicId,
        name = name.orEmpty(),
        nestedTopics = nestedTopics?.map(IdWithNameDto::toIdWithName) ?: emptyList(),
    )
}
