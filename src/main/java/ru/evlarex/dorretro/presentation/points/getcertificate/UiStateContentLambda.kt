package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.jvm.functions.Function3
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Content of the crossfade: shows a full-screen loader, an error view with retry, or the page body
 * depending on the UiState variant.
 */
internal class UiStateContentLambda(
  val contentPadding: PaddingValues,
  val listener: GetTelemedCertificateUiListener,
) : Function3<UiState<GetTelemedCertificateUiState?>, Composer, Int, Unit> {
  override fun invoke(
    state: UiState<GetTelemedCertificateUiState?>,
    p1: Composer,
    p2: Int,
  ) {
    // Unlike the sibling lambdas, this one never checks p2 for skipping, so it runs its branch on
    // every call.
    when (state) {
      is UiState.Loading -> {
        // The loading branch opens a replace group but closes none; keep the start and end calls
        // paired when editing this branch.
        p1.startReplaceGroup(1050078957)
        val modifier = Modifier.sentryTag("GetTelemedCertificateScreen")
        showFullScreenLoadingWithModifier(
          modifier as ModifierNodeElement<*>,
          Modifier.padding(contentPadding),
          p1,
          0,
          0,
        )
      }

      is UiState.Error -> {
        p1.startReplaceGroup(1050266879)
        // The throwable is handed to UniversalErrorHandler, and retrying goes through the
        // listener's onRetry.
        val throwable = state.throwable
        val onRetry = OnRetryReference(
          0,
          listener,
          GetTelemedCertificateUiListener::class.java,
          "onRetry",
          "onRetry()V",
          0,
        )
        UniversalErrorHandler(
          error = throwable,
          modifier = androidx.compose.material3.c.g(
            Modifier.sentryTag("GetTelemedCertificateScreen") as ModifierNodeElement<*>,
            Modifier.padding(contentPadding),
          ),
          onRetryFunction = onRetry,
          frameModifier = null,
          composer = p1,
          changed = 0,
          default = 8,
        )
        p1.endReplaceGroup()
      }

      is UiState.Content -> {
        p1.startReplaceGroup(1050561875)
        // Content data is nullable here and is passed on unchanged.
        GetTelemedCertificateContent(
          state = state.data,
          contentPadding = contentPadding,
          listener = listener,
          composer = p1,
          changed = 0,
        )
        p1.endReplaceGroup()
      }

      else -> {
        // Other UiState variants throw after an empty balanced group.
        p1.startReplaceGroup(-1767242858)
        p1.endReplaceGroup()
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
