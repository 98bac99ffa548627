/*
 * Provides the button body that shows the back_offer_suspend_pause string resource; it receives a
 * RowScope but ignores it and emits a single Text.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object FirstButtonContent : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    Text(stringResource(R.string.back_offer_suspend_pause))
  }
}
