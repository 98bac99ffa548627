/*
 * Builds the Compose screen where a user enters an email address to receive conclusions. The entry
 * composable reads the view model's current screen state and event and hands them, with retry and
 * close callbacks, to a stateless composable. That composable places a snackbar host built from
 * the event and the screen content inside a scaffold. The content column crossfades a section by
 * screen type and binds an email field to the UI state's email, change and clear handlers. Below
 * the field it shows a submit button enabled only when the state is valid, and a trailing section
 * shown only for one screen type.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Composable
internal fun ReceiveConclusionsByEmailScreen(
    viewModel: ReceiveConclusionsByEmailViewModel,
    modifier: Modifier = Modifier,
) {
    // The values are read once per composition and passed down as plain values; retry calls the
    // view model's email check again, and close goes to its close handler.
    ReceiveConclusionsByEmailState(
        state = viewModel.screenState.value,
        event = viewModel.eventState.value,
        onRetryClick = viewModel::checkUserEmail,
        onCloseClick = viewModel::onClose,
        modifier = modifier
    )
}

@Composable
internal fun ReceiveConclusionsByEmailState(
    state: UiState<ReceiveConclusionsByEmailUiState>,
    event: UiEvent<Throwable>?,
    onRetryClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The snackbar host depends only on the event, while the content receives the modifier, both
    // callbacks and the whole state, so errors and screen layout are driven separately.
    NpScaffold(
        snackbarHost = ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailStateClosure(event),
        content = ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailStateClosure2(
            modifier,
            onCloseClick,
            state,
            onRetryClick
        )
    )
}

@Composable
internal fun ColumnScope.ReceiveConclusionsByEmailContent(
    state: ReceiveConclusionsByEmailUiState,
) {
    // The fade runs only when screenType changes, so edits to the email field below it do not
    // restart the transition.
    AnimatedContent(
        targetState = state.screenType,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        content = ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure2(state)
    )
    Spacer(modifier = Modifier.height(24.dp))

    EmailTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = state.email,
        errorText = state.validationText,
        onClick = state::clearEmail,
        onEmailChanged = state::onEmailChange,
        isValid = state.isValid(),
    )
    // The weighted spacer takes all leftover height, pushing the button and the bottom section to
    // the bottom of the column; weight is only available in ColumnScope, hence the receiver.
    Spacer(modifier = Modifier.weight(1f))

    // Enabling uses the same isValid() check that marks the field as an error, so the button
    // cannot be pressed while the error text is shown.
    NpButton(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            .fillMaxWidth(),
        onClick = state::onSubmit,
        enabled = state.isValid(),
        content = ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure6(state)
    )

    // This section is visible only for the SUGGEST_RECEIVING_CONCLUSIONS type and animates in and
    // out with the default visibility transitions.
    AnimatedVisibility(
        visible = state.screenType == ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS,
        content = ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure7(state)
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun EmailTextField(
    text: String,
    onEmailChanged: (String) -> Unit,
    onClick: () -> Unit,
    isValid: Boolean,
    errorText: String,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    // The email keyboard options never change, so they are built once and kept across
    // recompositions.
    val keyboardOptions = remember { KeyboardOptions(keyboardType = KeyboardType.Email) }
    // Keyed on the focus manager so the Done action always clears focus through the current
    // manager rather than a stale one.
    val keyboardActions = remember(focusManager) {
        KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            },
        )
    }
    NpOutlinedTextFieldText(
        value = text,
        onValueChange = onEmailChanged,
        modifier = modifier,
        placeholder = {
            Text(
                text = stringResource(id = R.string.input_email),
                style = NpTheme.typography.textMiddleDefault
            )
        },
        trailingIcon = {
            // The clear button is shown only while something other than whitespace is entered
            if (text.isNotBlank()) {
                IconButton(onClick = onClick) {
                    Icon(
                        NpIcons.Close,
                        contentDescription = "icon",
                        modifier = Modifier.size(24.dp),
                        tint = NpTheme.colors.iconPrimary
                    )
                }
            }
        },
        isError = isValid.not(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
    // The error text slides and fades in beneath the field whenever isValid is false, and reverses
    // the animation when the input becomes valid.
    AnimatedVisibility(
        visible = isValid.not(),
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut(),
    ) {
        Text(
            text = errorText,
            style = NpTheme.typography.textSmallDefault,
            color = NpTheme.colors.textError,
            modifier = Modifier
                .padding(start = 28.dp, top = 4.dp, end = 28.dp),
        )
    }
}
