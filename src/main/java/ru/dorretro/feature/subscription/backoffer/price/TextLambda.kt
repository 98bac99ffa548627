/*
 * Holds one shared composable that renders the delete-button string resource as Text.
 */
package ru.dorretro.feature.subscription.backoffer.price

import ru.dorretro.feature.subscription.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Unlike the button lambdas, this one has no RowScope receiver, so any plain composable slot can
 * take it.
 */
internal val TextLambda: @Composable () -> Unit = {
   Text(
      text = stringResource(R.string.backoffer_price_screen_delete_button)
   )
}
