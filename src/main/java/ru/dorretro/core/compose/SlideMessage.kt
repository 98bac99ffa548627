/*
 * Draws a full-width message bar as a Row: the main content fills the leftover width, and optional
 * action and dismiss slots follow it at the end. The data-based overload builds those slots from
 * the visuals of a SlideMessageData and passes them to the slot-based overload.
 * renderSlideMessageData only passes paddingValues on as padding. Padding and insets default from
 * LocalSlideMessagePosition, and fall back to Bottom when no position is provided.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun SlideMessage(
    modifier: Modifier = Modifier,
    padding: PaddingValues = SlideMessageDefaults.paddingValues(position = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom),
    insets: WindowInsets = SlideMessageDefaults.insets(position = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom),
    actionContent: (@Composable () -> Unit)? = null,
    dismissContent: (@Composable () -> Unit)? = null,
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
    content: @Composable () -> Unit,
) {
    // Background comes before the insets padding, so the container color also fills the inset
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.containerColor().value)
            .windowInsetsPadding(insets)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The content color and slideMessage text style apply only to the main content, not to the
        // action or dismiss slots.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor().value,
            LocalTextStyle provides NpTheme.typography.slideMessage
        ) {
            // weight(1f) gives the main content all remaining width, so the action and dismiss
            // slots keep their own size at the end.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                content.invoke()
            }
        }
        // The action slot gets actionColor, while the dismiss slot below gets the plain content
        // color.
        actionContent?.let {
            CompositionLocalProvider(
                LocalContentColor provides colors.actionColor().value,
                content = it
            )
        }
        dismissContent?.let {
            CompositionLocalProvider(
                LocalContentColor provides colors.contentColor().value,
                content = it
            )
        }
    }
}


@Composable
fun SlideMessage(
    data: SlideMessageData,
    modifier: Modifier = Modifier,
    padding: PaddingValues = SlideMessageDefaults.paddingValues(position = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom),
    insets: WindowInsets = SlideMessageDefaults.insets(position = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom),
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
) {
    val actionText = data.visuals.actionLabel
    // The button exists only when actionLabel is non-null. Its colors read
    // LocalContentColor.current, which inside the slot resolves to the actionColor provided by the
    // slot-based overload.
    val actionComposable: (@Composable () -> Unit)? = if (actionText != null) {
        {
            SmallNpButton(
                onClick = data::performAction,
                colors = NpButtonDefaults.disabledButtonColors(LocalContentColor.current),
            ) {
                Text(text = actionText)
            }
        }
    } else null
    // The close icon is added only when withDismissAction is true, and tapping it calls dismiss on
    // the data.
    val dismissActionComposable: (@Composable () -> Unit)? = if (data.visuals.withDismissAction) {
        {
            IconButton(
                onClick = data::dismiss,
            ) {
                Icon(ImageVector.vectorResource(id = R.drawable.ic_close_small), contentDescription = "")
            }
        }
    } else null
    SlideMessage(
        modifier = modifier,
        padding = padding,
        insets = insets,
        actionContent = actionComposable,
        dismissContent = dismissActionComposable,
        colors = colors
    ) {
        // The message text is limited to 10 lines.
        Text(text = data.visuals.message, maxLines = 10)
    }
}

/**
 * Shows [data] as a [SlideMessage] with the given [paddingValues], [insets] and [colors].
 */
@Composable
fun renderSlideMessageData(
    data: SlideMessageData,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = SlideMessageDefaults.paddingValues(position = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom),
    insets: WindowInsets = SlideMessageDefaults.insets(position = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom),
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
) = SlideMessage(data = data, modifier = modifier, padding = paddingValues, insets = insets, colors = colors)
