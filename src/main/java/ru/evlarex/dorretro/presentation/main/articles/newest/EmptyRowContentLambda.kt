/*
 * Row content that draws nothing. Its only work is letting the composer skip the group when the
 * flags show no change.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object EmptyRowContentLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
