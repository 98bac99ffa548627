package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

internal class ChangingAvatarScreenChangeAvatarContentClosure1x1x1x1(
    private val state: ChangeAvatarState,
    private val listener: ChangeAvatarUiListener,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // Skips only when the 0x11 bits of changed read exactly 0x10 and the composer allows
        // skipping. Otherwise the button is drawn again.
        if ((changed and 0x11 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The button's enabled flag follows isSaveEnabled, which is read fresh each time this
            // body runs.
            val retry = state.isSaveEnabled
            // Remembered click handler, recreated only when the listener instance changes
            composer.startReplaceGroup(5004770)
            val listenerChanged = composer.changedInstance(listener)
            var new = composer.rememberedValue()
            if (listenerChanged || new === Composer.Empty) {
                new = listener::onAddPhotoClick
                composer.updateRememberedValue(new)
            }
            composer.endReplaceGroup()
            NewPhotoButton(retry, new as () -> Unit, composer, 0x0)
        }
    }
}
