/*
 * Builds the email-and-password login screen of appointment onboarding as one Compose column: an
 * optional step indicator, two text fields, a login button and a forgot-password button. Field
 * values and errors are read from the AppointmentOnboardingEmailState passed in, and edits are
 * written straight back to it. Clicks on the two buttons go to the caller's callbacks. A private
 * EmailTextField composable renders both fields; its defaults suit email entry, and the password
 * field overrides them.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicator

/**
 * The layout keeps only two pieces of its own state, the focus requester and the
 * password-visibility flag. Values, errors and the loading flag all come from state.
 */
@Composable
fun AppointmentOnboardingEmailLayout(
    state: AppointmentOnboardingEmailState,
    onLoginClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Both resource ids are copied into locals so the null check below can smart-cast them to
        // non-null Int for the indicator call.
        val stepTitleRes = state.titleResId
        val stepHintRes = state.hintResId

        // The indicator shows only when both ids are present. If either is null, an 8 dp gap
        // replaces it, so the email field starts 8 + 64 = 72 dp down instead of 24 dp + indicator
        // + 12 + 64.
        if (stepTitleRes != null && stepHintRes != null) {
            Spacer(Modifier.height(24.dp))
            //отобразить индикатор шага
            FormOnboardingProgressIndicator(
                stepTitleRes,
                stepHintRes,
                Modifier.padding(horizontal = 16.dp).fillMaxWidth()
            )
            Spacer(Modifier.height(12.dp))
        } else {
            Spacer(Modifier.height(8.dp))
        }

        // remember keeps the same requester across recompositions, so it stays bound to the email
        // field through the modifier below.
        val firstFocusRequester = remember { FocusRequester() }
        // Keyed on Unit, the effect runs once when the layout enters composition, not on each
        // recomposition. It runs after that composition is applied, so the focusRequester modifier
        // on the email field is already attached when focus is requested.
        LaunchedEffect(Unit) {
            firstFocusRequester.requestFocus()
        }

        // The email field below uses EmailTextField's default placeholder, trailing content and
        // Email/Next keyboard options. It is the only field bound to firstFocusRequester.
        Spacer(Modifier.height(64.dp))

        //поле ввода e-mail
        EmailTextField(
            value = state.email,
            onValueChange = { state.email = it },
            onClearClick = state::clearEmailText,
            error = state.emailError,
            modifier = Modifier.padding(horizontal = 16.dp),
            textFieldModifier = Modifier.focusRequester(firstFocusRequester)
        )

        Spacer(Modifier.height(32.dp))

        //поле ввода пароля
        val visibilityPasswordState = rememberSaveable { mutableStateOf(false) }
        // rememberSaveable keeps the show-password flag across configuration changes, starting as
        // false (hidden). Reading it here makes the transformation below follow it on each
        // recomposition.
        val visibilityPassword = visibilityPasswordState.value
        // While the flag is true the password shows as typed; otherwise
        // PasswordVisualTransformation masks each character.
        val passwordTransformation = if (visibilityPassword) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        // The password field replaces the trailing content with one built from the visibility
        // state holder itself rather than its current value. It also switches the keyboard to
        // Password with a Done action.
        EmailTextField(
            value = state.password,
            onValueChange = { state.password = it },
            onClearClick = state::clearPasswordText,
            error = state.passwordError,
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholderRes = R.string.appointment_pin_hint,
            trailingIconContent = AppointmentOnboardingEmailLayoutAppointmentOnboardingEmailLayoutClosure1x6(
                visibilityPasswordState,
                state,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            visualTransformation = passwordTransformation
        )

        Spacer(Modifier.height(32.dp))

        // Login passes the click straight to the caller without checking email or password here,
        // and state.isLoading goes through as the button's loading flag.
        NpButton(
            onClick = onLoginClick,
            loading = state.isLoading,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            content = {
                Text(text = stringResource(id = R.string.common_button_login))
            },
        )

        Spacer(Modifier.height(24.dp))

        // The forgot-password button takes its colours from NpButtonDefaults.disabledButtonColors,
        // while its onClick is still wired to onForgotPasswordClick.
        val disabledColors = NpButtonDefaults.disabledButtonColors()

        NpButton(
            onClick = onForgotPasswordClick,
            colors = disabledColors,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            content = {
                Text(text = stringResource(id = R.string.appointment_forgot_password))
            },
        )

        Spacer(Modifier.height(32.dp))
    }
}

// --------------------------------
//EmailTextField
// --------------------------------
@Composable
private fun EmailTextField (
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onClearClick: () -> Unit,
    error: String,
    modifier: Modifier,
    textFieldModifier: Modifier = Modifier,
    @StringRes placeholderRes: Int = R.string.appointment_email_hint,
    trailingIconContent: @Composable () -> Unit = AppointmentOnboardingEmailLayoutEmailTextFieldClosure(
        value = value,
        onClick = onClearClick
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next
    ),
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Default parameters may refer to earlier ones, so the default trailing content is built from
    // this call's value and onClearClick.
    val focusManager = LocalFocusManager.current
    Column (
        modifier = modifier
    ) {
        // Both IME actions clear focus from the focused field. Which one fires depends on the
        // imeAction in keyboardOptions: Next for the email default, Done for the password field.
        val keyBoardActions = KeyboardActions(
            onNext = { focusManager.clearFocus() },
            onDone = { focusManager.clearFocus() }
        )
        // The field is flagged as in error whenever the error string has a non-whitespace
        // character, so an empty or blank string means no error.
        NpOutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            placeholder = AppointmentOnboardingEmailLayoutEmailTextFieldClosure2x3(placeholderRes),
            trailingIcon = trailingIconContent,
            isError = error.isNotBlank(),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyBoardActions,
            modifier = textFieldModifier.fillMaxWidth()
        )

        // AnimatedContent is keyed on the error text, so each change of message, including to or
        // from blank, cross-fades the old caption out and the new one in.
        AnimatedContent(
            targetState = error,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            }, label = "Error"
        ) { errorText ->
            errorText?.let {
                // The caption is indented a further 16 dp inside the column's own 16 dp horizontal
                // padding and uses the theme's negative colour.
                Text(
                    text = errorText,
                    style = NpTheme.typography.captionR12,
                    color = NpTheme.colors.negative,
                    modifier = Modifier.padding(vertical = 4.dp, horizontal = 16.dp)
                )
            }
        }
    }
}
