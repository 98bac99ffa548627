package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

internal class InviteRulesScreenFaqClosure1x2(
    private val answer: String?,
    private val onLinkClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FaqText(
            2132018475,
            modifier = Modifier.sentryTag("Faq")
        )
        // listOfNotNull drops the fifth bullet when answer is null, so four bullets show without
        // it and five with it.
        BulletsSection(
            items =
                listOfNotNull(
                    stringResource(2132018476),
                    stringResource(2132018477),
                    stringResource(2132018478),
                    stringResource(2132018479),
                    answer?.let { ans ->
                        stringResource(2132018480, ans)
                    },
                ),
            modifier = Modifier.sentryTag("Faq").then(Modifier.padding(top = 8.dp))
        )
        // The link is tied to the same null check as the fifth bullet, so it appears only when
        // that bullet does; the 32dp start inset lines it up under the bullet text.
        if (answer != null) {
            LinkText(
                text = stringResource(2132018481),
                onLinkClick = onLinkClick,
                modifier = Modifier.sentryTag("Faq").then(Modifier.padding(start = 32.dp, top = 8.dp))
            )
        }
    }
}
