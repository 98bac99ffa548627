package ru.evlarex.dorretro.presentation.situational

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.Unit
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.situational.model.SituationalServicesData
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold body: crossfades between loading, content and error according to uiState, and applies
 * the scaffold's content padding to each state.
 */
internal class SituationalServicesScreenSituationalServicesScaffoldClosure(
  val uiState: UiState<SituationalServicesData>,
  val onBack: () -> Unit,
  val onServiceClick: (Int, PopularLink) -> Unit,
  val onRetry: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
    var dirty = changed
    // The content padding is the only argument checked for change; 4 marks it changed, 2
    // unchanged.
    if (dirty and 6 == 0) {
      dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
    }
    // The whole body is skipped only when the padding is unchanged and the composer allows
    // skipping.
    if (dirty and 19 == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val uiState = uiState
      val onBack = onBack
      val onServiceClick = onServiceClick
      val onRetry = onRetry
      // Crossfade is keyed on the whole uiState value, so the animation runs whenever a new state
      // object arrives, not only when the state type changes.
      Crossfade(
        targetState = uiState,
        modifier = Modifier.sentryTag("SituationalServicesScaffold"),
        label = "UiState Crossfade",
        content = rememberComposableLambda(
          731849131,
          true,
          { state: UiState<out SituationalServicesData>, composer: Composer, _: Int ->
            Box(
              modifier = Modifier.sentryTag("SituationalServicesScaffold").then(Modifier.fillMaxSize()),
            ) {
              // Each branch opens its own replace group with a distinct key, so switching between
              // states replaces the slot content instead of reusing it.
              when (state) {
                UiState.Loading -> {
                  composer.startReplaceGroup(879283891)
                  Box(
                    modifier = Modifier
                      .sentryTag("SituationalServicesScaffold")
                      .then(Modifier.fillMaxSize().padding(contentPadding)),
                    contentAlignment = Alignment.Center,
                  ) {
                    NpProgressIndicator(modifier = Modifier.sentryTag("SituationalServicesScaffold"), composer, 0, 31)
                  }
                  composer.endReplaceGroup()
                }
                is UiState.Content -> {
                  composer.startReplaceGroup(879703786)
                  // Content gets contentPadding as a parameter, unlike loading and error, which
                  // apply it through a modifier.
                  SituationalServicesContent(
                    state.data,
                    onBack,
                    onServiceClick,
                    Modifier.sentryTag("SituationalServicesScaffold"),
                    contentPadding,
                    composer,
                    0,
                    8,
                  )
                  composer.endReplaceGroup()
                }
                is UiState.Error -> {
                  composer.startReplaceGroup(880068873)
                  // Both onRetry and onBack are passed here, so the error screen can retry or
                  // leave.
                  SituationalServicesError(
                    state.error,
                    onRetry,
                    onBack,
                    Modifier.sentryTag("SituationalServicesScaffold").then(Modifier.padding(contentPadding)),
                    composer,
                    0,
                    0,
                  )
                  composer.endReplaceGroup()
                }
              }
            }
          },
          composer,
        ),
        composer,
        27648,
        6,
      )
    }
  }
}
