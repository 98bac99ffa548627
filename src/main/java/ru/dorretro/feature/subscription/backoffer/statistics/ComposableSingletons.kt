/*
 * Holds the statistics screen's composable lambdas as shared values, so the same instances are
 * reused for the first text, second text and button label instead of new ones being built on each
 * recomposition.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

internal object ComposableSingletons {
    object BackOfferStatisticsScreenKt {
        val firstTextLambda: @Composable () -> Unit = {
            Text(stringResource(R.string.back_offer_statistics_first_text))
        }

        /**
         * This lambda and the button label take a RowScope receiver, so they must be placed in a
         * row-scoped slot, and both center their text.
         */
        val secondTextLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.back_offer_statistics_second_text),
                textAlign = TextAlign.Center,
            )
        }

        val buttonLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.back_offer_statistics_button_text),
                textAlign = TextAlign.Center,
            )
        }
    }
}
