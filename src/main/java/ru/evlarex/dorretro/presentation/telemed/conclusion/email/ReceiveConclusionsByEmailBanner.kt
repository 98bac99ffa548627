/*
 * Draws a clickable banner that offers to send conclusions by email. An image is pinned to the
 * bottom end of a Box, and a column with a title, a description and a compact button lies over it.
 * The caller's modifier follows a Sentry tag. It is then styled by surfaceWithColors with
 * elevation, a rounded shape and a themed border, and then made clickable. The Box, the image,
 * both texts and the button carry the same Sentry tag name.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * onClick serves both a tap on the banner and the button. The caller's modifier sits after the
 * Sentry tag and before the surface styling and click handling.
 */
@Composable
public fun ReceiveConclusionsByEmailBanner(onClick: () -> Unit, modifier: Modifier) {
    val companion: Modifier.Companion = Modifier
    val bannerTag: Modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner")
    // Shared dp sizes: 8 is the surface elevation and the button's outer padding, and 16 is the
    // corner radius and the start padding of both texts.
    val smallSpacing = 8f
    val largeSpacing = 16f
    val surface: Modifier = modifier
        .surfaceWithColors(
            elevation = smallSpacing.dp,
            shape = RoundedCornerShape(largeSpacing.dp),
            border = BorderStroke(1.dp, NpTheme.colors.border),
        )
        .clickable(onClick = onClick)
    val boxModifier: Modifier = bannerTag.then(surface)

    // Box node holding the background image and the text column
    Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
        val painter: Painter = painterResource(R.drawable.img_conclusions_by_email)
        val imageTag: Modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner")
        // The Box draws later children on top. Pinning the image to the bottom end keeps it in
        // that corner, and the column, drawn after it, covers it.
        val imageAlignment: Modifier = companion.align(Alignment.BottomEnd)
        Image(painter = painter, contentDescription = null, modifier = imageTag.then(imageAlignment))
        Modifier.sentryTag("ReceiveConclusionsByEmailBanner")

        // Column node with the title, the description and the button
        // The column has no size modifier, so it wraps its children on top of the image.
        Column(
            modifier = companion,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val title: String = stringResource(R.string.conclusions_by_email_title)
            val titleStyle: TextStyle = NpTheme.typography.title
            val titleColor = NpTheme.colors.text
            // The title is padded 16 on the start, top and end with no bottom padding.
            val titlePadding: Modifier = companion.padding(largeSpacing.dp, largeSpacing.dp, largeSpacing.dp, 0.dp)
            Text(
                text = title,
                modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner").then(titlePadding),
                color = titleColor,
                style = titleStyle,
            )
            val description: String = stringResource(R.string.conclusions_by_email_description)
            val descriptionStyle: TextStyle = NpTheme.typography.body
            val descriptionColor = NpTheme.colors.text
            // Start 16 matches the title and top 4 keeps the description close under it. The 64 dp
            // end makes the description wrap sooner than the title, which has 16.
            val descriptionPadding: Modifier = companion.padding(largeSpacing.dp, 4.dp, 64.dp, 0.dp)
            Text(
                text = description,
                modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner").then(descriptionPadding),
                color = descriptionColor,
                style = descriptionStyle,
            )
            val buttonSpacing = 12f
            // These 12 dp sit inside the button on each side and are separate from the 8 dp outer
            // padding in buttonPadding.
            val contentPadding = PaddingValues(buttonSpacing.dp, buttonSpacing.dp, buttonSpacing.dp, buttonSpacing.dp)
            // The compact button's own default colours.
            val colors: NpButtonColors = NpButtonDefaults.buttonColors()
            val buttonPadding: Modifier = companion.padding(smallSpacing.dp, smallSpacing.dp, smallSpacing.dp, smallSpacing.dp)
            // The button repeats the banner's onClick, so pressing it or the rest of the banner
            // does the same thing. Its label comes from a shared composable lambda.
            NpCompactButton(
                onClick = onClick,
                modifier = Modifier.sentryTag("ReceiveConclusionsByEmailBanner").then(buttonPadding),
                colors = colors,
                contentPadding = contentPadding,
                content = ComposableSingletons.ReceiveConclusionsByEmailBannerKt.buttonText,
            )
        }
    }
}
