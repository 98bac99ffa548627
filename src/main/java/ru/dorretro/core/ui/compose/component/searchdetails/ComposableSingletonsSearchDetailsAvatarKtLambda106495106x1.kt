package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

internal class ComposableSingletonsSearchDetailsAvatarKtLambda106495106x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the inverse of the usual skip test: content runs unless the caller reports no
        // change and the composer can skip.
        if ((changed and 3) != 2 || !composer.skipping) {
            run {
                // Remembered no-op click handlers for the preview
                composer.startReplaceGroup(1849434622)
                var onClickValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The handler is stored on first composition only. Later passes read back the same
                // instance, so SearchDetailsAvatar sees an unchanged argument.
                if (onClickValue === empty) {
                    onClickValue = {}
                    composer.updateRememberedValue(onClickValue)
                }
                val onClick = onClickValue as () -> Unit
                composer.endReplaceGroup()
                // This second group reuses the key of the first. It works only because the two
                // groups are siblings in a fixed order, so do not reorder them.
                composer.startReplaceGroup(1849434622)
                var onLongClickValue = composer.rememberedValue()
                if (onLongClickValue === empty) {
                    onLongClickValue = {}
                    composer.updateRememberedValue(onLongClickValue)
                }
                val onLongClick = onLongClickValue as () -> Unit
                composer.endReplaceGroup()
                // This is the selected variant, with the check-circle icon and a true flag; the
                // other arguments match the unselected preview.
                SearchDetailsAvatar(
                    null,
                    R.drawable.ic_check_circle_24,
                    onClick,
                    true,
                    onLongClick,
                    Modifier.padding(8.dp),
                    composer,
                    224646,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
