/*
 * Puts caller column content into a full-width Column, stacked from the top and aligned to the
 * start edge.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class NpBottomSheetScaffoldNpStandardBottomSheetClosure2(
  private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Passing the Column's own scope as the receiver lets the content use ColumnScope modifiers
      // such as weight.
      content.invoke(this)
    }
  }
}
