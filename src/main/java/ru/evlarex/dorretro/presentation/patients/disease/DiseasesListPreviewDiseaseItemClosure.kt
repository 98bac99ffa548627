package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Preview wrapper for a single disease row.
 */
private class DiseasesListPreviewDiseaseItemClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface {
      // The preview content always fails to render
      throw NullPointerException()
    }
  }
}
