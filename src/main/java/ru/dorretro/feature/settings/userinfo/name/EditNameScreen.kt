/*
 * Builds the edit-name screen in Compose: a top bar with back and submit actions, one text field,
 * and a footnote, all driven by an EditNameViewModel. EditNameScreen reads the view model's state
 * and passes it down to EditNameScaffold, which passes the field's TextFieldState to TextField.
 * One-off events from the view model are collected in HandleEditNameEventsEffect, which forwards
 * them through onNameEdit. Submission can start from the toolbar button or from the keyboard's
 * Done action, and both use the same onSubmit lambda.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.feature.settings.R

/**
 * Maps raw validator error strings to display text; TextField shows the raw string when it has no
 * entry here.
 */
internal val validatorErrorMessages: Map<String, String> = emptyMap()

/**
 * Wires the view model to the UI and adds the two side effects; navigation is left to the caller
 * through onBackClick and onNameEdit.
 */
@Composable
fun EditNameScreen(
    viewModel: EditNameViewModel,
    onBackClick: () -> Unit,
    onNameEdit: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.state
    HandleEditNameEventsEffect(
        flow = viewModel.events,
        onNameEdit = onNameEdit,
    )
    // The toolbar button and the keyboard Done action both receive this one onSubmit value.
    EditNameScaffold(
        state = state,
        onNavigateUp = onBackClick,
        onSubmit = EditNameScreenEditNameScreenClosure1x1(viewModel),
        modifier = modifier,
    )
    HideKeyboardEffect()
}

/**
 * Collects view-model events for as long as the effect stays in the composition, delegating the
 * collection body to EditNameScreenHandleEditNameEventsEffectClosure1x1.
 */
@Composable
fun HandleEditNameEventsEffect(
    flow: Flow<Event<EditNameUiEvent>>,
    onNameEdit: (String) -> Unit,
) {
    // Wrapping the callback lets the running effect call the latest onNameEdit without restarting
    // when the caller passes a new lambda.
    val currentOnNameEdit = rememberUpdatedState(newValue = onNameEdit)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on flow and lifecycleOwner, so collection is cancelled and restarted if either
    // changes, but not when only the callback changes.
    LaunchedEffect(flow, lifecycleOwner) {
        EditNameScreenHandleEditNameEventsEffectClosure1x1(flow, lifecycleOwner, currentOnNameEdit)(this)
    }
}

// Hides the software keyboard when the screen leaves the composition.
@Composable
fun HideKeyboardEffect() {
    val keyboardController = LocalSoftwareKeyboardController.current
    // If the controller instance changes, the old effect is disposed and hides the keyboard; a
    // null controller makes disposal a no-op.
    DisposableEffect(keyboardController) {
        onDispose { keyboardController?.hide() }
    }
}

@Composable
fun EditNameScaffold(
    state: EditNameState,
    onNavigateUp: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NpScaffold(
        modifier = modifier,
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = { TopAppBarBackButton(onClick = onNavigateUp) },
                actions = {
                    Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
                        // While a change is in progress, the spinner replaces the submit button,
                        // so the toolbar cannot start a second submission.
                        if (state.isProcessingNameChange) {
                            NpProgressIndicator(modifier = Modifier.size(20.dp))
                        } else {
                            IconButton(onClick = onSubmit) { Icon(imageVector = Icons.Filled.Done, contentDescription = null) }
                        }
                    }
                },
            )
        },
        snackbarHost = { SlideMessageHostWithEffect(event = state.uiEvent) },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(state = rememberScrollState())
                    .padding(paddingValues = contentPadding),
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                // The field is disabled during processing for the same reason the toolbar button
                // is hidden.
                TextField(
                    state = state.nameState,
                    enabled = !state.isProcessingNameChange,
                    label = stringResource(id = R.string.settings_name_edit_header),
                    onImeAction = onSubmit,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(R.string.settings_name_edit_footnote1), modifier = Modifier.padding(horizontal = 28.dp), color = NpTheme.colors.textSecondary, style = NpTheme.typography.caption)
                Spacer(modifier = Modifier.height(16.dp))
            }
        },
    )
}

/**
 * Binds a TextFieldState to an outlined single-line field and shows an animated error line under
 * it when the state reports an error.
 */
@Composable
fun TextField(
    state: TextFieldState,
    enabled: Boolean,
    label: String,
    onImeAction: () -> Unit,
    modifier: Modifier,
) {
    // Kept as a State object rather than a delegate because it is passed whole into the
    // trailing-icon closure.
    val text = state.text.collectAsStateWithLifecycle()
    val error by state.error.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
    ) {
        // A blank error string counts as no error, so "" and " " both leave the field out of its
        // error style.
        val expectClearError = !error.isNullOrBlank()
        // On Done, focus is cleared before onImeAction runs, so the cursor and focus leave the
        // field as the submission starts.
        NpOutlinedTextField(
            value = text.value,
            onValueChange = { newText -> state.setText(newText) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { EditNameScreenTextFieldClosure1x3(label) },
            trailingIcon = { EditNameScreenTextFieldClosure1x4(state, text) },
            isError = expectClearError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onImeAction()
            }),
            singleLine = true,
        )
        // Animates between error values; when the error becomes null or blank, the old text
        // animates out to empty content.
        AnimatedContent(
            targetState = error,
            label = "ErrorText",
        ) { error ->
            if (!error.isNullOrBlank()) {
                // Example: the error "required" with no map entry is shown as "required".
                val newError = validatorErrorMessages.getOrDefault(error, error)
                Text(text = newError, color = NpTheme.colors.textError, style = NpTheme.typography.footnote)
            }
        }
    }
}
