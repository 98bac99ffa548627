package ru.evlarex.dorretro.presentation.main.profile.avatars

/**
 * Every callback does nothing, so this fits previews where clicks need no effect.
 */
class FakeChangeAvatarUiListener : ChangeAvatarUiListener {
    override fun onApplyAvatarClick() = Unit

    override fun onUploadAvatarClick() = Unit
    override fun changeChosenPhotoClick(avatar: AvatarUiModel) = Unit

    override fun onAddPhotoClick() {}
    override fun onDismiss() {}
}
