/*
 * Renders InfoListDivider with 8 dp horizontal and 16 dp vertical padding, as a composable
 * function object that takes no arguments.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ComposableSingletonsInfoListDividerKtLambda1924586815x1 internal constructor() : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    InfoListDivider(Modifier.padding(horizontal = 8.0.dp, vertical = 16.0.dp))
  }
}
