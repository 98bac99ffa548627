/*
 * Calls UploadFilesBottomSheetContent with ActionCallback(5) and ActionCallback(6) as its () ->
 * Unit arguments. Each is created only when the value read from the composer is identical to
 * Composer.Companion.a.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import androidx.compose.runtime.Composer
import helpers.RememberHelper
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback

internal class ComposableSingletonsUploadFilesBottomSheetKtLambda1654689939x1 : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((changed and 0x3) != 2 || !composer.j()) {
            composer.N(1849434622)
            var firstAction = composer.y()
            val empty = Composer.Companion.a
            // The comparison is by identity (===), so only that exact object leads to creating
            // ActionCallback(5), and any other stored value is cast and reused.
            if (firstAction === empty) {
                firstAction = ActionCallback(5)
                composer.q(firstAction)
            }
            // Throws ClassCastException if the stored value is not a () -> Unit.
            val function = firstAction as () -> Unit
            var secondAction = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (secondAction === empty) {
                secondAction = ActionCallback(6)
                composer.q(secondAction)
            }
            val function1 = secondAction as () -> Unit
            composer.H()
            UploadFilesBottomSheetContent(function, function1, composer, 54)
        } else composer.F()
    }
}
