/*
 * Models the chat's operator state. It is either no operator, or an operator with nullable id,
 * name, avatar and speciality and a required role.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.telemed.model.ConversationRole

sealed class OperatorInfo {
    data object NoOperator : OperatorInfo()

    data class Operator(
        val id: Int?,
        val name: String?,
        val avatar: String?,
        val role: ConversationRole,
        val speciality: IdWithName?,
    ) : OperatorInfo()
}
