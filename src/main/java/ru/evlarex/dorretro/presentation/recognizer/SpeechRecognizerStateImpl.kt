/*
 * Holds the recognizer screen's Compose state. The two text states are saveable through
 * SavedStateHandle, so they survive process recreation. query, level and recognitionState are
 * plain mutable states that start fresh each time. Derived states are built from
 * SpeechRecognizerStateSupplier with fixed indices. Dismissal is forwarded to the view model.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class SpeechRecognizerStateImpl(
    savedStateHandle: SavedStateHandle,
    val listener: SpeechRecognizerViewModel,
) : SpeechRecognizerState,
    SpeechRecognizerListener {

    /**
     * Declared before the saveable properties because their initializers read it during
     * construction; declared after them it would still be null when read.
     */
    val initialText: String = ""

    /**
     * Stored under "displaying_text" with TextFieldValue.Saver so selection is kept along with the
     * text; the initializer runs only when nothing was saved.
     */
    private val _textFieldValue: MutableState<TextFieldValue> = savedStateHandle.saveable(
        key = "displaying_text",
        stateSaver = TextFieldValue.Saver,
    ) {
        mutableStateOf(TextFieldValue(initialText))
    }
    val displayingText: TextFieldValue
        get() = _textFieldValue.value

    /**
     * Only the plain string is stored here, under the separate key "text".
     */
    private val _text: MutableState<String> = savedStateHandle.saveable(key = "text") {
        mutableStateOf(initialText)
    }
    val text: String by _text
    /**
     * Derived states recompute only when a state they read changes; they are typed State<*>, so
     * every reader must cast.
     */
    val uiText: State<*> = derivedStateOf(SpeechRecognizerStateSupplier(this, 3))

    @JvmField
    val query: MutableState<String> = mutableStateOf("")
    @JvmField
    val level: MutableState<Float> = mutableStateOf(0f)
    @JvmField
    val recognitionState: MutableState<RecognitionState> = mutableStateOf(RecognitionState.INITIAL)
    val isRecordingState: State<*> = derivedStateOf(SpeechRecognizerStateSupplier(this, 4))
    val isRecording: Boolean
        get() = isRecordingState.value as Boolean
    val highlighted: State<*> = derivedStateOf(SpeechRecognizerStateSupplier(this, 5))

    /**
     * Both saved states are written in one call, so text and displayingText stay equal; writing
     * only one would let them drift apart.
     */
    override fun updateText(value: TextFieldValue) {
        _text.value = value.text
        _textFieldValue.value = value
    }

    override fun onDismiss() {
        listener.onDismiss()
    }

    companion object {
        /**
         * For the project's Java code: TextFieldValue's constructors take an inline-class
         * TextRange, which Java cannot call.
         */
        @JvmStatic
        fun textFieldValueOf(text: String): TextFieldValue = TextFieldValue(text)
    }
}
