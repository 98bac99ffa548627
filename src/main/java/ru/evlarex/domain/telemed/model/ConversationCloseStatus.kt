/*
 * Holds a single shouldShowExpress flag; as a data class, equality compares that flag.
 */
package ru.evlarex.domain.telemed.model

data class ConversationCloseStatus(
    val shouldShowExpress: Boolean,
)
