package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.renderSlideMessageData

/**
 * Renders a slide message with the alternate colors.
 */
internal object SelectDiariesLambda2Impl : (SlideMessageData, Composer, Int) -> Unit {

    override fun invoke(data: SlideMessageData, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller gave no change status for data, ask the composer: 0b100 marks it changed,
        // 0b10 unchanged.
        if (dirty and 0b110 == 0) {
            dirty = dirty or if (composer.changed(data)) 0b100 else 0b10
        }

        // Skips only when data is unchanged and the composer can skip; otherwise renders again.
        if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
            data.renderSlideMessageData(
                modifier = null,
                buttonText = null,
                modifierButton = null,
                colors = SlideMessageDefaults.alternateColors,
                composer = composer,
                changed = dirty and 0b1110,
                defaultsChanged = 0b01110,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
