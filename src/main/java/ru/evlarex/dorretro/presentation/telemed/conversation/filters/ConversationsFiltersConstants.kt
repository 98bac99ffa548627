package ru.evlarex.dorretro.presentation.telemed.conversation.filters

/**
 * Declares an internal class with no members or state.
 */
internal class ConversationsFiltersConstants
