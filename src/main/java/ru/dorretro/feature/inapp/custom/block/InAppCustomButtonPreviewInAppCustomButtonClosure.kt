package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer

internal class InAppCustomButtonPreviewInAppCustomButtonClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the skipping path of the preview content is available.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Any call that is not a skip, or with a non-skipping composer, fails at once.
            throw NullPointerException()
        }
        // Skipping the whole group leaves the composer balanced without emitting content.
        composer.skipToGroupEnd()
    }
}
