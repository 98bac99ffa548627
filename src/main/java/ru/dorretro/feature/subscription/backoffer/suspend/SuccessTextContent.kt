package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object SuccessTextContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Same resource id as TextContent, so both screens show identical text.
    Text(stringResource(2132017629))
  }
}
