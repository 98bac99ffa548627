/*
 * Draws the body of the certificate details screen from a UiState. Crossfade animates between the
 * details content, a full-screen loader and an error view whenever the state changes. Each branch
 * uses the scaffold's content padding: the content gets it as values, while the loader and error
 * view pad their modifiers with it.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * uiState is fixed when the object is built. A new state reaches Crossfade only through a new
 * instance of this class.
 */
internal class OzonCertificateDetailsScreenOzonCertificateDetailsScreenClosure2(
    private val uiState: UiState<out OzonCertificateDetailsUiModel>,
    private val onItemClick: (String) -> Unit,
    private val onBack: () -> Unit
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    Crossfade(
      modifier = Modifier.sentryTag("OzonCertificateDetailsScreen"),
      targetState = uiState,
      label = "OzonCertificateDetailsScreen Crossfade"
    ) { state: UiState<out OzonCertificateDetailsUiModel> ->
      when (state) {
        is UiState.Content -> {
          // onItemClick is wired as onCopyClick, so the String it receives comes from the details
          // view's copy action.
          OzonCertificateDetails(
            modifier = Modifier.sentryTag("OzonCertificateDetailsScreen").fillMaxSize(),
            model = state.data,
            onCopyClick = onItemClick,
            values = contentPadding
          )
        }
        UiState.Loading -> {
          // The loader gets two modifiers separately: the Sentry tag and the content padding.
          showFullScreenLoadingWithModifier(
            Modifier.sentryTag("OzonCertificateDetailsScreen"),
            Modifier.padding(contentPadding)
          )
        }
        is UiState.Error -> {
          // Retry calls onBack instead of loading again, so leaving the error view closes the
          // screen rather than fetching a second time.
          UniversalErrorHandler(
            modifier = Modifier.sentryTag("OzonCertificateDetailsScreen").padding(contentPadding),
            throwable = state.throwable,
            onRetry = onBack
          )
        }
      }
    }
  }
}
