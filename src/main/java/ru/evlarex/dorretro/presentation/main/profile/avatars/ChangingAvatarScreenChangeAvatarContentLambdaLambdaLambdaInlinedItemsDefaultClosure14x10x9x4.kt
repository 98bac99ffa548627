package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x4(
    private val items: List<AvatarUiModel>,
    private val state: ChangeAvatarState,
    private val listener: ChangeAvatarUiListener,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record whether the scope and the index changed since the last composition
        val dirtyScope =
            if (changed and 0x6 == 0x0) {
                changed or (if (composer.changed(scope)) 0x4 else 0x2)
            } else {
                changed
            }
        // Bits 0x30 do the same for index: 0x20 means changed and 0x10 means unchanged.
        val dirty =
            if (dirtyScope and 0x30 == 0x0) {
                dirtyScope or (if (composer.changed(index)) 0x20 else 0x10)
            } else {
                dirtyScope
            }
        // The body runs unless the masked bits equal 0x92, meaning scope and index are both
        // unchanged and no run is forced.
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
            val avatar = items[index]
            composer.startReplaceGroup(150499861)
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // This is remembered with no keys, so the derived state is built once per slot and
            // keeps the avatar captured at that time.
            if (remembered === Composer.Empty) {
                remembered = derivedStateOf { state.selectedAvatar?.id == avatar.id }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val selected = remembered as State<Boolean>
            composer.endReplaceGroup()
            val contentPadding = DefaultContentPadding
            var value = selected.value
            // Unselected items show as uploading while upload is disabled. The selected item never
            // does.
            val isUploading = !state.isUploadEnabled && !selected.value
            composer.startReplaceGroup(5004770)
            val listenerChanged = composer.changedInstance(listener)
            var new = composer.rememberedValue()
            if (listenerChanged || new === Composer.Empty) {
                new = listener::changeChosenPhotoClick
                composer.updateRememberedValue(new)
            }
            composer.endReplaceGroup()
            AvatarItem(avatar, value, isUploading, new as (AvatarUiModel) -> Unit, composer, 0x0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
