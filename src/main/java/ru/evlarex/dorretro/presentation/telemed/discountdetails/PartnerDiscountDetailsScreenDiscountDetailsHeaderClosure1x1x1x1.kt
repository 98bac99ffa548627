/*
 * Renders one line of row content: the benefits-counter string resource, formatted with amount and
 * tagged for Sentry.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal class PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x1x1x1(
    val amount: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        run {
            Text(
                stringResource(
                    R.string.telemed_plus_my_discounts_benefits_counter,
                    amount,
                ),
                Modifier.sentryTag("<anonymous>"),
            )
        }
    }
}
