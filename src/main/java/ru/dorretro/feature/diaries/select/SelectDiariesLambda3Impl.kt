package ru.dorretro.feature.diaries.select

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Row content holding a single text taken from a string resource.
 */
internal object SelectDiariesLambda3Impl : (RowScope, Composer, Int) -> Unit {

    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        // The RowScope bits are not checked; only the "unchanged" pattern decides skipping.
        if (changed and 0b10001 != 0b10000 || !composer.skipping) {
            Text(
                text = stringResource(id = 2132017192)
            )
        } else {
            composer.skipToGroupEnd()
        }

    }

}
