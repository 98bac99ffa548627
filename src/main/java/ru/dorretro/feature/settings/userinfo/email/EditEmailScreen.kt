/*
 * Builds the edit-email screen, which shows an email text field and a save action and reports a
 * finished change to the caller. EditEmailScreen reads the view model's state and passes it down
 * to EditEmailScaffold, which draws it. Save taps and the keyboard's Done action both call the
 * same save callback. A separate effect collects the view model's one-shot events and forwards
 * each EmailChange to onEmailEdit. Another effect hides the software keyboard when the screen
 * leaves composition.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.evlarex.domain.Event

import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.feature.settings.R

val validatorsToErrorMessages: Map<String, String> = emptyMap()

@Composable
fun EditEmailScreen(
    viewModel: EditEmailViewModel,
    onBackClick: () -> Unit,
    onEmailEdit: (email: String) -> Unit,
    modifier: Modifier = Modifier,
) {
  val state = viewModel.state
  // Calls onEmailEdit only in response to an EmailChange event from the view model, not directly
  // on save, so the caller hears of the change only after the view model has emitted it.
  HandleEditEmailEventsEffect(
      events = viewModel.events, onEmailEdited = onEmailEdit)
  EditEmailScaffold(
      state = state,
      onBackClick = onBackClick,
      onSaveClick = EditEmailScreenEditEmailScreenClosure1x1(viewModel),
      modifier = modifier)
  // Has no parameters, so its DisposableEffect is set up once and only its dispose step matters,
  // closing the keyboard when this screen is removed.
  HideKeyboardEffect()
}

@Composable
private fun HandleEditEmailEventsEffect(
    events: Flow<Event<EditEmailUiEvent>>,
    onEmailEdited: (email: String) -> Unit,
) {
  // Holds the newest callback so a recomposition with a new lambda is used by the running
  // collector without restarting the LaunchedEffect keyed below.
  val currentOnEmailEdited = rememberUpdatedState(onEmailEdited)
  val lifecycleOwner = LocalLifecycleOwner.current
  // Restarts collection only if the event flow or the lifecycle owner changes.
  LaunchedEffect(events, lifecycleOwner) {
    // Collects only while the lifecycle is at least RESUMED and resumes collecting when it returns
    // to RESUMED. mapNotNull drops any event whose getContentIfNotHandled returns null.
    events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED).mapNotNull { it.getContentIfNotHandled() }.collect { event ->
      when (event) {
        is EditEmailUiEvent.EmailChange -> currentOnEmailEdited.value(event.email)
      }
    }
  }
}

@Composable
private fun HideKeyboardEffect() {
  val keyboard = LocalSoftwareKeyboardController.current
  // The controller may be null, so hide is called safely. The effect also disposes and hides if
  // the controller instance changes.
  DisposableEffect(keyboard) { onDispose { keyboard?.hide() } }
}

@Composable
internal fun EditEmailScaffold(
    state: EditEmailState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // In the content below, imePadding comes before verticalScroll, so the scrolled area shrinks by
  // the keyboard height. The scaffold's contentPadding is applied inside the scroll, so that
  // padding scrolls with the text.
  NpScaffold(
      modifier = modifier,
      topBar = {
        NpTopAppBar(
            title = { Text(stringResource(R.string.settings_edit_email)) },
            navigationIcon = { TopAppBarBackButton(onClick = onBackClick) },
            actions = {
              Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
                // Progress replaces the save button while the change is being processed
                if (state.isProcessingEmailChange) {
                  NpCircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                  // The icon has a null contentDescription, so screen readers announce no label
                  // for this action.
                  IconButton(onClick = onSaveClick) {
                    Icon(Icons.Default.Done, contentDescription = null)
                  }
                }
              }
            },
        )
      },
      snackbarHost = {
        SlideMessageHostWithEffect(event = state.event)
      },
  ) { contentPadding ->
    Column(
        modifier =
            Modifier.fillMaxSize()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
    ) {
      val emailField = state.emailField
      val isProcessingEmailChange = state.isProcessingEmailChange
      Spacer(modifier = Modifier.height(24.dp))
      Text(
          stringResource(R.string.settings_edit_email_description),
          color = NpTheme.colors.darkVariant00,
          modifier = Modifier.padding(horizontal = 16.dp),
          style = NpTheme.typography.textMedium,
      )
      Spacer(modifier = Modifier.height(24.dp))
      // Disabled while a change is processing, so the text cannot be edited mid-save. The
      // keyboard's Done action runs the same onSaveClick as the toolbar button.
      TextField(
          state = emailField,
          enabled = !isProcessingEmailChange,
          label = stringResource(R.string.email),
          onClick = onSaveClick,
          modifier = Modifier.padding(horizontal = 16.dp),
      )
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}

@Composable
private fun TextField(
    state: TextFieldState,
    enabled: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
  // Text and error come from flows on TextFieldState, and every edit goes back through setText, so
  // the field shows what the state holds rather than keeping its own copy.
  val inputValue by state.text.collectAsStateWithLifecycle()
  val textError by state.error.collectAsStateWithLifecycle()
  val focusManager = LocalFocusManager.current
  Column(modifier = modifier) {
    NpOutlinedTextFieldText(
        value = inputValue,
        onValueChange = { state.setText(it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        trailingIcon = {
          if (inputValue.isNotEmpty()) {
            // Shown only for non-empty input. Clearing goes through setText like typing, so the
            // state's error flow can react to the empty value.
            IconButton(onClick = { state.setText("") }) {
              Icon(Icons.Default.Clear, contentDescription = null)
            }
          }
        },
        isError = !textError.isNullOrBlank(),
        keyboardOptions =
            KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
        keyboardActions =
            KeyboardActions(
                onDone = {
                  focusManager.clearFocus()
                  onClick()
                }
            ),
        singleLine = true,
    )
    // Animates between error values. A null or blank error renders nothing, so the message fades
    // out instead of leaving an empty line. The field's isError uses the same blank check.
    AnimatedContent(
        targetState = textError,
        label = "ErrorText",
    ) {
      if (!it.isNullOrBlank()) {
        Text(it, color = NpTheme.colors.destructive00, style = NpTheme.typography.textSmall)
      }
    }
  }
}
