/*
 * Lays out the favourite-doctor banner card: a clipped, rounded Box with a horizontal accent
 * gradient that handles clicks, an image cropped against its right edge, and a column with the
 * title and a small button. The card and the button call the same onClick. The button's row comes
 * from TelemedFavoriteDoctorBannerContent, and colours and type come from NpTheme.
 */
@file:JvmName("TelemedBannerViewHolderKt")

package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Shared 18 dp corners. The card clips before drawing its background, so the gradient, the image
 * and the ripple all stay inside them.
 */
@JvmField
val bannerShape: RoundedCornerShape = RoundedCornerShape(18.dp)


/**
 * Отображает баннер _Избранного врача_: изображение, заголовок и кнопку.
 */
@Composable
fun TelemedFavoriteDoctorBanner(
    banner: StaticBanner,
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its padding lies outside the clip and the gradient.
    val currentModifier = modifier
    run {
        val sentryModifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
        val clippedModifier = currentModifier.clip(bannerShape)
        val startColor = NpTheme.colors.accent
        // Stops: plain accent from the left edge up to 30% of the width, then blending to the end
        // colour at 100%.
        val startStop = Pair(0.3f, startColor)
        // Half-alpha accent laid over surface gives an opaque tint. For example, accent (1, 0, 0)
        // over surface (1, 1, 1) yields (1, 0.5, 0.5).
        val endColor = NpTheme.colors.accent.copy(alpha = 0.5f).compositeOver(NpTheme.colors.surface)
        // Градиентный фон с обработкой нажатия
        val clickableModifier = clippedModifier
            .background(Brush.horizontalGradient(startStop, Pair(1.0f, endColor)))
            .clickable(role = Role.Button, onClick = onClick)
        val boxModifier = sentryModifier.then(clickableModifier)

        // Box
        Box(modifier = boxModifier) {
            val boxScope = this

            // Используем AsyncImage для отображения изображения баннера справа по центру
            val imageLink = banner.imageLink
            val crop = ContentScale.Crop
            val centerEnd = Alignment.CenterEnd
            // matchParentSize takes the Box's size after the column is measured, so the image
            // never enlarges the card. Crop fills that area and trims overflow around the
            // CenterEnd anchor.
            val imageModifier = with(boxScope) { Modifier.matchParentSize().align(centerEnd) }
            // A null contentDescription leaves the image out of accessibility.
            AsyncImage(
                model = imageLink,
                contentDescription = null,
                modifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner").then(imageModifier),
                alignment = centerEnd,
                contentScale = crop,
            )

            // Column
            val spacing = Arrangement.spacedBy(12.dp)
            val padding = 16.dp
            // The 80 dp end padding keeps the text and button off the right side, where the image
            // is anchored.
            val columnModifier = Modifier.padding(padding, padding, 80.dp, padding)
            val columnTaggedModifier =
                Modifier.sentryTag("TelemedFavoriteDoctorBanner").then(columnModifier)
            Column(
                modifier = columnTaggedModifier,
                verticalArrangement = spacing,
                horizontalAlignment = Alignment.Start,
            ) {
                val titleStyle = NpTheme.typography.title
                val white = Color.White
                val titleModifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
                // The title colour is fixed white, not taken from the theme.
                Text(
                    text = banner.title,
                    modifier = titleModifier,
                    color = white,
                    style = titleStyle,
                )

                // Uses the same onClick as the card, so both trigger one action.
                SmallNpButton(
                    onClick = onClick,
                    modifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner"),
                    colors = NpButtonDefaults.infoButtonColors(),
                ) {
                    TelemedFavoriteDoctorBannerContent(banner).invoke(this)
                }
            }
        }
    }
}
