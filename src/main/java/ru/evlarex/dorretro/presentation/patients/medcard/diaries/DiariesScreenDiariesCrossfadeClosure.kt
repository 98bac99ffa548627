package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.model.UiState

/**
 * Content of the diaries crossfade for one state: loading, the error with its retry, or the loaded
 * tab (the patient's missing data, no diaries yet, or the diaries list).
 */
internal class DiariesScreenDiariesCrossfadeClosure(
  private val contentPadding: PaddingValues,
  private val isDiariesSelected: Boolean,
  private val listener: DiariesListener,
  private val diaries: List<PatientDiaryUiModel>,
) : @Composable (UiState<Unit>) -> Unit {

  @Composable
  override fun invoke(state: UiState<Unit>) {
    when (state) {
      UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(contentPadding))

      // The retry reloads the tab the same way as coming back from the diaries choice.
      is UiState.Error -> ErrorState(
        error = state.throwable,
        onRefresh = listener::onBackClick,
        modifier = Modifier.padding(contentPadding),
      )

      is UiState.Content -> when {
        // A patient without gender or birthday has to fill them in before diaries can be kept.
        isDiariesSelected -> PatientEmptyContent(
          onClick = listener::onSelectClick,
          modifier = Modifier.padding(contentPadding),
        )

        diaries.isEmpty() -> EmptyContent(
          onClick = listener::onAddClick,
          modifier = Modifier.padding(contentPadding),
        )

        else -> DiariesContent(
          listener = listener,
          diaries = diaries,
          contentPadding = contentPadding,
        )
      }
    }
  }
}
