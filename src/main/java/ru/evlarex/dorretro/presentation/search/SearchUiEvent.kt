/*
 * A closed set of one-off commands the search screen handles; only ShowMessage carries data, which
 * is its message text.
 */
package ru.evlarex.dorretro.presentation.search

sealed interface SearchUiEvent {
    data class ShowMessage(val text: String) : SearchUiEvent
    data object ClearQuery : SearchUiEvent
    data object OpenDorretroPlus : SearchUiEvent
    data object OpenChangeCity : SearchUiEvent
}
