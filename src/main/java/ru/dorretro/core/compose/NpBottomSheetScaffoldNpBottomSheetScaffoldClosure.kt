/*
 * Turns a padding-taking composable into a no-argument slot that calls it with a fixed bottom
 * inset.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class NpBottomSheetScaffoldNpBottomSheetScaffoldClosure(
  private val bottomPadding: Dp,
  private val body: @Composable (PaddingValues) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only bottom is set; start, top and end stay at zero dp.
    val paddingValues = PaddingValues(bottom = bottomPadding)
    body.invoke(paddingValues)
  }
}
