/*
 * Events the view model sends to the edit-name screen.
 */
package ru.dorretro.feature.settings.userinfo.name

sealed interface EditNameUiEvent {
    data class NameChange(val name: String) : EditNameUiEvent
}
