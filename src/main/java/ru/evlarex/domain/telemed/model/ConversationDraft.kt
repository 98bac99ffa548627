/*
 * Pairs a conversation uuid with draft text; equality compares both fields.
 */
package ru.evlarex.domain.telemed.model

data class ConversationDraft(
    val uuid: String,
    val text: String,
)
