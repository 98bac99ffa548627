/*
 * Renders the first FAQ entry into a column: a question heading tagged "Faq" for Sentry, then
 * answer text whose link taps go to the onLinkClick callback given at construction.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal class InviteRulesScreenFaqClosure1x1(
    private val onLinkClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FaqText(
            R.string.invite_rules_faq_question_1,
            modifier = Modifier.sentryTag("Faq")
        )
        // FaqText takes the question's resource id directly, but the answer is resolved to a
        // String here before LinkText gets it.
        LinkText(
            text = stringResource(R.string.invite_rules_faq_answer_1),
            onLinkClick = onLinkClick
        )
    }
}
