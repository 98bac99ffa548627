/*
 * Gson model of a consultation topic: an optional id and name plus nested id-name topics.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ConsultationTopicDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nested_topics")
    val nestedTopics: List<IdWithNameDto>?,
)
