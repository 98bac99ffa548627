/*
 * Composable content for a row-scoped buy button that shows one centered text line built from a
 * string resource with label filled in.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.dorretro.R

internal class ExtendedSubscriptionLandingActivityBuyOptionButtonClosure(
    val label: String,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // label is the format argument of the resource string, so the same resource can show any
        // option name.
        Text(
            text = stringResource(R.string.extended_subscription_buy_option, label),
            textAlign = TextAlign.Center,
        )
    }
}
