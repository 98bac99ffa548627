/*
 * Base type for filters, carrying only an integer id that subclasses override.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

open class ConversationFilter(open val id: Int)
