/*
 * Chooses the error UI for the examinations screen based on the type of the thrown error. A
 * ValidationException gets its own layout: the exception message with an image and two action
 * buttons wired to the listener. Any other throwable goes to the shared UniversalErrorHandler,
 * together with the listener's retry callback. The second button's enabled flag is read from the
 * passed screen state.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsErrorScreenUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler

@Composable
fun ExaminationsErrorHandler(
  throwable: Throwable,
  errorScreenState: ExaminationsErrorScreenStateImpl,
  listener: ExaminationsErrorScreenUiListener,
  modifier: Modifier
) {
  // Only this exception type gets the custom layout; a null message is shown as empty text instead
  // of failing.
  if (throwable is ValidationException) {
    ExaminationsValidationException(
      message = throwable.message.orEmpty(),
      errorScreenState = errorScreenState,
      listener = listener,
      modifier = modifier
    )
  } else {
    // Every other error is handed to the shared handler, and its retry action is routed to the
    // listener's onRetryClick.
    UniversalErrorHandler(
      throwable,
      modifier,
      listener::onRetryClick
    )
  }
}

@Composable
fun ExaminationsValidationException(
  message: String,
  errorScreenState: ExaminationsErrorScreenStateImpl,
  listener: ExaminationsErrorScreenUiListener,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .testTag("Content")
      .fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The two weighted spacers split the column's leftover height 0.6 to 0.4; with 500dp spare,
    // 300dp goes above the image and 200dp between the text and the buttons, which keeps the
    // buttons near the bottom.
    Spacer(
      modifier = Modifier
        .weight(0.6f, true)
    )
    Image(
      painter = painterResource(id = R.drawable.img_girl_422),
      contentDescription = null,
      modifier = Modifier
        .testTag("GirlImage")
        .fillMaxWidth()
        .padding(16.dp)
    )
    Text(
      text = message,
      modifier = Modifier
        .testTag("ErrorText")
        .padding(start = 16.dp, end = 16.dp)
        .fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = NpTheme.typography.bodyLarge,
      color = NpTheme.colors.black
    )
    Spacer(
      modifier = Modifier
        .weight(0.4f, true)
    )
    // The test tags on this and the surrounding elements let UI tests find each part by name.
    NpButton(
      onClick = listener::onDismissClick,
      modifier = Modifier
        .testTag("EditPatientBtn")
        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
        .fillMaxWidth(),
      content = {
        Text(
          text = stringResource(id = R.string.exams_validation_exception_edit_patient_btn)
        )
      }
    )
    // This button is clickable only while errorScreenState.visible is true, and its colors come
    // from NpButtonDefaults.disabledButtonColors.
    NpButton(
      onClick = listener::onChooseAnotherPatientClick,
      modifier = Modifier
        .testTag("ChooseAnotherPatientBtn")
        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        .fillMaxWidth(),
      enabled = errorScreenState.visible,
      colors = NpButtonDefaults.disabledButtonColors(),
      content = {
        Text(
          text = stringResource(id = R.string.exams_validation_exception_retry_btn)
        )
      }
    )
  }
}
