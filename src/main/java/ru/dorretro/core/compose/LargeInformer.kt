/*
 * Renders an informer card: a rounded, colored row with an optional tinted icon, then a column
 * holding a headline, a description and an optional small button. Both overloads build the same
 * layout. One takes an AnnotatedString description so callers can pass styled spans, and it keeps
 * the button at its natural width. The other takes a plain String and lets callers stretch the
 * button through buttonFullWidth. Every color is read through .value from an InformerColors getter
 * while composing.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Variant for a styled description. modifier and icon have no defaults, so callers must pass them,
 * with null for no icon.
 */
@Composable
public fun LargeInformer(
    text: String,
    description: AnnotatedString,
    modifier: Modifier,
    onButtonClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)?,
    buttonText: (@Composable RowScope.() -> Unit)? = null,
    contentPadding: PaddingValues = InformerDefaults.contentPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
) {
    // The order matters: the minimum height comes first, then the shaped background, then the
    // padding. Because padding comes last, contentPadding sits inside the colored shape rather
    // than outside it.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = InformerDefaults.height)
            .background(
                color = colors.backgroundColor().value,
                shape = shape,
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // Providing LocalContentColor lets icon content that reads the ambient content color
            // take iconColor without being passed a tint.
            CompositionLocalProvider(
                LocalContentColor provides colors.iconColor().value,
            ) {
                icon()
            }
        }
        Column {
            // The headline and the description both use textColor, so one color setting drives all
            // text in the card.
            Text(
                text = text,
                modifier = Modifier,
                color = colors.textColor().value,
                style = NpTheme.typography.headlineSmall,
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = 8.dp),
                color = colors.textColor().value,
                style = NpTheme.typography.bodyMedium,
            )
            // The button appears only when buttonText is given. For example, if buttonText is set
            // and onButtonClick is null, enabled becomes false and onClick falls back to an empty
            // lambda, so a disabled button is shown.
            if (buttonText != null) {
                // fullWidth is fixed to false here, unlike in the String overload.
                SmallNpButton(
                    onClick = onButtonClick ?: {},
                    modifier = Modifier
                        .padding(top = 12.dp),
                    enabled = onButtonClick != null,
                    fullWidth = false,
                    colors = colors.buttonColor().value,
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // buttonText runs in RowScope, so several children, such as a label
                            // and an icon, are spaced 8.dp apart and centered vertically.
                            buttonText()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Variant for a plain String description. It matches the layout above and adds buttonFullWidth,
 * which is passed straight to the button's fullWidth and defaults to false.
 */
@Composable
public fun LargeInformer(
    text: String,
    description: String,
    modifier: Modifier,
    onButtonClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)?,
    buttonText: (@Composable RowScope.() -> Unit)? = null,
    contentPadding: PaddingValues = InformerDefaults.contentPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
    buttonFullWidth: Boolean = false,
) {
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = InformerDefaults.height)
            .background(
                color = colors.backgroundColor().value,
                shape = shape,
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            CompositionLocalProvider(
                LocalContentColor provides colors.iconColor().value,
            ) {
                icon()
            }
        }
        Column {
            Text(
                text = text,
                modifier = Modifier,
                color = colors.textColor().value,
                style = NpTheme.typography.headlineSmall,
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = 8.dp),
                color = colors.textColor().value,
                style = NpTheme.typography.bodyMedium,
            )
            if (buttonText != null) {
                // The enabled and onClick rules are the same as in the other overload. A null
                // onButtonClick gives a disabled button with a no-op handler.
                SmallNpButton(
                    onClick = onButtonClick ?: {},
                    modifier = Modifier
                        .padding(top = 12.dp),
                    enabled = onButtonClick != null,
                    fullWidth = buttonFullWidth,
                    colors = colors.buttonColor().value,
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            buttonText()
                        }
                    },
                )
            }
        }
    }
}
