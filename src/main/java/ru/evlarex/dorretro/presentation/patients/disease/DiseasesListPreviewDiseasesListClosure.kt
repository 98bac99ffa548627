/*
 * Places DiseasesList in a Surface with a remembered scroll state, the default padding and a click
 * handler that ignores its arguments, as a composable lambda for previews.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private class DiseasesListPreviewDiseasesListClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface {
      val diseasesScrollState = rememberLazyListState()
      // No preview state is provided, so rendering fails with a NullPointerException
      DiseasesList(
        state = null!!,
        diseasesScrollState = diseasesScrollState,
        onDiseaseClick = { _, _ -> },
      )
    }
  }
}
