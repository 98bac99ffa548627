/*
 * Compose screen for the telemed navigator. It is a scaffold with a titled top bar, a back button
 * and a snackbar host, and its body crossfades between a skeleton, a category list and an error
 * view according to the UiState. All state and actions come from the caller, and the screen keeps
 * no state of its own. The message event and the in-progress category id arrive as lambdas. The
 * message lambda is invoked inside the snackbar host, and the in-progress lambda is handed to
 * categoriesList without being called here.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UiState

/**
 * Every modifier in this screen carries the Sentry tag "NavigatorScreen". The scaffold and the
 * back button also carry test tags from NavigatorScreenTestTags.
 */
@Composable
internal fun NavigatorScreen(
  uiState: UiState<NavigatorUiModel>,
  uiMessageEventState: () -> UiEvent<UiText>?,
  categoryInProgressId: () -> Int?,
  onBackClick: () -> Unit,
  onRetryClick: () -> Unit,
  onCategoryClick: (NavigatorCategoryUiModel) -> Unit
) {
  NpScaffold(
    modifier = Modifier
      .sentryTag(tag = "NavigatorScreen")
      .testTag(NavigatorScreenTestTags.ScreenScaffold),
    topBar = {
      NpTopAppBar(
        title = {
          Text(text = stringResource(id = R.string.telemed_precheck_navigator_title))
        },
        modifier = Modifier.sentryTag(tag = "NavigatorScreen"),
        navigationIcon = {
          NpTopAppBarDefaults.BackButton(
            modifier = Modifier
              .sentryTag(tag = "NavigatorScreen")
              .testTag(NavigatorScreenTestTags.BtnBack),
            onBackClick = onBackClick
          )
        }
      )
    },
    snackbarHost = {
      SlideMessageHostWithEffect(event = uiMessageEventState(), modifier = Modifier.sentryTag(tag = "NavigatorScreen"))
    }
  ) { contentPadding ->
    Crossfade(
      targetState = uiState,
      modifier = Modifier.sentryTag(tag = "NavigatorScreen"),
      label = "Navigator Crossfade"
    ) { uiState ->
      when (uiState) {
        is UiState.Loading -> {
          // Loading shows a skeleton from the telemed_navigator_skeleton layout resource, inset by
          // the scaffold's content padding.
          SkeletonLayout(
            modifier = Modifier
              .sentryTag(tag = "NavigatorScreen")
              .padding(paddingValues = contentPadding),
            layoutRes = R.layout.telemed_navigator_skeleton
          )
        }

        is UiState.Content -> {
          // This uiState is the Crossfade lambda's own parameter and shadows the function
          // argument. During a fade, each child keeps rendering the state it was started with.
          with(uiState.data) {
            // Within the with block, title, description and categories are read from the model.
            // The list padding is the scaffold padding plus categoriesPadding, and the list fills
            // the whole screen.
            categoriesList(
              title = title,
              description = description,
              categories = categories,
              onCategoryClick = onCategoryClick,
              categoryInProgressId = categoryInProgressId,
              modifier = Modifier
                .sentryTag(tag = "NavigatorScreen")
                .fillMaxSize(),
              contentPadding = contentPadding.plusPadding(categoriesPadding)
            )
          }
        }

        is UiState.Error -> {
          // Error hands the throwable to UniversalErrorHandler, and its retry action calls
          // onRetryClick.
          UniversalErrorHandler(
            throwable = uiState.throwable,
            modifier = Modifier
              .sentryTag(tag = "NavigatorScreen")
              .padding(paddingValues = contentPadding),
            onRetry = onRetryClick
          )
        }
      }
    }
  }
}
