/*
 * Draws an extended-subscription banner card in Compose and picks its layout from the banner's
 * template type. ExtendedSubscriptionBannerForTemplate is the public entry point. It sends
 * one-extension banners to ExtendedSubscriptionBanner and many-extension banners to
 * ExtendedSubscriptionBannerWithManyExtensions, and draws nothing for any other type. Both layouts
 * share the private header, which shows the title, button and image and sends every tap to
 * onButtonClick. Both then end with an option row built from the content's bottom part. No state
 * is kept here: checked and enabled come from the caller, and switch changes go back through
 * onSwitchCheckedChange.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.extended.option.ExtendedSubscriptionOption
import ru.dorretro.feature.subscription.extended.option.ExtendedSubscriptionOptionDefaults
import ru.evlarex.dorretro.R

/**
 * Card for a single-extension banner: the clickable header, then the switchable option row when
 * the banner content has a bottom part. The caller's modifier goes to the outer card, and the
 * header always fills the card's width.
 */
@Composable
internal fun ExtendedSubscriptionBanner(
    banner: StaticBanner,
    onButtonClick: () -> Unit,
    onSwitchCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
) {
    // The caller's modifier comes first and the surface with 8.dp elevation and 20.dp rounded
    // corners comes after it, so padding or size set by the caller applies outside the card
    // surface.
    Column(
        modifier = modifier.surfaceWithColors(
            elevation = 8.dp,
            shape = RoundedCornerShape(20.dp),
        ),
    ) {
        ExtendedSubscriptionBannerHeader(
            banner = banner,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )

        // The content and its bottom part can each be null; in either case no option row is drawn
        // and the card holds only the header.
        val bottom = banner.content?.bottom
        if (bottom != null) {
            // checked and enabled pass straight through from the caller, and switch changes are
            // reported through onSwitchCheckedChange; nothing in this function stores the switch
            // state.
            ExtendedSubscriptionOption(
                title = bottom.title,
                price = bottom.price,
                checked = checked,
                onCheckedChange = onSwitchCheckedChange,
                colors = ExtendedSubscriptionOptionDefaults.defaultColors(),
                padding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 16.dp,
                ),
                enabled = enabled,
            )
        }
    }
}

/**
 * Card for a banner that offers several extensions: the same clickable header, then one row per
 * extension of the banner content (its icon and title), then the switchable option row when the
 * content has a bottom part.
 */
@Composable
private fun ExtendedSubscriptionBannerWithManyExtensions(
    banner: StaticBanner,
    onButtonClick: () -> Unit,
    onSwitchCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
) {
    Column(
        modifier = modifier.surfaceWithColors(
            elevation = 8.dp,
            shape = RoundedCornerShape(20.dp),
        ),
    ) {
        ExtendedSubscriptionBannerHeader(
            banner = banner,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )

        // orEmpty turns a missing content or a null extensions list into an empty list, so both
        // cases skip the extensions block below, along with its 16.dp padding.
        val extensions = banner.content?.extensions.orEmpty()
        if (extensions.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Draws one row per extension in list order, 12.dp apart; for two extensions the
                // block is two rows with one 12.dp gap between them.
                extensions.forEach { extension ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Coil loads the icon from extension.icon into a fixed 24.dp box. It has
                        // no content description, so only the title next to it is read out.
                        AsyncImage(
                            modifier = Modifier.size(24.dp),
                            model = extension.icon,
                            contentDescription = null,
                        )
                        Text(
                            text = extension.title,
                            style = NpTheme.typography.body,
                            color = NpTheme.colors.textPrimary,
                        )
                    }
                }
            }
        }

        val bottom = banner.content?.bottom
        if (bottom != null) {
            ExtendedSubscriptionOption(
                title = bottom.title,
                price = bottom.price,
                checked = checked,
                onCheckedChange = onSwitchCheckedChange,
                colors = ExtendedSubscriptionOptionDefaults.defaultColors(),
                padding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 16.dp,
                ),
                enabled = enabled,
            )
        }
    }
}

/**
 * Public entry point for the banner card: chooses the layout from banner.templateType and hands
 * every argument through unchanged.
 */
@Composable
fun ExtendedSubscriptionBannerForTemplate(
    banner: StaticBanner,
    onButtonClick: () -> Unit,
    onSwitchCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
) {
    // Only WITH_ONE_EXTENSION and WITH_MANY_EXTENSIONS draw anything. Any other template type
    // falls to else, emits no UI and takes up no space.
    when (banner.templateType) {
        StaticBannerTemplateType.WITH_ONE_EXTENSION -> {
            ExtendedSubscriptionBanner(
                banner = banner,
                checked = checked,
                onSwitchCheckedChange = onSwitchCheckedChange,
                onButtonClick = onButtonClick,
                modifier = modifier,
                enabled = enabled,
            )
        }

        StaticBannerTemplateType.WITH_MANY_EXTENSIONS -> {
            ExtendedSubscriptionBannerWithManyExtensions(
                banner = banner,
                checked = checked,
                onSwitchCheckedChange = onSwitchCheckedChange,
                onButtonClick = onButtonClick,
                modifier = modifier,
                enabled = enabled,
            )
        }
        else -> Unit
    }
}

/**
 * Header shared by both layouts: a gradient box whose whole area, and its button row, call
 * onClick. The texts sit on the left and the banner image in the bottom-right corner.
 */
@Composable
private fun ExtendedSubscriptionBannerHeader(
    banner: StaticBanner,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The gradient is solid bannerBackground up to 30% along its line, then fades toward
    // bannerBackground at half alpha composited over the theme background, so the end color is
    // opaque rather than see-through.
    Box(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    0.3f to NpTheme.colors.bannerBackground,
                    1f to NpTheme.colors.bannerBackground.copy(0.5f)
                        .compositeOver(NpTheme.colors.background),
                ),
            )
            .clickable(onClick = onClick)
    ) {
        // No end padding here, because the right side is left to the image drawn after this
        // column.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (banner.title.isNotBlank()) {
                // End padding of 81.9.dp keeps the title text back from the right side, where the
                // 126.dp-wide image is drawn.
                Text(
                    modifier = Modifier
                        .testTag("ExtendedSubscriptionBannerTitle")
                        .padding(end = 81.9.dp),
                    text = banner.title,
                    style = NpTheme.typography.title,
                    color = Color.White,
                )
            }

            // The button row is shown only for a non-blank buttonText. It calls the same onClick
            // as the whole header, so tapping the button or anywhere else on the header has the
            // same effect.
            if (banner.buttonText.isNotBlank()) {
                // clip comes before background and clickable so that the ripple and the tap area
                // follow the 12.dp rounded shape.
                Row(
                    modifier = Modifier
                        .testTag("ExtendedSubscriptionBannerLearnMoreBtn")
                        .clip(shape = RoundedCornerShape(12.dp))
                        .background(
                            color = NpTheme.colors.buttonBackground,
                            shape = RoundedCornerShape(size = 12.dp),
                        )
                        .clickable(role = Role.Button, onClick = onClick)
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight with fill = false lets a long label shrink to leave room for the
                    // arrow icon, while a short label keeps its own width.
                    Text(
                        modifier = Modifier
                            .testTag("ExtendedSubscriptionBannerLearnMoreText")
                            .weight(1f, fill = false),
                        text = banner.buttonText,
                        style = NpTheme.typography.button,
                        color = Color.White,
                    )

                    Icon(
                        modifier = Modifier
                            .testTag("ExtendedSubscriptionBannerLearnMoreArrowIcon"),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_subscription_status),
                        tint = Color.White,
                        contentDescription = null,
                    )
                }
            }
        }

        // This image is drawn after the column, so it sits on top of the texts wherever they
        // overlap in the Box. Crop with BottomEnd alignment fills the 126 by 123.3.dp box and
        // keeps the image's bottom-right part when it is cut.
        AsyncImage(
            modifier = Modifier
                .align(alignment = Alignment.BottomEnd)
                .size(width = 126.dp, height = 123.3.dp),
            contentScale = ContentScale.Crop,
            alignment = Alignment.BottomEnd,
            model = banner.imageLink,
            contentDescription = null,
        )
    }
}
