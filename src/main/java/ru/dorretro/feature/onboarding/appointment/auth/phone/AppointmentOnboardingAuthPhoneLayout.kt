/*
 * Builds the phone sign-in screen of appointment onboarding: an optional step indicator, a title
 * and subtitle, a phone field with a country-flag selector, buttons to request an SMS code or
 * switch to email, VK one-tap sign-in, and consent checkboxes.
 * AppointmentOnboardingAuthPhoneLayout reads all displayed values from
 * FormOnboardingAuthPhoneState and writes phone and agreement edits back through that state's own
 * methods, while the other actions are handed to the caller as callbacks. PhoneMaskTextField wraps
 * the text field with libphonenumber as-you-type formatting, keyed by the selected mask's country
 * code. PhoneMaskFlag draws that mask's flag, with a text fallback.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.vk.id.AccessToken
import com.vk.id.onetap.common.OneTapStyle
import com.vk.id.onetap.common.button.style.OneTapButtonCornersStyle
import com.vk.id.onetap.common.button.style.OneTapButtonSizeStyle
import com.vk.id.onetap.compose.onetap.OneTap
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpOutlinedButton
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.auth.AuthCheckboxes
import ru.dorretro.core.ui.utils.PhoneNumberFormattingTextWatcher
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneState
import ru.dorretro.feature.onboarding.form.component.FormOnboardingProgressIndicator
import ru.dorretro.feature.onboarding.form.component.FormOnboardingSubtitle
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle

/**
 * Lays out the screen top to bottom in one Column. Phone text changes, clearing and the agreement
 * toggle go straight to the state's methods. Requesting a code, opening the mask picker, email
 * sign-in, VK sign-in and the agreement links are passed up unchanged.
 */
@Composable
internal fun AppointmentOnboardingAuthPhoneLayout(
    state: FormOnboardingAuthPhoneState,
    onRequestSmsCodeClick: () -> Unit,
    onPhoneMaskClick: () -> Unit,
    onEmailAuthClick: () -> Unit,
    onVkAuth: (AccessToken) -> Unit,
    onAgreeClick: () -> Unit,
    onRulesClick: () -> Unit,
    onPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val currentStep = state.currentStep
        val stepsCount = state.totalSteps
        when {
            // The progress indicator appears only when both the step and the total are non-null;
            // if either is missing, the column opens with an 8dp gap instead. For example,
            // currentStep 2 with totalSteps 5 draws the indicator with 24dp above and 12dp below
            // it.
            currentStep != null && stepsCount != null -> {
                Spacer(modifier = Modifier.height(24.dp))
                FormOnboardingProgressIndicator(
                    current = currentStep,
                    total = stepsCount,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(12.dp))
            }

            else -> {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        FormOnboardingTitle(text = stringResource(R.string.appointment_onboarding_auth_phone_title), modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(16.dp))
        FormOnboardingSubtitle(subtitle = stringResource(R.string.appointment_onboarding_auth_phone_subtitle), modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(32.dp))

        // remember keeps one FocusRequester across recompositions, and the Unit key makes the
        // effect run once, when the layout enters composition. The phone field therefore gains
        // focus on first display but not on later recompositions. The effect runs after
        // composition, when the requester is already attached through textFieldModifier.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) { focusRequester.requestFocus() }

        PhoneMaskTextField(
            value = state.phoneTextValue,
            onClick = onPhoneMaskClick,
            onValueChange = state::setPhoneValue,
            onClear = state::clearPhone,
            modifier = Modifier.padding(horizontal = 16.dp),
            textFieldModifier = Modifier.focusRequester(focusRequester),
            phoneMask = state.phoneMask,
            error = state.phoneError,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Whether the button is enabled comes entirely from state.isRequestSmsCodeEnabled. This
        // composable does no validation of its own.
        NpButton(
            onClick = onRequestSmsCodeClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            enabled = state.isRequestSmsCodeEnabled,
            shape = RoundedCornerShape(20.dp),
            clickStrategy = ClickStrategy.Single(),
            content = { Text(text = stringResource(R.string.appointment_onboarding_auth_phone_get_code)) },
        )

        Spacer(modifier = Modifier.height(24.dp))

        NpOutlinedButton(
            onClick = onEmailAuthClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            colors = NpButtonDefaults.outlineButtonColors(),
            clickStrategy = ClickStrategy.Single(),
            content = { Text(text = stringResource(R.string.appointment_onboarding_auth_phone_by_email)) },
        )

        Spacer(modifier = Modifier.height(68.dp))

        Text(
            text = stringResource(R.string.appointment_onboarding_auth_phone_or),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodyMiddle,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The VK token goes straight to onVkAuth.
        OneTap(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            OneTapStyle.Light(
                OneTapButtonCornersStyle.Custom(12f),
                OneTapButtonSizeStyle.MEDIUM_44,
            ),
            onVkAuth,
            null,
        )

        // A weighted spacer with fill set to true takes up whatever height the Column has left
        // over, pushing the checkboxes toward the bottom. The fixed 32dp spacer after it keeps a
        // minimum gap when no height is left over.
        Spacer(modifier = Modifier.weight(1f, true))

        Spacer(modifier = Modifier.height(32.dp))

        // The personal-data checkbox is tied to state: its checked flag and error are read from
        // state, and a toggle is written back through state.setAgreementChecked. Its three link
        // taps go to the caller's callbacks.
        AuthCheckboxes(
            null,
            {},
            {},
            personalDataChecked = state.isAgreementChecked,
            personalDataError = state.agreementError,
            onPersonalDataCheckedChange = state::setAgreementChecked,
            onPersonalDataAgreeClick = onAgreeClick,
            onPersonalDataRulesClick = onRulesClick,
            onPersonalDataPolicyClick = onPolicyClick,
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the mask's flag next to a down chevron in a row spaced 4dp apart. The caller supplies the
 * modifier, and in this layout that modifier makes the whole row clickable to open mask selection.
 */
@Composable
internal fun PhoneMaskFlag(
    phoneMask: PhoneMask,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
    ) {
        val flagImg = phoneMask.flagImg
        // Coil loads flagImg asynchronously. Collecting painter.state as Compose state makes the
        // box recompose on every change in load state.
        val painter = rememberAsyncImagePainter(flagImg)
        Box(
            modifier = Modifier.size(width = 24.dp, height = 18.dp)
        ) {
            // Falls back to the raw flag value while nothing could be loaded
            when (painter.state.collectAsState().value) {
                // The text fallback shows flagImg itself, or an empty string if it is null.
                // Loading also falls into the image branch below, so the bordered 24x18 frame is
                // visible while the image loads.
                AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                    Text(
                        text = flagImg.orEmpty()
                    )
                }

                is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Success -> {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .border(width = 1.dp, color = NpTheme.colors.outlineVariant, shape = RectangleShape)
                            .matchParentSize(),
                    )
                }
            }
        }
        // The chevron is drawn from a local drawable at 16dp in the tertiary text colour and has
        // no content description.
        Icon(
            painter = painterResource(R.drawable.common_core_icons_24_ic_24_chevron_down),
            contentDescription = null,
            tint = NpTheme.colors.textTertiary,
            modifier = Modifier
                .size(16.dp)
        )
    }
}

/**
 * A single-line phone input with a phone keyboard. It shows the flag selector only when a mask is
 * given, a clear icon only while there is text, and an error line below that fades between
 * messages. The Done action clears focus, which hides the keyboard.
 */
@Composable
internal fun PhoneMaskTextField(
    value: TextFieldValue,
    onClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
    textFieldModifier: Modifier,
    phoneMask: PhoneMask?,
    error: String?,
) {
    val context = LocalContext.current
    // remember(context) builds the libphonenumber utility once per context instead of on every
    // recomposition.
    val phoneUtil = remember(context) { PhoneNumberUtil.createInstance(context) }

    // Formats the input as the user types, using the region of the selected mask
    val phoneFormattingTextWatcher = remember(phoneMask, phoneUtil) {
        // The watcher is rebuilt whenever phoneMask changes, so picking another country starts
        // formatting with a fresh as-you-type formatter for that country code. When no mask is
        // set, null is passed as the region.
        PhoneNumberFormattingTextWatcher(phoneUtil.getAsYouTypeFormatter(phoneMask?.countryCode))
    }

    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isError is true only for a non-null, non-blank error string, so a blank error draws no
        // error styling. Raw edits are not sent straight to the caller; PhoneFormattingCallback
        // receives the watcher, the current value and onValueChange together.
        NpOutlinedTextField(
            value = value,
            onValueChange = PhoneFormattingCallback(phoneFormattingTextWatcher, value, onValueChange),
            modifier = textFieldModifier.fillMaxWidth(),
            isError = !error.isNullOrBlank(),
            placeholder = { Text(text = stringResource(R.string.appointment_onboarding_auth_phone_placeholder)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            label = null,
            leadingIcon = if (phoneMask != null) {
                {
                    PhoneMaskFlag(
                        phoneMask = phoneMask,
                        modifier = Modifier.clickable(onClick = onClick)
                    )
                }
            } else {
                // Without a mask there is no leading slot, so the flag selector cannot be opened
                // from this field.
                null
            },
            trailingIcon = {
                if (value.text.isNotEmpty()) {
                    // The clear icon has no content description. Tapping it calls onClear, which
                    // this layout wires to state.clearPhone.
                    Icon(
                        painter = painterResource(R.drawable.ic_24_cancel),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).clickable(onClick = onClear)
                    )
                }
            },
            singleLine = true,
        )
        // AnimatedContent is keyed on the error string, so a message that appears, changes or
        // disappears fades in and out. A null error still renders an empty Text, which keeps a
        // line of space below the field.
        AnimatedContent(
            targetState = error,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "Error",
        ) { errorMsg ->
            Text(
                text = errorMsg.orEmpty(),
                style = NpTheme.typography.bodySmall,
                color = NpTheme.colors.error,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
            )
        }
    }
}
