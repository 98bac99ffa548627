/*
 * Composable lambda taking a Composer and change flags that calls BottomSheetAppBar with fixed
 * arguments, or calls composer.F() instead.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composer

internal class BottomSheetDecorationBottomSheetAppBarClosure5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The app bar branch runs unless the low two bits of changed equal 2 and composer.j()
        // returns true.
        if ((changed and 3) != 2 || !composer.j()) {
            BottomSheetAppBar(0, 2, composer, null, null)
            // Recomposing from here always ends in a NullPointerException
            throw NullPointerException()
        } else {
            composer.F()
        }
    }
}
