/*
 * Shows the given text as a plain Text in a row slot, tagged for Sentry; the received row scope
 * adds no weight or alignment here.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x3x1(
    val text: String
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        run {
            val modifier: Modifier = Modifier.sentryTag("<anonymous>")
            Text(
                text, modifier,
            )
        }
    }
}
