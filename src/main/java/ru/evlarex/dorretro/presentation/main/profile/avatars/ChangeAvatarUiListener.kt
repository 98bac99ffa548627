/*
 * Receives the avatar-change screen's user actions, from retrying to picking an avatar.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

interface ChangeAvatarUiListener {
    fun onDismiss()
    fun onRetry()
    fun onCameraClick()
    fun onUploadAvatarClick()
    fun onAvatarSelected(avatar: AvatarUiModel)
}
