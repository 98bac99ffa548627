package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal object LargeNpButtonLabel :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips when the 0x11 bits read 0x10 and the composer permits it, which leaves the
        // previous label in place.
        if ((changed and 0x11 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label text is a string resource looked up by numeric id, so it follows the
            // current locale.
            val large_npbutton_label = stringResource(2132017723, composer, 0)
            Text(
                large_npbutton_label,
                Modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
