/*
 * Fills a row-scoped button with the articles_show_all string in the theme's textButton2
 * typography, followed by a drawable icon.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal object NpButtonContentLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(RowScope: RowScope) {
        // The theme's button typography replaces the default text style.
        Text(
            stringResource(R.string.articles_show_all),
            Modifier.sentryTag("<anonymous>"),
            style = NpTheme.typography.textButton2,
        )
        // The icon has a null content description, so only the text labels the button for
        // accessibility. Because it is emitted after the Text, the row places it after the label.
        Icon(
            painterResource(R.drawable.ic_articles_more),
            null,
            Modifier.sentryTag("<anonymous>"),
        )
    }
}
