/*
 * Compose building blocks for a compact informer, a rounded row with an optional leading icon and
 * a content slot. The first SmallInformer does all the drawing. SmallInformerText, the text
 * overload and the title/description overload only wrap their arguments into content and pass
 * everything else to it. Colours come from InformerColors and are read as state, so a change in
 * them recomposes the row. Content text takes the NpTheme informerText style unless a nested
 * provider overrides it.
 */
package ru.dorretro.core.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Base informer. Every other overload ends here. The row is at least InformerDefaults.height tall,
 * and its children are spaced 12.dp apart and centred vertically.
 */
@Composable
fun SmallInformer(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    padding: PaddingValues = InformerDefaults.compactPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The by delegate reads the colour state's value, so a new background colour recomposes this
    // row.
    val backgroundColor by colors.backgroundColor()
    // Order matters: the caller's modifier applies outside everything else. The background is
    // painted before the clip and click. The padding comes last, so it sits inside the background,
    // the border and the click area, and the whole padded box reacts to taps.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = InformerDefaults.height)
            .background(color = backgroundColor, shape = shape)
            .then(
                if (onClick != null) {
                    // Clipping before clickable keeps the press ripple inside the rounded shape
                    // rather than the bounding rectangle.
                    Modifier
                        .clip(shape)
                        .clickable(onClick = onClick)
                } else {
                    // An empty Modifier adds nothing, so without onClick the row has no click
                    // handling or ripple.
                    Modifier
                }
            ).then(
                if (border != null) {
                    // The border reuses the stroke's width and brush but follows the informer's
                    // shape, not any shape of its own.
                    Modifier.border(
                        width = border.width,
                        brush = border.brush,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )
            .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is emitted only when given. spacedBy puts its 12.dp gap only between children,
        // so an icon-less informer starts its content straight at the padding.
        leadingIcon?.let {
            // Icon and similar composables tint from LocalContentColor by default, so this gives
            // the icon the iconColor without passing a tint.
            CompositionLocalProvider(LocalContentColor provides colors.iconColor().value) {
                leadingIcon()
            }
        }
        // Text inside content reads this colour and style unless it sets its own. Each child that
        // content emits becomes a separate Row child with 12.dp between.
        CompositionLocalProvider(
            LocalContentColor provides colors.textColor().value,
            LocalTextStyle provides NpTheme.typography.informerText
        ) { content() }
    }
}

/**
 * A non-clickable, borderless informer with a 16.dp drawable icon and one line of text. The icon
 * has no content description, so accessibility services skip it. Tests find its parts by the
 * SmallInformerTestTags values.
 */
@Composable
fun SmallInformerText(
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    padding: PaddingValues = InformerDefaults.compactPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
) {
    // onClick and border are always null here, so this variant can never be tapped or outlined.
    SmallInformer(
        onClick = null,
        modifier = modifier,
        leadingIcon = {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .testTag(SmallInformerTestTags.ICON_TAG)
                    .size(16.dp)
            )
        },
        padding = padding,
        colors = colors,
        shape = shape,
        border = null,
        content = {
            Text(
                text = text,
                modifier = Modifier.testTag(SmallInformerTestTags.TEXT_TAG)
            )
        }
    )
}

/**
 * Informer with a given [icon] and a single text line; clickable when [onClick] is set.
 */
@Composable
fun SmallInformer(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    padding: PaddingValues = InformerDefaults.compactPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
    border: BorderStroke? = null,
) {
    // Only the text is wrapped. The icon is passed through unchanged as the leading slot.
    SmallInformer(
        modifier = modifier,
        onClick = onClick,
        leadingIcon = icon,
        padding = padding,
        colors = colors,
        shape = shape,
        border = border,
        content = {
            Text(
                text = text,
                modifier = Modifier.testTag(SmallInformerTestTags.TEXT_TAG)
            )
        }
    )
}

/**
 * Informer with an optional [title] above a [description]; the title is set in the informer text
 * style made semi-bold, the description in the plain informer text style.
 */
@Composable
fun SmallInformer(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    description: @Composable () -> Unit,
    onClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    padding: PaddingValues = InformerDefaults.compactPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
    border: BorderStroke? = null,
) {
    // The Column becomes a single Row child, so title and description stack 2.dp apart beside the
    // icon.
    SmallInformer(
        modifier = modifier,
        onClick = onClick,
        leadingIcon = icon,
        padding = padding,
        colors = colors,
        shape = shape,
        border = border,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // The title's provider sits inside the base provider, so it keeps textColor and
                // changes only the weight of informerText.
                if (title != null) {
                    CompositionLocalProvider(
                        LocalTextStyle provides NpTheme.typography.informerText.copy(fontWeight = FontWeight.SemiBold),
                        content = title,
                    )
                }
                // The description is outside the title's provider and gets the plain informerText
                // style.
                description()
            }
        }
    )
}
