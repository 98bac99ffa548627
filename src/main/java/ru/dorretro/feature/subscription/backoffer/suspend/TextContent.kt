/*
 * Shows the back_offer_title string resource as one Text; the main screen's textLambda wraps this
 * object.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object TextContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(stringResource(R.string.back_offer_title))
  }
}
