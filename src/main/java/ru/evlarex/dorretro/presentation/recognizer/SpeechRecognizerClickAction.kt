/*
 * Builds the recognizer screen's click handler as a function object. A mode number is fixed at
 * construction, and the public constructor chosen by argument order decides it: (controller,
 * state) gives mode 0 and (state, controller) gives mode 1. Both modes hide the software keyboard
 * when a controller is present, and both send their event to the view model reached through
 * state.listener.
 */
package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.evlarex.domain.analytics.models.events.SpeechRecognizerAnalytics

/**
 * Mode 0 toggles recording, and any other value takes the close-with-result path, so swapping
 * argument order at a call site silently swaps the behaviour.
 */
class SpeechRecognizerClickAction private constructor(
    private val mode: Int,
    private val controller: SoftwareKeyboardController?,
    private val state: SpeechRecognizerStateImpl,
) : () -> Unit {

    // Starts or stops the recording
    constructor(
        controller: SoftwareKeyboardController?,
        state: SpeechRecognizerStateImpl,
    ) : this(0, controller, state)

    // Closes the screen with the recognized text
    constructor(
        state: SpeechRecognizerStateImpl,
        controller: SoftwareKeyboardController?,
    ) : this(1, controller, state)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                controller?.hide()
                state.listener.emit(SpeechRecognizerUiEvent.StartOrStopRecording)
            }

            else -> {
                val viewModel = state.listener
                val text = viewModel.state.displayingText.text
                viewModel.emit(SpeechRecognizerUiEvent.CloseWithResult(text))
                // A blank result still closes the screen but logs no send event; the text is read
                // once, so the emitted event and the blank check see the same string.
                if (text.isNotBlank()) {
                    viewModel.analyticsLogger.logEvent(
                        SpeechRecognizerAnalytics(
                            mapOf(
                                "eventaction" to "send",
                                "start_flow" to viewModel.args.startFlow.value,
                            ),
                        ),
                    )
                }
                controller?.hide()
            }
        }
    }
}
