/*
 * Declares a class whose companion object holds no destinations or actions.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

class ConversationsFiltersBottomSheetDirections {
    companion object
}
