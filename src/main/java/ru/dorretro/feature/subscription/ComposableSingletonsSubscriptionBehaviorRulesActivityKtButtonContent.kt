/*
 * Row-scoped composable content that renders a single Text showing the buttons_argh string
 * resource; the RowScope parameter is accepted but never used.
 */
package ru.dorretro.feature.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsSubscriptionBehaviorRulesActivityKtButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(R.string.buttons_argh),
        )
    }
}
