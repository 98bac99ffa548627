/*
 * Draws the body of the email-conclusions screen for one screen type: an illustration, a 40 dp
 * gap, a title and a body text, stacked in a column and centred horizontally. The screen type
 * comes in as the second argument of invoke. uiState supplies only startDestination, which swaps
 * in the express-rating wording on the suggest page. The lambda takes an AnimatedContentScope and
 * a screen type, which fits a content block rendered once for each target state.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import ru.evlarex.dorretro.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

/**
 * uiState is read on every invoke rather than copied out, so the texts follow whatever
 * startDestination it holds at that moment.
 */
internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure2(
    private val uiState: ReceiveConclusionsByEmailUiState,
) : @Composable (AnimatedContentScope, ReceiveConclusionsByEmailScreenType) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        target: ReceiveConclusionsByEmailScreenType,
    ) {
        Column(
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            // The image and both texts branch on target, not on uiState.screenType, so each
            // rendered page keeps the resources of its own type. Every when here lists each screen
            // type with no else, so a new type must get a branch in all of them before this
            // compiles.
            val painter =
                painterResource(
                    id =
                        when (target) {
                            ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS ->
                                R.drawable.image_product_receiving_conclusions

                            ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION ->
                                R.drawable.image_receive_conclusions_by_email_confirm
                        },
                )
            // contentDescription is null, so accessibility services skip the illustration and the
            // title and text carry the meaning.
            Image(
                painter = painter,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                contentDescription = null,
            )
            Spacer(
                modifier = Modifier.height(height = 40.dp),
            )
            // Only the suggest page depends on the start destination:
            // SUGGEST_RECEIVING_CONCLUSIONS with EXPRESS_RATING gives
            // receive_by_email_title_express_rating, any other destination gives
            // receive_by_email_title, and RECEIVE_CONCLUSIONS_CONFIRMATION always gives
            // receive_by_email_confirm_title.
            val destination = uiState.startDestination
            val title =
                stringResource(
                    id =
                        when (target) {
                            ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS -> {
                                when (destination) {
                                    ConclusionsByEmailStartDestination.EXPRESS_RATING -> R.string.receive_by_email_title_express_rating
                                    else -> R.string.receive_by_email_title
                                }
                            }

                            ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION ->
                                R.string.receive_by_email_confirm_title
                        },
                )
            // Title and body share the 16 dp side padding and default text colour, and differ only
            // in style: h6 here, b1 below.
            Text(
                text = title,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                color = ru.dorretro.core.compose.theme.NpTheme.colors.defaultText,
                style = ru.dorretro.core.compose.theme.NpTheme.typography.h6,
            )
            Spacer(
                modifier = Modifier.height(height = 12.dp),
            )
            // The body uses the same branching as the title: EXPRESS_RATING on the suggest page
            // gives receive_by_email_text_express_rating, other destinations give
            // receive_by_email_text, and confirmation always gives receive_by_email_confirm_text.
            val destination1 = uiState.startDestination
            val text =
                stringResource(
                    id =
                        when (target) {
                            ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS -> {
                                when (destination1) {
                                    ConclusionsByEmailStartDestination.EXPRESS_RATING -> R.string.receive_by_email_text_express_rating
                                    else -> R.string.receive_by_email_text
                                }
                            }

                            ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION ->
                                R.string.receive_by_email_confirm_text
                        },
                )
            Text(
                text = text,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                color = ru.dorretro.core.compose.theme.NpTheme.colors.defaultText,
                style = ru.dorretro.core.compose.theme.NpTheme.typography.b1,
            )
        }
    }
}
