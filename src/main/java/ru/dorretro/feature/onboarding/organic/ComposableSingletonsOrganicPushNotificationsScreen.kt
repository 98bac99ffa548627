/*
 * Holds fixed composable content for the push notifications screen: a full-size background image
 * layered under a gradient, and the text labels for the allow and later buttons.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

object ComposableSingletonsOrganicPushNotificationsScreen {
    /**
     * The image and the gradient box both use matchParentSize, so they take the box's size without
     * driving its measurement. The gradient box comes after the image, so it draws over it. Crop
     * keeps the image's aspect ratio and trims the overflow.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            model = R.drawable.img_organic_push_notifications,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            placeholder = previewPainter(R.drawable.img_organic_push_notifications),
            contentScale = ContentScale.Crop,
        )

        // Gradient overlay on top of the background image
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
        )
    }

    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.organic_push_allow))
    }

    /**
     * This is the second label, for the later option. It has the same RowScope shape as the allow
     * label.
     */
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.organic_push_later))
    }
}
