/*
 * Shows the back_offer_title string resource as one Text, the same content TextContent renders,
 * for successTextLambda.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object SuccessTextContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(stringResource(R.string.back_offer_title))
  }
}
