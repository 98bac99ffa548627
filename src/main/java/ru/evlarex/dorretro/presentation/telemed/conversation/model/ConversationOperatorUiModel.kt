package ru.evlarex.dorretro.presentation.telemed.conversation.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.ConversationOperator
import ru.evlarex.domain.telemed.model.ConversationRole

/**
 * The operator of a conversation; doctorId is -1 when the operator has no doctor profile.
 */
@Immutable
data class ConversationOperatorUiModel(
    val id: Int?,
    val name: String,
    val image: String?,
    val role: ConversationRole = ConversationRole.UNKNOWN,
    val speciality: String? = null,
    val doctorId: Int = -1,
    val rating: ConversationOperatorRatingUiModel? = null,
)

/** Rating shown next to the speciality: the score text and the number of scores. */
@Immutable
data class ConversationOperatorRatingUiModel(
    val value: String,
    val count: Int,
)

fun ConversationOperator.toConversationOperatorUiModel(): ConversationOperatorUiModel =
    ConversationOperatorUiModel(
        id = id,
        name = name,
        image = avatar,
        role = role,
        speciality = speciality?.name,
        rating = rating?.let { ConversationOperatorRatingUiModel(it.rating, it.scoresCount) },
    )
