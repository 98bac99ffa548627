/*
 * Holds the observable state behind OtpInputField: the entered text with its cursor, the length
 * limit, a content state and a one-off failure event. setOtpCode accepts only digit strings within
 * the limit while the content state is Input, and fires onComplete when the text changes to full
 * length. setContentState switches between Input, Failure and Success. It clears the text on Input
 * and raises the event that the field turns into a vibration on Failure.
 */
package ru.dorretro.core.ui.compose.component

import android.text.TextUtils
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.dorretro.core.ui.model.UiEvent

@Stable
public class OtpInputState(
    code: String,
    maxLength: Int,
    contentState: OtpInputContentState,
) {

    /**
     * Uses the same defaults as rememberVerificationCodeState: an empty code, Input and four
     * characters.
     */
    public constructor() : this(
        code = "",
        contentState = OtpInputContentState.Input,
        maxLength = 4,
    )

    /**
     * The cursor starts after the last character so that typing appends.
     */
    public val textState: MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue(
            text = code,
            selection = TextRange(code.length),
        ),
    )

    public val maxLength: MutableIntState = mutableIntStateOf(maxLength)

    private val _contentState = mutableStateOf(contentState)

    public val contentState: OtpInputContentState
        get() = _contentState.value

    public val event: MutableState<UiEvent<Unit>?> = mutableStateOf<UiEvent<Unit>?>(null)

    /**
     * Stays a no-op until OtpInputField replaces it from its SideEffect.
     */
    public var onComplete: (String) -> Unit = {}

    public fun setCode(code: String) {
        setOtpCode(
            TextFieldValue(
                text = code,
                selection = TextRange(code.length),
            ),
        )
    }

    /**
     * isDigitsOnly is true for empty text, so clearing the field is allowed. onComplete fires only
     * when the text actually changes to a full-length code, so repeated identical texts do not
     * call it again.
     */
    internal fun setOtpCode(code: TextFieldValue) {
        val isNumber = TextUtils.isDigitsOnly(code.text)
        // In Failure or Success every edit is dropped, so the field stays frozen until
        // setContentState returns it to Input. With a limit of 4, "12a" fails the digit check and
        // "12345" fails the length check, so the text stays unchanged.
        val canBeUsed = code.text.length <= maxLength.intValue &&
            contentState == OtpInputContentState.Input &&
            isNumber
        if (
            canBeUsed
        ) {
            if (
                textState.value != code
            ) {
                // A selection-only change updates textState but leaves textChanged false, so
                // moving the cursor inside "1234" does not call onComplete again.
                val textChanged = textState.value.text != code.text
                textState.value = code
                if (
                    textChanged && code.text.length == maxLength.intValue
                ) {
                    onComplete(code.text)
                }
            }
        }
    }

    public fun setContentState(contentState: OtpInputContentState) {
        if (this.contentState != contentState) {
            _contentState.value = contentState
            // Failure stores a fresh UiEvent so the field's effect sees a new key. Input empties
            // the text and cursor for a new attempt.
            when (contentState) {
                OtpInputContentState.Failure -> {
                    event.value = UiEvent(Unit)
                }

                OtpInputContentState.Input -> {
                    textState.value = TextFieldValue()
                }

                OtpInputContentState.Success -> Unit
            }
        }
    }

    public companion object {

        /**
         * Only the text, the limit and the content state are kept, in the list order that restore
         * reads back by index. The cursor is rebuilt at the end, and event and onComplete start
         * fresh.
         */
        public val saver: Saver<OtpInputState, Any> = listSaver(
            save = { listOf(it.textState.value.text, it.maxLength.intValue, it.contentState) },
            restore = { list ->
                OtpInputState(
                    code = list[0] as String,
                    maxLength = list[1] as Int,
                    contentState = list[2] as OtpInputContentState,
                )
            },
        )
    }
}
