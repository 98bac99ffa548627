package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.telemed.toConversationRole
import ru.evlarex.domain.telemed.model.ConversationOperator
import ru.evlarex.domain.telemed.model.ConversationOperatorRating

data class ConversationOperatorDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("role")
    val role: ConversationRoleDto?,
    @SerializedName("avatar")
    val avatarUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("speciality")
    val speciality: IdWithNameDto?,
    @SerializedName("rating")
    val rating: ConversationOperatorRatingDto?,
)

/**
 * An operator without a name shows an empty one; a role the app does not know reads as UNKNOWN.
 */
fun ConversationOperatorDto.toDomain(): ConversationOperator =
    ConversationOperator(
        id = id,
        name = name.orEmpty(),
        avatar = avatarUrl,
        role = role.toConversationRole(),
        speciality = speciality?.toIdWithName(),
        rating = rating?.let {
            /**
             * This object is built only when the DTO has a rating. For example, an absent
             * responses_count gives responsesCount = 0.
             */
            ConversationOperatorRating(
                rating = it.rating.orEmpty(),
                responsesCount = it.responsesCount ?: 0,
                scoresCount = it.scoresCount ?: 0,
            )
        },
    )
