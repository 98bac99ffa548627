/*
 * Chat event kinds with the exact strings they are read from.
 */
package ru.evlarex.data.db.telemed.chat

enum class ConversationEventTypeEntity(val value: String) {
    OPENED(value = "OPENED"),
    CLOSED(value = "CLOSED"),
    MESSAGE_SENT(value = "MESSAGE_SENT"),
    OPERATOR_JOINED(value = "OPERATOR_JOINED"),
    OPERATOR_LEFT(value = "OPERATOR_LEFT"),
    ASSIGNEE_OPERATOR_LEFT(value = "ASSIGNEE_OPERATOR_LEFT"),
    SYSTEM(value = "SYSTEM");

    companion object {
        fun toEntity(value: String): ConversationEventTypeEntity {
            // Matching is exact and case-sensitive, so any unknown string, such as "opened", falls
            // back to SYSTEM instead of failing.
            return entries.find { it.value == value } ?: SYSTEM
        }
    }
}
