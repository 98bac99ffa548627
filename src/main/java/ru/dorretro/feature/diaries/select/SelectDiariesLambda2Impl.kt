/*
 * Renders a slide message from the given data with the alternate color scheme instead of the
 * default one. Because this is an object, every use shares one instance.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.renderSlideMessageData

internal object SelectDiariesLambda2Impl : @Composable (SlideMessageData) -> Unit {

    @Composable
    override fun invoke(data: SlideMessageData) {
        renderSlideMessageData(
            data = data,
            colors = SlideMessageDefaults.alternateColors(),
        )
    }

}
