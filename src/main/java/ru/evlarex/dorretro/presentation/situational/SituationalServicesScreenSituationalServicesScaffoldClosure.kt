/*
 * Picks what the scaffold body shows from the current UiState: a loading spinner, the services
 * content or the error view. It crossfades between them whenever the state changes. Each branch
 * handles the scaffold's content padding in its own way, and the back, service-click and retry
 * callbacks are passed straight down.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.Unit
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.situational.model.SituationalServicesData
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.ui.model.UiState

internal class SituationalServicesScreenSituationalServicesScaffoldClosure(
  val uiState: UiState<SituationalServicesData>,
  val onBack: () -> Unit,
  val onServiceClick: (Int, PopularLink) -> Unit,
  val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    val uiState = uiState
    val onBack = onBack
    val onServiceClick = onServiceClick
    val onRetry = onRetry
    // During a fade, Crossfade draws both the outgoing and the incoming state. The branches below
    // therefore read the lambda's state parameter, not uiState, so the old content keeps rendering
    // its own data while it fades out.
    Crossfade(
      targetState = uiState,
      modifier = Modifier.sentryTag("SituationalServicesScaffold"),
      label = "UiState Crossfade",
    ) { state: UiState<SituationalServicesData> ->
      Box(
        modifier = Modifier.sentryTag("SituationalServicesScaffold").then(Modifier.fillMaxSize()),
      ) {
        // Each branch is its own group, so switching between states replaces the slot content
        // instead of reusing it.
        when (state) {
          UiState.Loading -> {
            // The padding is applied inside a full-size box, so the spinner is centred in the area
            // the scaffold's bars leave free.
            Box(
              modifier = Modifier
                .sentryTag("SituationalServicesScaffold")
                .then(Modifier.fillMaxSize().padding(contentPadding)),
              contentAlignment = Alignment.Center,
            ) {
              NpProgressIndicator(modifier = Modifier.sentryTag("SituationalServicesScaffold"))
            }
          }
          is UiState.Content -> {
            // Content gets the padding as a separate argument instead of a padding modifier, so it
            // can decide itself how to apply it.
            SituationalServicesContent(
              state.data,
              onBack,
              onServiceClick,
              Modifier.sentryTag("SituationalServicesScaffold"),
              contentPadding,
            )
          }
          is UiState.Error -> {
            // Error gets the padding as a modifier, together with the throwable and both the retry
            // and back callbacks.
            SituationalServicesError(
              state.throwable,
              onRetry,
              onBack,
              Modifier.sentryTag("SituationalServicesScaffold").then(Modifier.padding(contentPadding)),
            )
          }
        }
      }
    }
  }
}
