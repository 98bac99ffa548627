/*
 * Derives values and actions from a speech recognizer state object through one Function0 class,
 * with the variant set at construction choosing which. Most variants read snapshot state (level,
 * recognition state or query), so reads made inside a composition are tracked by Compose. One
 * variant clears the text, and one builds the initial text state.
 */
package ru.evlarex.dorretro.presentation.recognizer;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.UiText;
import ru.evlarex.dorretro.R;

public final class SpeechRecognizerStateSupplier implements Function0 {
    // Selects which derived value of the recognizer state this instance supplies
    public final int variant;
    public final SpeechRecognizerStateImpl stateImpl;

    public SpeechRecognizerStateSupplier(SpeechRecognizerStateImpl speechRecognizerStateImpl, int variant) {
        this.variant = variant;
        this.stateImpl = speechRecognizerStateImpl;
    }

    @Override
    public final Object invoke() {
        UiText uiText;
        SpeechRecognizerStateImpl speechRecognizerStateImpl = this.stateImpl;
        switch (this.variant) {
            case 0:
                // Unboxes the current level as a float, so the level state must hold a Number.
                return Float.valueOf(((Number) ((SnapshotMutableStateImpl) speechRecognizerStateImpl.level).getValue()).floatValue());
            case 1:
                // Clears the text field to empty with the cursor at 0 and no composition.
                speechRecognizerStateImpl.updateText(SpeechRecognizerStateImpl.textFieldValueOf(""));
                return Unit.INSTANCE;
            case 2:
                // Builds a new mutable state seeded with the initial text. Structural equality
                // means setting an equal TextFieldValue does not count as a change.
                return SnapshotStateKt.mutableStateOf(SpeechRecognizerStateImpl.textFieldValueOf(speechRecognizerStateImpl.getInitialText()), SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                RecognitionState recognitionState = (RecognitionState) ((SnapshotMutableStateImpl) speechRecognizerStateImpl.recognitionState).getValue();
                // Each recognition state maps to a status text: fixed string resources for
                // INITIAL, RECORDING and EDIT_OR_SEND, and the raw query text for ERROR.
                switch (recognitionState) {
                    case INITIAL:
                        uiText = new UiText.StringResource(R.string.speech_recognizer_initial);
                        break;
                    case RECORDING:
                        uiText = new UiText.StringResource(R.string.speech_recognizer_recording);
                        break;
                    case ERROR:
                        uiText = new UiText.Text((String) ((SnapshotMutableStateImpl) speechRecognizerStateImpl.query).getValue());
                        break;
                    case EDIT_OR_SEND:
                        uiText = new UiText.StringResource(R.string.speech_recognizer_edit_or_send);
                        break;
                    default:
                        // Reached only by an enum value outside the four handled ones. A null
                        // state fails earlier in the switch with NullPointerException.
                        throw new NoWhenBranchMatchedException();
                }
                return uiText;
            case 4:
                // True only while recording. The default variant below is true only in ERROR, so
                // at most one of the two holds at a time.
                return Boolean.valueOf((RecognitionState) ((SnapshotMutableStateImpl) speechRecognizerStateImpl.recognitionState).getValue() == RecognitionState.RECORDING);
            default:
                return Boolean.valueOf((RecognitionState) ((SnapshotMutableStateImpl) speechRecognizerStateImpl.recognitionState).getValue() == RecognitionState.ERROR);
        }
    }
}
