/*
 * Shows the error view for the diaries screen. The message comes from the exception's string
 * resource when the error is a DiariesServerException, otherwise from a default text. The retry
 * button calls onRetry.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.compose.component.ErrorView
import ru.dorretro.core.ui.model.asComposableString

internal class DiariesScreenErrorStateClosure(
  private val error: Throwable,
  private val modifier: Modifier,
  private val onRetry: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Any other throwable, or a server message that resolves to blank text, falls back to the
    // default error string.
    val errorMessage =
      ((error as? DiariesServerException)?.let {
        it.uiTextMessage.asComposableString()
      } ?: "").ifBlank {
        stringResource(R.string.default_error_message)
      }
    val retryText = stringResource(R.string.repeat_btn)
    ErrorView(
    description = errorMessage,
    modifier = modifier,
    buttonText = retryText,
    onClick = onRetry
    )
  }
}
