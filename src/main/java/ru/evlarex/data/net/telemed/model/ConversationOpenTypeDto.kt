/*
 * Lists two opening types, and toString gives each one's wire string, so OPERATOR prints operator.
 */
package ru.evlarex.data.net.telemed.model

enum class ConversationOpenTypeDto(
    val value: String,
) {
    OPERATOR("operator"),
    SPECIALITIES("specialities"),
    ;

    override fun toString(): String {
        return value
    }
}
