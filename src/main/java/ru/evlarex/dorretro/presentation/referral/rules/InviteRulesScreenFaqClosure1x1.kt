package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Fixed FAQ entry with one text block followed by a link; the link does nothing itself and only
 * forwards taps to onLinkClick.
 */
internal class InviteRulesScreenFaqClosure1x1(
    private val onLinkClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FaqText(
            2132018472,
            modifier = Modifier.sentryTag("Faq")
        )
        LinkText(
            text = stringResource(2132018473),
            onLinkClick = onLinkClick
        )
    }
}
