/*
 * Builds a tappable option row with an optional leading slot, a text that fills the free width,
 * and then either a progress indicator or a trailing slot, all separated by 16dp spacers. The row
 * is disabled when enabled is false or loading is true; this blocks clicks and dims the text and
 * both icon slots to 0.38 alpha. TextOptionWithIcon wraps TextOption. It turns a nullable Painter
 * into the leading slot and by default uses TextOptionIcon, a brand-tinted check drawable, as the
 * trailing slot.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

// region npText

@Composable
fun TextOption(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    // Loading counts as disabled, so a row that shows the spinner cannot be clicked.
    val disabled = !enabled || loading
    // The alpha is 0.38 when disabled and 1 otherwise. It is applied to the icon slots and the
    // text colour, but not to the progress indicator.
    val disabledAlpha by rememberUpdatedState(if (disabled) 0.38f else 1f)
    Row(
        modifier = modifier
            .heightIn(min = 42.dp)
            .clickable(
                enabled = !disabled,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer and box appear only when a leading lambda is given. Without one, the text
        // starts after a single 16dp spacer.
        leadingIcon?.let {
            Spacer(
                modifier = Modifier.width(16.dp)
            )
            Box(
                modifier = Modifier.alpha(disabledAlpha)
            ) {
                leadingIcon()
            }
        }
        Spacer(
            modifier = Modifier.width(16.dp)
        )
        // weight(1f) lets the text take all width left after the fixed-size pieces, so trailing
        // content sits at the row's end. Long text is cut with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            text = text,
            color = NpTheme.colors.textPrimary.copy(alpha = disabledAlpha),
            overflow = TextOverflow.Ellipsis,
            style = NpTheme.typography.body16,
        )
        // Loading takes precedence, so a given trailing icon is hidden while the spinner shows.
        when {
            loading -> {
                Spacer(Modifier.width(16.dp))
                NpCircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 3.dp)
            }
            trailingIcon != null -> {
                Spacer(
                    modifier = Modifier.width(16.dp)
                )
                Box(
                    modifier = Modifier.alpha(disabledAlpha)
                ) {
                    trailingIcon()
                }
            }
            else -> Unit
        }
        // This end spacer is always present. With no trailing content, the row is laid out as
        // 16dp, text, 16dp.
        Spacer(
            modifier = Modifier.width(16.dp)
        )
    }
}

// endregion

// region npTextWithIcon

@Composable
fun TextOptionWithIcon(
    text: String,
    onClick: () -> Unit,
    icon: Painter?,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable () -> Unit = {
        TextOptionIcon()
    },
    enabled: Boolean = true,
) {
    // The leading lambda is always non-null, so the leading spacer is laid out even when icon is
    // null. Loading is fixed to false.
    TextOption(
        modifier = modifier,
        text = text,
        leadingIcon = {
            icon?.let {
                Icon(
                    painter = it,
                    tint = NpTheme.colors.iconDark,
                    contentDescription = null,
                )
            }
        },
        trailingIcon = trailingIcon,
        loading = false,
        enabled = enabled,
        onClick = onClick,
    )
}

// endregion

@Composable
fun TextOptionIcon(
    modifier: Modifier = Modifier,
) {
    // No content description is set, so accessibility services treat the check mark as decorative.
    Icon(
        modifier = modifier,
        painter = painterResource(id = R.drawable.ic_np_check_checked),
        tint = NpTheme.colors.textBrand,
        contentDescription = null,
    )
}
