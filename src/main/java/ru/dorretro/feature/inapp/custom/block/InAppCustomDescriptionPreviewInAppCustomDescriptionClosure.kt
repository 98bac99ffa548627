package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer

internal class InAppCustomDescriptionPreviewInAppCustomDescriptionClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the skipping path of the preview content is available.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Fails at once unless this is a skip call with a skipping composer.
            throw NullPointerException()
        }
        // Ends the group without emitting anything, keeping the composer balanced.
        composer.skipToGroupEnd()
    }
}
