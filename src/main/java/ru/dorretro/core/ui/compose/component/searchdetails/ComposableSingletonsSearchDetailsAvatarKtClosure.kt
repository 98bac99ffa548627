package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

internal class ComposableSingletonsSearchDetailsAvatarKtClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the caller reports no change in the low two bits and the composer allows
        // skipping; otherwise the preview content is emitted again.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembered no-op click handlers for the preview
            composer.startReplaceGroup(1849434622)
            var onClickValue = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never been filled. The lambda is created once
            // and reused afterwards, so the identity of onClick stays stable across
            // recompositions.
            if (onClickValue === empty) {
                onClickValue = {}
                composer.updateRememberedValue(onClickValue)
            }
            val onClick = onClickValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var onLongClickValue = composer.rememberedValue()
            if (onLongClickValue === empty) {
                onLongClickValue = {}
                composer.updateRememberedValue(onLongClickValue)
            }
            val onLongClick = onLongClickValue as () -> Unit
            composer.endReplaceGroup()
            // This is the unselected variant: no image, the medical-kit icon as fallback, and a
            // false flag.
            SearchDetailsAvatar(
                null,
                R.drawable.ic_medical_kit_24,
                onClick,
                false,
                onLongClick,
                Modifier.padding(8.dp),
                composer,
                224646,
            )
        }
    }
}
