/*
 * Renders the survey screen. SurveyRoute reads the UI state and pending error from SurveyViewModel
 * and passes them, with the view model itself as listener, to SurveyScaffold. SurveyScaffold draws
 * a top bar with a back button, a slide message host and a body. The body crossfades between
 * loading, survey content and error views according to the UiState case, and each user action is
 * forwarded to SurveyListener.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.Survey
import ru.dorretro.core.ui.survey.SurveyState
import ru.dorretro.core.ui.survey.model.SurveyDefaults

/**
 * Stateless: all data arrives as parameters and all actions leave through listener, so it can be
 * previewed or driven with any state and listener.
 */
@Composable
public fun SurveyScaffold(
  state: UiState<SurveyState>,
  event: UiEvent<Throwable>?,
  listener: SurveyListener
) {
  // The back arrow calls listener.onBackClick, and event goes to SlideMessageHost, so a pending
  // error is shown whichever state the body is in.
  NpScaffold(
    topBar = {
      NpTopAppBar(
        title = { Text(stringResource(R.string.tv_title_subject_of_appeal), maxLines = 1) },
        navigationIcon = { NpTopAppBarDefaults.TopAppBarBackButton(onClick = listener::onBackClick) }
      )
    },
    snackbarHost = { SlideMessageHost(event) }
  ) { contentPadding ->
    Crossfade(state, label = "UiState Crossfade") { uiState ->
      when (uiState) {
        // Each branch applies contentPadding itself so the body clears the top bar. For content,
        // the padding comes after verticalScroll, so it and the extra 16 dp sit inside the
        // scrolled area. Both button colour sets use link colours, and the error view retries
        // through listener.onRetry.
        UiState.Loading ->
          FullScreenLoadingIndicator(modifier = Modifier.padding(contentPadding))

        is UiState.Content ->
          Survey(
            state = uiState.data,
            onImageClick = listener::onImageClick,
            onCalculateClick = listener::onCalculateSurveyClick,
            colors = SurveyDefaults.surveyColors(
              calculateButtonColors = NpButtonDefaults.linkButtonColors(),
              calculatedButtonColors = NpButtonDefaults.linkButtonColors()
            ),
            modifier = Modifier
              .verticalScroll(rememberScrollState(), enabled = true)
              .padding(contentPadding)
              .padding(bottom = 16.dp)
          )

        is UiState.Error ->
          UniversalErrorHandler(uiState.throwable, modifier = Modifier.padding(contentPadding), onRetry = listener::onRetry)
      }
    }
  }
}

@Composable
public fun SurveyRoute(viewModel: SurveyViewModel) {
  // Delegated reads subscribe this composable to the view model's state holders, so a new state or
  // pending error recomposes the screen.
  val state: UiState<SurveyState> by viewModel.uiState
  val event: UiEvent<Throwable>? by viewModel.pendingError

  // The view model is passed as the listener, so every click is handled directly by it.
  SurveyScaffold(state, event, viewModel)
}
