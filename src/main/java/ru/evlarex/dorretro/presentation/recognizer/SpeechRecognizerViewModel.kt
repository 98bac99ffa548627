/*
 * Owns the recognizer screen. It creates the state with itself as listener and reads the startFlow
 * argument. At construction it logs an "open" analytics event. UI actions become events through
 * the delegated UiEventHost, and speech results come in through two setters that replace the whole
 * text.
 */
package ru.evlarex.dorretro.presentation.recognizer

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import java.io.Serializable
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SpeechRecognizerAnalytics
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

class SpeechRecognizerViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<SpeechRecognizerUiEvent> by UiEventHostImpl(), SpeechRecognizerListener {

    val state: SpeechRecognizerStateImpl = SpeechRecognizerStateImpl(savedStateHandle, listener = this)

    val args: SpeechRecognizerBottomSheetArgs = run {
        val startFlow: StartFlow
        // A missing key falls back to StartFlow.NONE, while a key present with a null value throws
        // IllegalArgumentException.
        if (savedStateHandle.contains("startFlow")) {
            // Reflective guard that throws UnsupportedOperationException unless StartFlow is
            // Parcelable or Serializable.
            if (!Parcelable::class.java.isAssignableFrom(StartFlow::class.java) &&
                !Serializable::class.java.isAssignableFrom(StartFlow::class.java)
            ) {
                throw UnsupportedOperationException(
                    StartFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            startFlow = savedStateHandle.get<StartFlow>("startFlow")
                ?: throw IllegalArgumentException(
                    "Argument \"startFlow\" is marked as non-null but was passed a null value",
                )
        } else {
            startFlow = StartFlow.NONE
        }
        SpeechRecognizerBottomSheetArgs(
            startFlow = startFlow,
        )
    }

    /**
     * Runs after args is set because initializers run in declaration order; moved above args it
     * would read null.
     */
    init {
        analyticsLogger.logEvent(
            SpeechRecognizerAnalytics(
                mapOf(
                    "eventaction" to "open",
                    "start_flow" to args.startFlow.value,
                ),
            ),
        )
    }

    /**
     * Dismissal forwarded by the state ends here as a Dismiss event.
     */
    override fun onDismiss() {
        emit(SpeechRecognizerUiEvent.Dismiss)
    }

    /** The final result of a recognition session replaces the text, with the cursor at its end. */
    fun setTextAfterSpeechRecognition(text: String) {
        // TextRange(text.length) is a collapsed selection, so for "hello" the cursor sits at
        // offset 5.
        state.updateText(TextFieldValue(text, TextRange(text.length)))
    }

    /** The words heard so far are shown while the user is still speaking. */
    fun setPartialTextDuringRecognition(text: String) {
        state.updateText(TextFieldValue(text, TextRange(text.length)))
    }
}
