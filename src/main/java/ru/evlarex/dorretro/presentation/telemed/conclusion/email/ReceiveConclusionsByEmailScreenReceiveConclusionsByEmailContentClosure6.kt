/*
 * Builds the label of the main action button from uiState alone. screenType chooses the suggest or
 * the confirmation wording, and startDestination chooses the express-rating variant of either.
 * Unlike the content block, it reads screenType from the state rather than taking a target
 * argument. The RowScope is unused, and the label is a single Text with no modifier or style of
 * its own.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure6(
    private val uiState: ReceiveConclusionsByEmailUiState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val loginState = uiState
        val type = loginState.screenType
        val destination = loginState.startDestination
        // There are four outcomes. Suggest with EXPRESS_RATING gives
        // receive_by_email_express_rating_button_text_large, and suggest otherwise gives
        // receive_by_email_button_text_large. Confirmation with EXPRESS_RATING gives
        // receive_by_email_complete_express_rating_button_text, and confirmation otherwise gives
        // receive_by_email_complete_button_text.
        val text =
            stringResource(
                id =
                    when (type) {
                        ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS -> {
                            when (destination) {
                                ConclusionsByEmailStartDestination.EXPRESS_RATING ->
                                    R.string.receive_by_email_express_rating_button_text_large

                                else -> R.string.receive_by_email_button_text_large
                            }
                        }

                        ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION -> {
                            when (destination) {
                                ConclusionsByEmailStartDestination.EXPRESS_RATING ->
                                    R.string.receive_by_email_complete_express_rating_button_text

                                else -> R.string.receive_by_email_complete_button_text
                            }
                        }
                    },
            )
        Text(
            text = text,
        )
    }
}
