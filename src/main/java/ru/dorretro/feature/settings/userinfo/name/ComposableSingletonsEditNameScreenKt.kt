/*
 * Holds fixed composable lambdas for the name editing screen: a placeholder text, an icon, a clear
 * icon and an error caption. Because they are object properties, the same lambda instances are
 * reused on every recomposition instead of being recreated.
 */
package ru.dorretro.feature.settings.userinfo.name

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
import ru.evlarex.dorretro.R

object ComposableSingletonsEditNameScreenKt {
    val placeholder: @Composable () -> Unit = {
        Text(stringResource(R.string.edit_name_placeholder))
    }
    val icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_edit_name_info),
            contentDescription = null,
            tint = NpTheme.colors.iconPrimary,
        )
    }
    /**
     * Uses the secondary tint, unlike the primary-tinted icon above. Neither icon has a content
     * description, so accessibility services treat both as decorative.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = clear16,
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }

    // Shows the error text only when there is a non-blank one.
    val text: @Composable AnimatedContentScope.(String?) -> Unit = { error ->
        if (!error.isNullOrBlank()) {
            // Runs inside AnimatedContent, so the area animates between having and lacking an
            // error. A blank string counts as no error, so "  " renders nothing.
            Text(
                text = error,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = NpTheme.colors.textNegative,
                style = NpTheme.typography.caption,
            )
        }
    }
}
