/*
 * Draws a banner from a StaticBanner as a rounded gradient card, with an image in the bottom-end
 * corner and a column holding a title, body text and a button. Two overloads share the name. The
 * state overload asks HealthTrackerBannerState for the current banner and reports it as shown
 * through a keyed effect. It then hands drawing to the banner overload, with a click that reports
 * dismissal. When the state has no banner, nothing is drawn.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.icons.outlined.arrowRight_16
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Clip and background both use this shape, so the gradient and everything drawn after the clip
 * share the 18 dp corners.
 */
private val BannerShape: RoundedCornerShape = RoundedCornerShape(size = 18.dp)

@Composable
fun HealthTrackerBanner(
    banner: StaticBanner,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Clip comes before clickable, so the click area and its ripple stay inside the rounded shape.
    // The caller's modifier comes first, so its size and padding apply outside the card.
    Box(
        modifier = modifier
            .clip(BannerShape)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(NpTheme.colors.gradientStart, NpTheme.colors.gradientEnd),
                ),
                shape = BannerShape,
            )
            .clickable(onClick = onClick),
    ) {
        // The image is placed before the Column, so it is drawn beneath the text. It is 115 dp
        // square.
        AsyncImage(
            model = banner.imageLink,
            contentDescription = null,
            modifier = Modifier
                .size(size = 115.dp)
                .align(alignment = Alignment.BottomEnd),
        )
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = banner.title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = Color.White,
                style = NpTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The 123 dp end padding keeps the body text clear of the 115 dp image and leaves 8 dp
            // between them. The title and the button use only 16 dp.
            Text(
                text = banner.text,
                modifier = Modifier.padding(start = 16.dp, end = 123.dp),
                color = Color.White,
                style = NpTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The card and this button take the same onClick, so a tap on either one reports the
            // banner in the same way.
            SmallNpButton(
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                colors = NpButtonDefaults.secondaryButtonColors(),
            ) {
                Text(
                    text = banner.buttonText,
                    style = NpTheme.typography.button,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = arrowRight_16,
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun HealthTrackerBanner(
    state: HealthTrackerBannerState,
    modifier: Modifier,
) {
    val banner: StaticBanner? = state.currentBanner()
    if (banner != null) {
        // Keyed on state and banner, so onBannerShown runs once per banner shown, not on each
        // recomposition; a different banner under the same state sends it again.
        DisposableEffect(state, banner) {
            state.onBannerShown(banner)
            // The returned result's dispose does nothing, so leaving composition sends no
            // callback.
            HealthTrackerBannerHealthTrackerBannerLambdaLambdaInlinedOnDisposeClosure2x1x1()
        }
        HealthTrackerBanner(
            banner = banner,
            onClick = { state.onBannerDismissed(banner) },
            modifier = modifier,
        )
    }
}
