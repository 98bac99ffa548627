/*
 * Renders InfoListItem with a sample clinic name and street, filling the full width with 16 dp
 * padding on every side.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ComposableSingletonsInfoListItemKtClosure internal constructor() : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    InfoListItem("Медицинский центр «Пример»", "ул. Примерная", Modifier.fillMaxWidth(1.0f).padding(16.0.dp))
  }
}
