/*
 * Renders a one-line numeric code field as a row of per-character cells drawn by a caller-supplied
 * content lambda. An OtpInputState owns the text, the length limit and the content state.
 * Keystrokes go from BasicTextField through the state's setOtpCode, which filters them and calls
 * onComplete once the code reaches full length. A failure event raised on the state makes
 * VibrateEffect buzz the device once.
 */
package ru.dorretro.core.ui.compose.component

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.dorretro.core.ui.model.UiEvent

@Composable
public fun OtpInputField(
    onInputComplete: (code: String) -> Unit,
    modifier: Modifier = Modifier,
    state: OtpInputState = rememberVerificationCodeState(),
    keyboardOptions: KeyboardOptions = OtpInputFieldDefaults.DefaultKeyboardOptions,
    keyboardActions: KeyboardActions = OtpInputFieldDefaults.DefaultKeyboardActions,
    enabled: Boolean = true,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable (
        code: String,
        state: OtpInputContentState,
        isNext: Boolean,
    ) -> Unit = ComposableSingletonsOtpInputFieldKt.characterContainer,
) {
    // Reassigning in SideEffect, after every successful composition, means the state always calls
    // the newest onInputComplete lambda rather than one captured by an earlier composition.
    SideEffect {
        state.onComplete = onInputComplete
    }

    BasicTextField(
        value = state.textState.value,
        onValueChange = state::setOtpCode,
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        decorationBox = {
            Row(
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
            ) {
                // The highlighted cell is the text length capped at maxLength. With maxLength 4,
                // text "12" gives 2, so the third cell is next, while "1234" gives 4, which
                // matches no index, so no cell is marked.
                val selectedItemIndex = remember {
                    derivedStateOf {
                        val text = state.textState.value.text
                        val maxLength = state.maxLength.intValue
                        if (text.length >= maxLength) maxLength
                        else text.length
                    }
                }
                // One cell is drawn per allowed character, and key(index) ties each cell's
                // composition to its position.
                repeat(state.maxLength.intValue) { index ->
                    key(index) {
                        // Positions past the typed text get an empty string, so empty cells are
                        // still drawn.
                        val currentCode = state.textState.value.text.getOrNull(index)?.toString().orEmpty()
                        val isNext = index == selectedItemIndex.value
                        content(
                            currentCode,
                            state.contentState,
                            isNext,
                        )
                    }
                }
            }
        },
    )
    // Reading event.value here recomposes the field when setContentState stores a new failure
    // event, which then passes to VibrateEffect.
    VibrateEffect(state.event.value)
}

@Composable
private fun VibrateEffect(
    event: UiEvent<Unit>?,
) {
    val context = LocalContext.current
    // Because the effect is keyed on the event object, it reruns only when a different event
    // instance arrives. getContentIfNotHandled then decides whether that instance still triggers
    // the vibration.
    LaunchedEffect(
        key1 = event,
        key2 = context,
    ) {
        if (
            event?.getContentIfNotHandled() != null
        ) {
            // The legacy waveform waits 0 ms, then vibrates for 300 ms to match the one-shot
            // below; -1 means it does not repeat.
            val pattern = longArrayOf(0L, 300L)
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE),
                )
            } else {
                @Suppress("DEPRECATION") vibrator.vibrate(
                    pattern, -1,
                )
            }
        }
    }
}

/**
 * Creates and remembers a [OtpInputState] with default settings.
 */
@Composable
public fun rememberVerificationCodeState(
    code: String = "",
    maxLength: Int = 4,
    contentState: OtpInputContentState = OtpInputContentState.Input,
): OtpInputState {
    // The saver restores the text, limit and content state after recreation. The arguments are
    // used only when the state is first created, so later changes to code or maxLength do not
    // reach an existing state.
    return rememberSaveable(
        saver = OtpInputState.saver,
    ) {
        OtpInputState(
            code = code,
            contentState = contentState,
            maxLength = maxLength,
        )
    }
}
