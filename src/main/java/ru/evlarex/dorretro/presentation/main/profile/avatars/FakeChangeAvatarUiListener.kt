/*
 * Implements ChangeAvatarUiListener with handlers that all do nothing, so the preview can render
 * the sheet without real actions.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

class FakeChangeAvatarUiListener : ChangeAvatarUiListener {
    fun onApplyAvatarClick() = Unit

    override fun onUploadAvatarClick() = Unit
    override fun onAvatarSelected(avatar: AvatarUiModel) = Unit

    override fun onCameraClick() {}
    override fun onRetry() {}
    override fun onDismiss() {}
}
