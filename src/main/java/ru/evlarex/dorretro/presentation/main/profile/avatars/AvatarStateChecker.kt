package ru.evlarex.dorretro.presentation.main.profile.avatars

/**
 * Boolean checks over [ChangeAvatarStateImpl], selected by [id]: 0 compares the stored avatar
 * with the selected one, any other value tells whether a custom avatar is present.
 */
internal class AvatarStateChecker(
    private val impl: ChangeAvatarStateImpl,
    private val id: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = with(impl) {
        when (id) {
            // Mode 0 is also true when both the error value and the selected avatar are absent,
            // since null equals null.
            0 -> { error.value?.id == getSelectedAvatar()?.id }
            else -> { avatars.any { it.type == AvatarTypeUiModel.CUSTOM } }
        }
    }
}
