/*
 * One-off screen events; PasswordChange asks the screen to save.
 */
package ru.dorretro.feature.settings.userinfo.password

sealed interface EditPasswordUiEvent {
    data object PasswordChange : EditPasswordUiEvent
}
