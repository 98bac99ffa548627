/*
 * Draws the annotated label as button content, replacing each "coin_icon" inline marker in the
 * text with coinIconContent in a square placeholder centered on the line. Because the class is a
 * composable RowScope lambda, an instance can be passed directly as a button's content, and the
 * scope it receives is unused.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme

internal class NotificationAnnotatedContent(
    val text: AnnotatedString,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val style = NpTheme.typography.button
        // Converting through the local density keeps the placeholder at 20 dp on screen whatever
        // the font scale.
        val coinSize = with(LocalDensity.current) { 20.dp.toSp() }
        val coinContent = InlineTextContent(
            Placeholder(coinSize, coinSize, PlaceholderVerticalAlign.TextCenter),
            coinIconContent,
        )
        val inlineContent = mapOf(Pair("coin_icon", coinContent))
        Text(
            text = text,
            modifier = Modifier.sentryTag("NotificationCard"),
            inlineContent = inlineContent,
            style = style,
        )
    }
}
