/*
 * Calls UploadFilesBottomSheetContent with ActionCallback(3) and ActionCallback(4) as its two ()
 * -> Unit arguments. Each value the composer returns is reused unless it is identical to
 * Composer.Companion.a.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import androidx.compose.runtime.Composer
import helpers.RememberHelper
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback

internal class ComposableSingletonsUploadFilesBottomSheetKtClosure : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((changed and 0x3) != 2 || !composer.j()) {
            composer.N(1849434622)
            var firstAction = composer.y()
            val empty = Composer.Companion.a
            if (firstAction === empty) {
                firstAction = ActionCallback(3)
                composer.q(firstAction)
            }
            val function = firstAction as () -> Unit
            var secondAction = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (secondAction === empty) {
                secondAction = ActionCallback(4)
                composer.q(secondAction)
            }
            // Throws ClassCastException if the reused value is not a () -> Unit.
            val function1 = secondAction as () -> Unit
            composer.H()
            UploadFilesBottomSheetContent(function, function1, composer, 54)
        } else composer.F()
    }
}
