/*
 * Renders the second FAQ entry: the question, a bulleted list of four fixed steps and, when answer
 * is non-null, a fifth bullet and a linked note below the list. The one nullable answer value
 * controls both extras, so a null answer hides the fifth bullet and the note together.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal class InviteRulesScreenFaqClosure1x2(
    private val answer: String?,
    private val onLinkClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FaqText(
            R.string.invite_rules_faq_question_2,
            modifier = Modifier.sentryTag("Faq")
        )
        // listOfNotNull drops the last item when answer is null, giving four bullets. With answer
        // "X" there are five, the fifth being invite_rules_faq_answer_2 formatted with "X".
        BulletsSection(
            items =
                listOfNotNull(
                    stringResource(R.string.invite_rules_faq_step_1),
                    stringResource(R.string.invite_rules_faq_step_2),
                    stringResource(R.string.invite_rules_faq_step_3),
                    stringResource(R.string.invite_rules_faq_step_4),
                    answer?.let { ans ->
                        stringResource(R.string.invite_rules_faq_answer_2, ans)
                    },
                ),
            modifier = Modifier.sentryTag("Faq").then(Modifier.padding(top = 8.dp))
        )
        // This is the same null check as the fifth bullet, so the note is shown exactly when that
        // bullet is. It is indented 32.dp from the start and sits 8.dp below the list.
        if (answer != null) {
            LinkText(
                text = stringResource(R.string.invite_rules_faq_note),
                onLinkClick = onLinkClick,
                modifier = Modifier.sentryTag("Faq").then(Modifier.padding(start = 32.dp, top = 8.dp))
            )
        }
    }
}
