/*
 * Maps the generic UiState wrapper onto the screen. Loading shows a full-screen loader. Error
 * shows UniversalErrorHandler, whose retry calls listener.onRetry(). Content passes non-null data
 * to GetTelemedCertificateContent. contentPadding becomes padding on the loader and the error
 * view, and it is passed on as a value for content. One remembered instance handles every state
 * the crossfade supplies.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class UiStateContentLambda(
  val contentPadding: PaddingValues,
  val listener: GetTelemedCertificateUiListener,
) : @Composable (UiState<GetTelemedCertificateUiState?>) -> Unit {
  @Composable
  override fun invoke(state: UiState<GetTelemedCertificateUiState?>) {
    when (state) {
      is UiState.Loading -> {
        val modifier = Modifier.sentryTag("GetTelemedCertificateScreen")
        // The padding keeps the loader inside the area the caller reserved for the body.
        FullScreenLoading(modifier = modifier.padding(contentPadding))
      }

      is UiState.Error -> {
        val throwable = state.throwable
        // A fresh retry reference is built each time this branch composes; it holds only the
        // listener.
        val onRetry = OnRetryReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onRetry",
          "onRetry()V",
          0,
        )
        // The Sentry tag is applied first and the padding is chained after it.
        UniversalErrorHandler(
          throwable = throwable,
          modifier = Modifier.sentryTag("GetTelemedCertificateScreen").then(
            Modifier.padding(contentPadding),
          ),
          onRetry = onRetry,
        )
      }

      is UiState.Content -> {
        // Content data is nullable here; a missing state draws nothing.
        state.data?.let {
          // The same listener and padding are passed on, and the content branches on the inner
          // state subtype.
          GetTelemedCertificateContent(
            uiState = it,
            contentPadding = contentPadding,
            listener = listener,
          )
        }
      }

      else -> {
        // Other UiState variants end here.
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
