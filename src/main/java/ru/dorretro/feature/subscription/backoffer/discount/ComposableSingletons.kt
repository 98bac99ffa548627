/*
 * Composable lambdas for the screen title and its two large button labels, created once and
 * reused. Each one only reads a string resource into Text.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

// Text contents shared by the back offer discount screen
internal object ComposableSingletons {
    val textContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.back_offer_title),
        )
    }

    /**
     * Button lambdas take RowScope so they can be passed as button row content.
     */
    val firstLargeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.back_offer_discount_accept),
        )
    }

    val secondLargeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.back_offer_discount_decline),
        )
    }
}
