package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Composer

/**
 * Draws nothing; it only skips its group when Compose allows skipping.
 */
internal object SelectDiariesLambda1Impl : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // 0b10 in the low bits means no parameter changed, so the group can be skipped.
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

}
