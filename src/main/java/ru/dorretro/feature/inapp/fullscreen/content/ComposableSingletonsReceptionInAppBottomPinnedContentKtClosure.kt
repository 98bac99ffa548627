/*
 * Draws a placeholder image, lifted above its siblings, as a composable function object. Because
 * it is declared as an object, the whole program shares one instance, and that instance holds no
 * state.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ru.dorretro.feature.inapp.R

/**
 * Declared as an object rather than a class, so every reference points to the same instance.
 */
internal object ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription means accessibility services do not announce the image. The
        // padding comes before size, so the 289 × 120 dp box sits inside the padding, and the
        // laid-out footprint is 309 × 156 dp (289 + 10 + 10 wide, 120 + 13 + 23 tall). zIndex(1f)
        // draws the image above siblings in the same parent that keep the default of 0.
        Image(
            painter = painterResource(R.drawable.in_app_image_placeholder),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, top = 13.dp, end = 10.dp, bottom = 23.dp)
                .size(width = 289.dp, height = 120.dp)
                .zIndex(1f)
        )
    }
}
