/*
 * Provides settings UI content as composable lambdas: plain settings text, a label-styled button
 * caption, an untinted-by-default icon recoloured with the theme tint, and a text slot for
 * animated content. Each lambda is created once as a property of the object, so every caller
 * receives the same instance instead of a new one per composition.
 */
package ru.dorretro.feature.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletons {
    val textContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.settings_text),
        )
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_test),
            style = NpTheme.typography.labelStyle,
        )
    }

    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.baseline_alternate_email_24),
            contentDescription = null,
            tint = NpTheme.colors.iconTint,
        )
    }

    /**
     * A null value becomes an empty string, so the slot shows blank text; the AnimatedContentScope
     * receiver is not used.
     */
    val animatedTextContent: @Composable AnimatedContentScope.(String?) -> Unit = { value ->
        Text(
            text = value ?: "",
            color = NpTheme.colors.textColor,
            style = NpTheme.typography.bodyStyle,
        )
    }
}
