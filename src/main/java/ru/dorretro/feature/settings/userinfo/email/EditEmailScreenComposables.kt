/*
 * Holds the shared composable pieces of the edit email screen: the field label, two icons and the
 * supporting text. Each one is a val in a single object, so every access returns the same lambda
 * instance.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.filled.clear16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.settings.R

internal object EditEmailScreenComposables {
    val emailFieldLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.edit_email_field))
    }

    /**
     * The null contentDescription makes this icon decorative for accessibility. It is tinted
     * iconPrimary, while the clear icon uses iconSecondary.
     */
    val arrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_16),
            contentDescription = null,
            tint = NpTheme.colors.iconPrimary,
        )
    }

    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = clear16,
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }

    // Shown only when there is a non-blank text to display
    val supportingText: @Composable AnimatedContentScope.(String?) -> Unit = { responseText ->
        if (!responseText.isNullOrBlank()) {
            // The text is the String? state given to this AnimatedContentScope lambda. For "   "
            // or null nothing is composed. For "Code sent" the text is drawn with 12dp horizontal
            // and 4dp vertical padding in the caption style.
            Text(
                text = responseText,
                modifier =
                    Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 4.dp,
                    ),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
            )
        }
    }
}
