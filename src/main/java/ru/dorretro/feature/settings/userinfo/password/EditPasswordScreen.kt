/*
 * Builds the Compose UI for creating or changing a password. The entry composable reads the view
 * model's state and starts an effect that collects one-off events, passing them to
 * onPasswordChange. It then hands the state and a submit action to a scaffold. The scaffold's top
 * bar picks its title by whether an old password exists, and it swaps its action button for a
 * progress indicator while a change is pending. The password field collects text and error flows
 * from a TextFieldState, masks the input and animates an error line beneath it, while a separate
 * effect hides the software keyboard when the screen leaves composition.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.flow.Flow

import ru.evlarex.dorretro.presentation.patients.disease.KeyboardFocusClearAction
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.npOutlinedTextFieldColors
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.evlarex.domain.Event
import ru.dorretro.feature.settings.R

val validatorErrorMessages: Map<Validator, String> = emptyMap()

@Composable
internal fun EditPasswordScreen(
    viewModel: EditPasswordViewModel,
    onBackClick: () -> Unit,
    onPasswordChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is read directly from the view model and passed down unchanged, so the scaffold
    // and its content render from this single object.
    val state = viewModel.state
    HandleEditPasswordEventsEffect(viewModel.events, onPasswordChange)
    val context = LocalContext.current
    // onActionClick is a new SubmitPasswordAction built from the view model and the current
    // context's resources on every recomposition of this function.
    EditPasswordScaffold(
        state = state,
        onBackClick = onBackClick,
        onActionClick = SubmitPasswordAction(viewModel, context.resources),
        modifier = modifier,
    )
    // Placed last so that, when the screen leaves composition, an open keyboard is dismissed as
    // well.
    HideKeyboardEffect()
}

/**
 * The effect is keyed on the controller, so onDispose runs both when the composable leaves
 * composition and when a different controller is provided. The safe call skips hiding when no
 * controller is available.
 */
@Composable
fun HideKeyboardEffect() {
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    DisposableEffect(softwareKeyboard) { onDispose { softwareKeyboard?.hide() } }
}

@Composable
fun HandleEditPasswordEventsEffect(
    events: Flow<Event<EditPasswordUiEvent>>,
    onPasswordChange: (Boolean) -> Unit,
) {
    // Wrapping the callback with rememberUpdatedState lets the long-running effect reach the
    // latest onPasswordChange without restarting collection whenever the caller passes a new
    // lambda.
    val handlePasswordChangeICurrent = rememberUpdatedState(onPasswordChange)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts, and collection starts over, only when events or lifecycleOwner change.
    // Its body is the closure built from those same values plus the updated callback holder.
    LaunchedEffect(
        events,
        lifecycleOwner,
        EditPasswordScreenHandleEditPasswordEventsEffectClosure1x1(
            events,
            lifecycleOwner,
            handlePasswordChangeICurrent,
        ),
    )
}

@Composable
fun EditPasswordScaffold(
    state: EditPasswordState,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title uses npv_password_title when state.hasOldPassword is true, otherwise
    // npv_password_title_create.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {
                    Text(
                        text = stringResource(
                            if (state.hasOldPassword) R.string.npv_password_title
                            else R.string.npv_password_title_create,
                        )
                    )
                },
                navigationIcon = { TopAppBarBackButton(onClick = onBackClick) },
                actions = {
                    Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
                        // The indicator takes the place of the button inside the same fixed 56dp
                        // box, so the bar keeps its layout and the submit action cannot be clicked
                        // again while a change is pending.
                        if (state.isPendingPasswordChange) {
                            NpProgressIndicator(
                                modifier = Modifier.size(20.dp),
                            )
                        } else {
                            IconButton(onClick = onActionClick) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_autorenew),
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                },
            )
        },
        snackbarHost = { SlideMessageHostWithEffect(event = state.uiEvent) },
        content = EditPasswordScreenEditPasswordScaffoldClosure3(modifier, state, onActionClick),
    )
}

/**
 * Both flows are collected with lifecycle awareness, so updates pause while the lifecycle is below
 * its started state.
 */
@Composable
fun TextField(
    state: TextFieldState,
    isEnabled: Boolean,
    label: String,
    modifier: Modifier,
    isLast: Boolean = false,
    onSubmit: (() -> Unit)? = null,
) {
    // Text is kept as a State object rather than delegated, because the value and the trailing
    // icon closure both read it.
    val text = state.text.collectAsStateWithLifecycle()
    val error by state.error.collectAsStateWithLifecycle()
    val manager = LocalFocusManager.current
    Column(modifier = modifier) {
        // The field shows as an error only when the error text has a non-whitespace character. The
        // last field gets a Done key that goes to the ImeActionHandler with onSubmit, and other
        // fields get Next.
        OutlinedTextField(
            value = text.value,
            onValueChange = EditPasswordScreenTextFieldClosure1x1x1(
                1,
                state,
                TextFieldState::class.java,
                "onTextChange",
                "onTextChange(Ljava/lang/String;)V",
                0,
            ),
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = EditPasswordScreenTextFieldClosure1x4(label),
            trailingIcon = EditPasswordScreenTextFieldClosure1x5(state, text),
            isError = error.isNullOrBlank().not(),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = if (isLast) ImeAction.Done else ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onDone = ImeActionHandler(manager, onSubmit),
                onNext = KeyboardFocusClearAction(manager, 19),
            ),
            singleLine = true,
            shape = RoundedCornerShape(16),
            colors = TextFieldDefaults.npOutlinedTextFieldColors(),
        )
        // A null or empty error renders nothing, so clearing the error animates the line away. A
        // new message animates in from the previous content.
        AnimatedContent(
            targetState = error,
            label = "ErrorText",
        ) { targetText ->
            if (!targetText.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = targetText,
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
    }
}
