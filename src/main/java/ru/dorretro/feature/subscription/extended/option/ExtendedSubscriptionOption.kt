/*
 * Draws one subscription option as a horizontal row: an optional star icon, a title with an
 * optional inline info button, a price and a switch. How much of that it shows depends on the
 * width the row gets. ExtendedSubscriptionOptionBox maps its incoming max width to an
 * ExtendedSubscriptionOptionSize and hands that size to its content lambda.
 * ExtendedSubscriptionOption wires that lambda to ExtendedSubscriptionOptionContent. No checked
 * state is held here: the row click and the switch both report the new value through
 * onCheckedChange, and the caller must pass it back as checked for the UI to change.
 */
package ru.dorretro.feature.subscription.extended.option

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.icons.outlined.Info16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R as CoreR
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.extensions.appendSpace

/**
 * Subscription option row whose layout adapts to the width available to it.
 */
@Composable
internal fun ExtendedSubscriptionOption(
    title: String,
    price: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    colors: ExtendedSubscriptionOptionColors = ExtendedSubscriptionOptionDefaults.defaultColors(),
    padding: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 20.dp,
    ),
    enabled: Boolean = true,
) {
    // The size is recomputed whenever the constraints change, so one option can move between
    // Normal, Compact and Small on resize. Passing null for onInfoClick means rows built through
    // this entry point never show the info icon.
    ExtendedSubscriptionOptionBox(modifier) { size ->
        ExtendedSubscriptionOptionContent(
            title = title,
            price = price,
            checked = checked,
            onCheckedChange = onCheckedChange,
            size = size,
            colors = colors,
            padding = padding,
            onInfoClick = null,
            enabled = enabled,
        )
    }
}

/**
 * Stateless row body that takes an already chosen size, so callers that measure width themselves
 * can use it directly. Padding defaults to none here, unlike the 16 by 20 dp default of
 * ExtendedSubscriptionOption.
 */
@Composable
internal fun ExtendedSubscriptionOptionContent(
    title: String,
    price: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    size: ExtendedSubscriptionOptionSize,
    modifier: Modifier = Modifier,
    colors: ExtendedSubscriptionOptionColors,
    padding: PaddingValues = PaddingValues(0.dp),
    onInfoClick: (() -> Unit)?,
    enabled: Boolean = true,
) {
    // A tap anywhere on the row sends the inverted checked value, the same as toggling the switch.
    // Clickable comes before padding, so the padded area is part of the touch target and ripple.
    // When enabled is false, both the row and the switch ignore input.
    Row(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onCheckedChange(!checked) },
            )
            .padding(paddingValues = padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Small widths drop the star to leave room for text. Normal and Compact keep it, tinted by
        // the colors for the current checked state.
        if (size != ExtendedSubscriptionOptionSize.Small) {
            AsyncImage(
                model = CoreR.drawable.ic_star,
                contentDescription = null,
                placeholder = previewPainter(CoreR.drawable.ic_star),
                colorFilter = ColorFilter.tint(colors.iconColor(checked).value),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
            )
        }

        // A blank title is skipped entirely, so nothing takes the weight and the price and switch
        // pack toward the start of the row.
        if (title.isNotBlank()) {
            val density = LocalDensity.current
            // The "[info]" key is only appended when onInfoClick is set. The inlineContent map
            // below always carries that entry, but Text draws it only where the key appears in the
            // string.
            val adoptiveTitle = buildAnnotatedString {
                append(title)
                appendSpace()

                if (onInfoClick != null) {
                    appendInlineContent("[info]")
                }
            }
            Text(
                text = adoptiveTitle,
                inlineContent = mapOf(
                    "[info]" to InlineTextContent(
                        placeholder = Placeholder(density.run { 20.dp.toSp() }, density.run { 20.dp.toSp() }, PlaceholderVerticalAlign.TextBottom)
                    ) {
                        // Clip comes before clickable so the ripple stays circular. The 20 dp box
                        // with 2 dp inner padding leaves a 16 dp glyph.
                        Icon(
                            imageVector = NpIcons.Outlined.Info16,
                            contentDescription = null,
                            modifier = Modifier
                                .clip(shape = CircleShape)
                                .clickable(onClick = { onInfoClick?.invoke() })
                                .size(20.dp)
                                .padding(2.dp),
                            tint = NpTheme.colors.uiIconsSecondaryPrimary,
                        )
                    }
                ),
                color = colors.titleColor(checked).value,
                style = when {
                    // Normal uses body2Semibold, while Compact and Small both use the smaller
                    // body3Semibold. The weight(1f, fill = true) below gives the title all width
                    // left after the price and switch, so a long title wraps instead of pushing
                    // them off the row.
                    size == ExtendedSubscriptionOptionSize.Normal -> NpTheme.typography.body2Semibold
                    else -> NpTheme.typography.body3Semibold
                },
                modifier = Modifier
                    .testTag("ExtendedSubscriptionOptionTitle")
                    .padding(end = 12.dp)
                    .weight(1f, fill = true),
            )
        }

        if (price.isNotBlank()) {
            // Long prices are split onto two lines at the last space
            val adoptivePrice =
                if (price.length >= 11) {
                    // Finds the last space in the price. For "199 per month" (13 chars) that is
                    // index 7, giving "199 per" over "month". Prices of 10 chars or fewer, or with
                    // no space (index -1), stay on one line.
                    val spaceIndices = price.withIndex()
                        .findLast { it.value == ' ' }
                        ?.index ?: -1

                    if (spaceIndices >= 0 && spaceIndices < price.length) {
                        // Only the single char at that index is replaced, so the length stays the
                        // same and just that space becomes a line break.
                        StringBuilder(price)
                            .apply {
                                setCharAt(spaceIndices, '\n')
                            }
                            .toString()
                    } else {
                        price
                    }
                } else {
                    price
                }

            // Centered alignment keeps the two halves of a split price lined up with each other.
            Text(
                text = adoptivePrice,
                color = colors.priceColor(checked).value,
                textAlign = TextAlign.Center,
                style = when {
                    size == ExtendedSubscriptionOptionSize.Normal -> NpTheme.typography.body2Semibold
                    else -> NpTheme.typography.body3Semibold
                },
                modifier = Modifier
                    .testTag("ExtendedSubscriptionOptionPrice")
                    .padding(end = 8.dp),
            )
        }

        // The switch calls onCheckedChange with its own new value, the same contract as the row
        // click.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = colors.switchColorsState().value,
            modifier = Modifier
                .testTag("ExtendedSubscriptionOptionSwitch"),
        )
    }
}

/**
 * Measures the incoming width and passes one of three sizes to content. The comparisons are
 * strict, so a width of exactly 348 dp yields Compact and exactly 318 dp yields Small.
 */
@Composable
internal fun ExtendedSubscriptionOptionBox(
    modifier: Modifier = Modifier,
    content: @Composable (ExtendedSubscriptionOptionSize) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        // Constraints are in pixels, so the dp thresholds are converted with the current density
        // before comparing. Example: at density 2, 348 dp is 696 px and 318 dp is 636 px, so a max
        // width of 650 px gives Compact. An unbounded max width is larger than both thresholds and
        // gives Normal.
        val maxWidthPx = constraints.maxWidth.toFloat()
        val compactThreshold = with(LocalDensity.current) { 348.dp.toPx() }
        val minimalismThreshold = with(LocalDensity.current) { 318.dp.toPx() }

        val size =
            if (maxWidthPx > compactThreshold) {
                ExtendedSubscriptionOptionSize.Normal
            } else if (maxWidthPx > minimalismThreshold) {
                ExtendedSubscriptionOptionSize.Compact
            } else {
                ExtendedSubscriptionOptionSize.Small
            }

        content(size)
    }
}
