/*
 * Draws the R.mipmap.ic_line_broken image filling its container. It is inset 12 dp at the start
 * and end, 13 dp at the top and 23 dp at the bottom, and given zIndex 1 so it draws above siblings
 * with a lower z value.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ru.dorretro.feature.inapp.R

/**
 * This is declared as an object, so one stateless instance serves every composition.
 */
internal object ComposableSingletonsReceptionInAppBottomPinnedContentKtLambda1588315185x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips drawing only when i and 3 is 2 and the composer allows it. For example, i = 6 may
        // skip, and i = 3 draws.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val painter2: Painter = painterResource(R.mipmap.ic_line_broken, composer, 0)
        val companion = Modifier.Companion
        val horizontalPadding = 12f
        val topPadding = 13f
        val bottomPadding = 23f
        // fillMaxSize is applied before padding, so the padding shrinks the full area rather than
        // adding to it.
        val modifierPadding = companion.fillMaxSize(1.0f).padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, bottomPadding.dp)
        // No content description is passed, and the other optional arguments are left as null or
        // zero.
        Image(painter2, null, modifierPadding.zIndex(1.0f), null, null, 0.0f, null, composer, 432, 120)
    }
}
