/*
 * Function2 used as a composable body that only skips its group; any other call throws
 * NullPointerException.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composer

class FullScreenBottomPinnedLayoutFullScreenBottomPinnedLayoutInlinedConstraintLayoutClosure protected constructor() :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed 6 gives 6 and 3 = 2, which passes when the composer is skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
