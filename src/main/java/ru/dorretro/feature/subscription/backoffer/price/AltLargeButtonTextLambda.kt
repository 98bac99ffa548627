/*
 * Holds one shared composable, meant for a button's RowScope content slot, that renders the
 * keep-button string resource as Text.
 */
package ru.dorretro.feature.subscription.backoffer.price

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A top-level val creates this lambda once, so every use shares the same instance.
 */
internal val AltLargeButtonTextLambda: @Composable
RowScope.() -> Unit = {
   Text(
      text = stringResource(R.string.backoffer_compare_prices_screen_keep_button),
   )
}
