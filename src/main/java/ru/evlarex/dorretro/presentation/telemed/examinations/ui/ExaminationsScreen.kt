/*
 * Builds the examinations screen in Jetpack Compose. ExaminationsScreen reads the view model's UI
 * state and examinations type, then passes them to ExaminationsScaffold together with the error
 * state and the view model as listener. ExaminationsScaffold adds the toolbar and hands every
 * state to a content closure. ExaminationsContentState lays the loaded data out as one lazy list,
 * and ExaminationLoading shows a centred pulsing loader.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsViewModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.CircularPulsingProgressIndicator
import ru.dorretro.core.ui.model.UiState

val screenPadding = PaddingValues(all = 16.dp)

@Composable
internal fun ExaminationsScreen(
  viewModel: ExaminationsViewModel,
  modifier: Modifier = Modifier
) {
  // Reading through the State delegate makes this composable recompose whenever the view model
  // publishes a new UI state.
  val uiState by viewModel.uiState
  val examinationsType = viewModel.getExaminationsTypeUiModel()
  // The view model itself is the listener, so toolbar and content events go straight back to it.
  ExaminationsScaffold(
    state = uiState,
    model = examinationsType,
    errorState = viewModel.errorScreenState,
    listener = viewModel,
    modifier = modifier
  )
}

/**
 * The caller's modifier gets the "ExaminationsScaffold" test tag. The content closure, not this
 * function, chooses what to draw for each UI state and error state.
 */
@Composable
internal fun ExaminationsScaffold(
  state: UiState<ExaminationsState>,
  model: ExaminationsTypeUiModel,
  errorState: ExaminationsErrorScreenStateImpl,
  listener: ExaminationsUiListener,
  modifier: Modifier = Modifier
) = NpScaffold(
  modifier = modifier.testTag("ExaminationsScaffold"),
  topBar = { ExaminationsToolbar(model, listener) },
  content = ExaminationsScreenExaminationsScaffoldClosure2(state, errorState, listener)
)

@Composable
internal fun ExaminationsContentState(state: ExaminationsState, paddingValues: PaddingValues) {
  // The list holds the patient card first, then one item per recommendation, all with content type
  // EXAMINATIONS. For example, three recommendations give four items, and the recommendation
  // indices run from 0 to 2. The scaffold's padding becomes content padding, so the first and last
  // items clear the bars.
  LazyColumn(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    contentPadding = paddingValues,
    modifier = Modifier
      .fillMaxSize(),
    content = {
      item(content = ExaminationsScreenExaminationsContentStateClosure1x1x1(state))
      val recommendations = state.examinations.recommendations
      items(
        count = recommendations.size,
        contentType = ExaminationsScreenExaminationsContentStateLambdaLambdaInlinedItemsIndexedClosure7x6x2(recommendations),
        itemContent = ExaminationsScreenExaminationsContentStateLambdaLambdaInlinedItemsIndexedClosure7x6x3(
          recommendations,
          state
        )
      )
    }
  )
}

/**
 * The title is built from the examinations type, and the navigation icon reports back through the
 * listener.
 */
@Composable
fun ExaminationsToolbar(
  examinationsType: ExaminationsTypeUiModel,
  listener: ExaminationsUiListener
) = NpTopAppBar(
  title = ExaminationsScreenExaminationsToolbarClosure(examinationsType),
  modifier = Modifier,
  navigationIcon = ExaminationsScreenExaminationsToolbarClosure2(listener)
)

/**
 * The box fills the given size and centres the loader and its optional caption.
 */
@Composable
internal fun ExaminationLoading(text: String, modifier: Modifier) =
  Box(modifier = modifier
    .fillMaxSize(), contentAlignment = Alignment.Center) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      CircularPulsingProgressIndicator(
        modifier = Modifier
          .testTag("Loader")
          .size(80.dp),
      )
      // Empty or whitespace-only text hides the caption, which leaves the 80 dp loader alone.
      if (text.isNotBlank()) {
        Text(
          text = text,
          color = NpTheme.colors.textSecondary,
          style = NpTheme.typography.h3,
          textAlign = TextAlign.Center,
          modifier = Modifier
            .testTag("LoaderText")
            .padding(vertical = 20.dp, horizontal = 36.dp),
        )
      }
    }
  }
