/*
 * Preview composable lambda that completes only when the low two bits of changed equal 2 and the
 * composer is skipping. It then skips to the group end; any other call throws
 * NullPointerException.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer

internal class InAppCustomTitlePreviewInAppCustomTitleClosure : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
