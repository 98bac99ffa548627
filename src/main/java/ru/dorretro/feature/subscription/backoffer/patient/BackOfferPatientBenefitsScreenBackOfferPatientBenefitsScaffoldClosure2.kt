/*
 * Renders the body of the benefits scaffold from the padding the scaffold passes in and from a UI
 * state and listener captured at construction. Each branch of the state applies that padding.
 * Loading and error wrap it in a Modifier. Content passes it as its own argument to
 * BackOfferPatientBenefitsContent, together with the listener so that clicks reach the view model.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class BackOfferPatientBenefitsScreenBackOfferPatientBenefitsScaffoldClosure2 public constructor(
    private val uiState: UiState<BackOfferPatientBenefitsData>,
    private val uiListener: BackOfferPatientBenefitsUiListener,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  public override fun invoke(padding: PaddingValues): Unit {
    // Animates between loading, content and error states
    Crossfade(
      targetState = uiState,
      label = "UiState Crossfade",
    ) { state: UiState<BackOfferPatientBenefitsData> ->
      when (state) {
        // Loading is matched by equality as a single object, while Content and Error are matched
        // by type so their payloads can be read.
        UiState.Loading -> {
          FullScreenLoading(modifier = Modifier.padding(padding))
        }
        is UiState.Content -> {
          val data: BackOfferPatientBenefitsData = state.data
          // Here the Modifier is passed bare and the padding goes as a separate argument, unlike
          // the other two branches.
          BackOfferPatientBenefitsContent(data, uiListener, Modifier, padding)
        }
        is UiState.Error -> {
          // The throwable carried by the error state is handed to UniversalErrorHandler, which
          // shows it inside the padded area.
          UniversalErrorHandler(state.throwable, Modifier.padding(padding))
        }
      }
    }
  }
}
