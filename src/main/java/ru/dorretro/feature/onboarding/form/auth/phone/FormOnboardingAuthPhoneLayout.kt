/*
 * Builds the phone step of a form onboarding flow in Compose: an optional progress header, a
 * title, a phone field formatted as the user types for the chosen country mask, consent
 * checkboxes, and a button that requests an SMS code. FormOnboardingAuthPhoneLayout reads every
 * value from a FormOnboardingAuthPhoneState and sends user edits back through that state's
 * setters, while the remaining actions go up to the caller as callbacks. PhoneMaskTextField
 * handles formatting: each edit passes through PhoneFormattingCallback with a watcher built for
 * the current mask's country code, and the formatted value is handed to the state.
 * PhoneMaskFlagOrText shows a mask as its flag image, or as the mask's text value when the image
 * cannot be shown.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.auth.AuthCheckboxes
import ru.dorretro.core.ui.utils.PhoneNumberFormattingTextWatcher
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.appointment.auth.phone.PhoneFormattingCallback
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicator
import ru.dorretro.feature.onboarding.form.component.FormOnboardingSubtitle
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle

/**
 * Lays the screen out top to bottom in one Column. The weighted spacer further down pushes the
 * checkboxes and button toward the bottom only when the caller's modifier gives the column a
 * bounded height taller than its content.
 */
@Composable
internal fun FormOnboardingAuthPhoneLayout(
    state: FormOnboardingAuthPhoneState,
    onRequestSmsCodeClick: () -> Unit,
    onPhoneMaskClick: () -> Unit,
    onOperatorAgreeClick: () -> Unit,
    onAgreeClick: () -> Unit,
    onRulesClick: () -> Unit,
    onPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // The indicator is drawn only when both currentStep and totalSteps are non-null. If either
        // is null, nothing is drawn here, but the 24dp and 12dp spacers around it still take
        // space.
        state.currentStep?.let { step ->
            state.totalSteps?.let { max ->
                FormOnboardingProgressIndicator(
                    current = step,
                    total = max,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        FormOnboardingTitle(
            text = stringResource(R.string.onboarding_form_phone_auth_page_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The subtitle shows only while isOperatorChecked is null. Once it holds true or false,
        // the subtitle leaves the layout and the content below moves up.
        if (state.isOperatorChecked == null) {
            FormOnboardingSubtitle(
                subtitle = stringResource(R.string.onboarding_form_phone_auth_page_subtitle),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // remember keeps the same FocusRequester across recompositions. The field's
        // modifierTextField attaches it to the phone input, so the requester and the field stay
        // linked.
        val focusRequester = remember { FocusRequester() }
        // Because the key is Unit, this effect starts once when the layout enters composition and
        // is not restarted on recomposition. The closure receives the same requester that is
        // attached to the phone field.
        LaunchedEffect(Unit, FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x1x1(focusRequester))
        // Text edits and the clear action call the state's own methods directly, so the state owns
        // the field's text and selection. The mask and error shown here are read back from that
        // same state.
        PhoneMaskTextField(
            textFieldValue = state.phoneTextValue,
            onPhoneMaskClicked = onPhoneMaskClick,
            onPhoneNumberTextFieldValueChange = state::setPhoneValue,
            onClearClick = state::clearPhone,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            modifierTextField = Modifier.focusRequester(focusRequester),
            currentMask = state.phoneMask,
            errorMessage = state.phoneError,
        )
        // This weight takes all leftover height in the column. The fixed 32dp spacer after it
        // keeps a minimum gap even when no height is left over.
        Spacer(Modifier.weight(1f))
        Spacer(modifier = Modifier.height(32.dp))
        val wasChecked = state.isOperatorChecked
        // The operator flag is nullable and passed on unchanged, so the checkbox component decides
        // how to show null. Both checkboxes write back through the state's setters, while taps on
        // the agreement, rules and policy links go to the caller's callbacks.
        AuthCheckboxes(
            isChecked = wasChecked,
            onOperatorCheckedChange = state::setOperatorChecked,
            onOperatorAgreeClick = onOperatorAgreeClick,
            personalDataChecked = state.isAgreementChecked,
            personalDataError = state.agreementError,
            onPersonalDataCheckedChange = state::setAgreementChecked,
            onPersonalDataAgreeClick = onAgreeClick,
            onPersonalDataRulesClick = onRulesClick,
            onPersonalDataPolicyClick = onPolicyClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button is enabled only while state.isRequestSmsCodeEnabled is true. Its content is
        // built from the state by the closure, so the label can follow the state between
        // recompositions.
        NpButton(
            onClick = onRequestSmsCodeClick,
            clickStrategy = ClickStrategy.Single(),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            enabled = state.isRequestSmsCodeEnabled,
            content = FormOnboardingAuthPhoneLayoutFormOnboardingAuthPhoneLayoutClosure1x6(state)
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws the mask's flag in a fixed 24x18dp box, followed by a dropdown arrow. Because the box has
 * a fixed size, the row keeps the same width whether the flag or the text fallback is shown.
 */
@Composable
internal fun PhoneMaskFlagOrText(
    mask: PhoneMask,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The painter loads mask.flagImg asynchronously. Its state flow drives the choice below
        // between the image and the text.
        val phoneFlagPainter = rememberAsyncImagePainter(mask.flagImg)
        Box(
            modifier = Modifier
                .size(
                    width = 24.dp,
                    height = 18.dp
                )
        ) {
            // Loading is handled the same as Success, so the bordered image frame appears while
            // the flag is still loading. Only Error or Empty switch to the mask's value text,
            // which is drawn top-centered in the same box.
            when (phoneFlagPainter.state.collectAsState().value) {
                is AsyncImagePainter.State.Success, is AsyncImagePainter.State.Loading -> {
                    Image(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = NpTheme.colors.borderTertiary,
                                shape = RectangleShape
                            )
                            .matchParentSize(),
                        painter = phoneFlagPainter,
                        contentDescription = null
                    )
                }

                is AsyncImagePainter.State.Error, AsyncImagePainter.State.Empty -> {
                    Text(
                        text = mask.value,
                        modifier = Modifier
                            .align(Alignment.TopCenter),
                        style = NpTheme.typography.body,
                    )
                }
            }

        }
        // The arrow is decorative, with a null content description. The caller's modifier on the
        // row decides what happens when it is tapped.
        Icon(
            painter = painterResource(id = R.drawable.arrow_drop_down_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = NpTheme.colors.iconPrimary
        )
    }
}

/**
 * Phone input with an optional mask selector at the start, a trailing action, and an animated
 * error caption underneath. Formatting depends on currentMask, so changing the mask changes how
 * later input is grouped.
 */
@Composable
internal fun PhoneMaskTextField(
    textFieldValue: TextFieldValue,
    onPhoneMaskClicked: () -> Unit,
    onPhoneNumberTextFieldValueChange: (TextFieldValue) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier,
    modifierTextField: Modifier,
    currentMask: PhoneMask?,
    errorMessage: String?,
) {
    val context = LocalContext.current
    // The PhoneNumberUtil instance is created again only if the context changes, not on every
    // recomposition.
    val phoneNumberUtil = remember(context) {
        PhoneNumberUtil.createInstance(context)
    }
    // The watcher is rebuilt whenever the mask or util changes, using an as-you-type formatter for
    // that mask's countryCode. When currentMask is null, the formatter is asked for a null region.
    val phoneNumberFormattingTextWatcher = remember(currentMask, phoneNumberUtil) {
        PhoneNumberFormattingTextWatcher(
            phoneNumberUtil.getAsYouTypeFormatter(
                currentMask?.countryCode
            )
        )
    }
    val localFocusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Every change is routed through PhoneFormattingCallback together with the watcher and the
        // current value. Only its result reaches onPhoneNumberTextFieldValueChange, so the raw
        // keystroke never goes straight to the state.
        NpOutlinedTextField(
            value = textFieldValue,
            onValueChange = PhoneFormattingCallback(
                watcher = phoneNumberFormattingTextWatcher,
                value = textFieldValue,
                onChanged = onPhoneNumberTextFieldValueChange,
            ),
            modifier = modifierTextField.fillMaxWidth(),
            singleLine = true,
            label = {
                Text(text = stringResource(R.string.onboarding_form_phone_auth_phone_label))
            },
            leadingIcon = if (currentMask != null) {
                // The mask selector appears only when a mask exists. Its closure receives both the
                // mask and the click callback.
                FormOnboardingAuthPhoneLayoutPhoneMaskTextFieldClosure1x2(currentMask, onPhoneMaskClicked)
            } else {
                // With no mask there is no leading icon, and the label and text start at the
                // field's edge.
                null
            },
            trailingIcon = FormOnboardingAuthPhoneLayoutPhoneMaskTextFieldClosure1x4(textFieldValue, onClearClick),
            isError = !errorMessage.isNullOrBlank(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    localFocusManager.clearFocus()
                }
            ),
        )
        // The caption fades between error values whenever errorMessage changes, and a null value
        // draws nothing. isError uses isNullOrBlank, but the caption shows any non-null string, so
        // a blank message keeps a caption slot while the field is not styled as an error.
        AnimatedContent(
            targetState = errorMessage,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "Error"
        ) { error ->
            error?.let {
                Text(
                    text = error,
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.labelLabelNegative,
                    modifier = Modifier
                        .padding(top = 4.dp, start = 16.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}
