/*
 * Shows RecordsContent for preview with an EmptyAction remembered once, a null second argument and
 * a RecordsInput of fixed values.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class RecordsTabScreenPreviewRecordsTabScreenClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val onAction = remember { EmptyAction(3) }
    RecordsContent(
      onAction,
      null,
      RecordsInput("", -1, -1),
    )
  }
}
