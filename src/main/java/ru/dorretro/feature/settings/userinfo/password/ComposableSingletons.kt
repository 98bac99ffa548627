/*
 * Holds shared composable lambdas for the password screen's text fields in an object, so every
 * call site uses the same instance. Two of them draw fixed icons tinted from the theme colours.
 * The third renders optional supporting text inside an animated content scope.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.filled.clear16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.settings.R

internal object ComposableSingletons {
    /**
     * Eye icon for the trailing slot. Its contentDescription is null, so accessibility services
     * skip it.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_eye),
            contentDescription = null,
            tint = NpTheme.colors.iconPrimary,
        )
    }

    /**
     * Clear icon with a secondary tint, also without a content description.
     */
    val clearIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = clear16,
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }

    /**
     * Draws nothing for null, empty or whitespace-only text. Otherwise it shows the text as a
     * secondary-colour caption with 12dp horizontal and 4dp vertical padding.
     */
    val supportingTextLambda: @Composable AnimatedContentScope.(String?) -> Unit = { str ->
        str?.takeIf { !it.isBlank() }?.let { text ->
            Text(
                text = text,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
                modifier = Modifier.Companion.padding(horizontal = 12.dp, vertical = 4.dp),
            )
        }
    }
}
