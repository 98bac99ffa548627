/*
 * Draws the subscription_statistics_informer string resource as text for a row slot; the RowScope
 * argument is needed to match the lambda type but is never read.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

@Suppress("unused")
internal object SubscriptionStatisticsInformerTextLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(stringResource(R.string.subscription_statistics_informer))
    }
}
