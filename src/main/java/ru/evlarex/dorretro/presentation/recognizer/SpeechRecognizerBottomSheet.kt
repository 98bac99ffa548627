/*
 * Shows a bottom sheet that runs the platform SpeechRecognizer and returns the recognized text to
 * the caller as a fragment result. SpeechRecognizerScreen, rendered in Compose, draws the view
 * model's state. The view model sends one-shot events that the fragment turns into a dismiss, a
 * start or stop of recording, or a close with a result. The RecognitionListener writes the
 * recording state, volume level, partial and final text, and error messages back into that state.
 * The recognizer exists only between onViewCreated and onDestroyView, and isListening is cleared
 * whenever a session ends, fails, pauses or is dismissed.
 */
package ru.evlarex.dorretro.presentation.recognizer

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.events.SpeechRecognizerAnalytics
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.hasPermissions
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.KeyboardUtils

internal class SpeechRecognizerBottomSheet: NpBottomSheetDialogFragment() {

  private val viewModel: SpeechRecognizerViewModel by viewModel()
  private val dialogManager by inject<AppDialogManager>()

  /**
   * Built once and reused for every startListening call, asking for the free-form language model.
   */
  private val recognizerIntent by lazy {
    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
      putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    }
  }

  /**
   * Null outside the view's lifetime, so the safe calls below do nothing before onViewCreated or
   * after onDestroyView.
   */
  private var speechRecognizer: SpeechRecognizer? = null
  /**
   * Decides whether a record tap stops or starts. It is set before onReadyForSpeech arrives, so a
   * second tap can stop a session that is still starting.
   */
  private var isListening = false

  private val recognizerListener = object: RecognitionListener {
    // Called when the recognition session is ready and the microphone is open.
    override fun onReadyForSpeech(params: Bundle?) {
      // The UI switches to RECORDING only when the recognizer reports it is ready, not when
      // startRecognizing runs.
      viewModel.state.recognitionState.value = RecognitionState.RECORDING
      viewModel.analyticsLogger.logEvent(
        SpeechRecognizerAnalytics(
          mapOf(
            "eventaction" to "start_listening",
            "start_flow" to viewModel.args.startFlow.value
          )
        )
      )
    }

    // Called with audio samples, rarely implemented.
    override fun onBufferReceived(buffer: ByteArray?) {}

    // Real-time volume indicator driving animations.
    override fun onRmsChanged(rmsdB: Float) {
      // Negative readings are clamped, so the level is never below zero: -2.0 becomes 0.0, while
      // 5.3 passes through unchanged.
      val level = if (rmsdB < 0) 0f else rmsdB
      viewModel.state.level.value = level
    }

    // Called when the user starts speaking.
    override fun onBeginningOfSpeech() {}

    // Called when user stops talking.
    override fun onEndOfSpeech() {
      isListening = false
    }

    // Something went wrong — map error codes to human-friendly messages.
    override fun onError(error: Int) {
      isListening = false

      // When the fragment has no context, the error changes no view-model state, though
      // isListening is still cleared.
      context?.resources?.let { res ->
        val errorMessage = when (error) {
          SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> res.getString(R.string.speech_recognizer_error_permissions)
          SpeechRecognizer.ERROR_NETWORK -> res.getString(R.string.speech_recognizer_error_network)
          // Network and network-timeout errors share one message, and both server errors share the
          // generic message.
          SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> res.getString(R.string.speech_recognizer_error_network)
          SpeechRecognizer.ERROR_NO_MATCH -> res.getString(R.string.speech_recognizer_error_no_match)
          SpeechRecognizer.ERROR_SERVER -> res.getString(R.string.speech_recognizer_error)
          SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> res.getString(R.string.speech_recognizer_error)
          SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> res.getString(R.string.speech_recognizer_error_speaker)
          else -> res.getString(R.string.speech_recognizer_error_unknown)
        }
        viewModel.state.apply {
          // The error text is put into query, so it appears where recognized text would otherwise
          // show.
          query.value = errorMessage
          recognitionState.value = RecognitionState.ERROR
        }
      }
    }

    override fun onResults(results: Bundle?) {
      isListening = false
      // Only the first hypothesis is used. With a null bundle or an empty list, the recognition
      // state is left unchanged.
      val resList = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
      if (!resList.isNullOrEmpty()) {
        val recognizedText = resList[0]
        viewModel.setTextAfterSpeechRecognition(recognizedText)
        viewModel.state.recognitionState.value = RecognitionState.EDIT_OR_SEND
      }

    }

    override fun onPartialResults(partialResults: Bundle?) {
      val resList = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
      if (!resList.isNullOrEmpty()) {
        viewModel.setPartialTextDuringRecognition(resList[0])
      }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}
  }

  /**
   * This is registered as a field initializer because registerForActivityResult must be called
   * before the fragment is started. A denied permission does nothing.
   */
  internal val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    // Start listening once the microphone permission has been granted
    if (isGranted) {
      startRecognizing()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // Ties the composition's disposal to the view's lifecycle rather than the fragment's.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme(false) {
          SpeechRecognizerScreen(
            viewModel,
            Modifier
              .navigationBarsPadding()
          )
        }
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Stops any session while the sheet is not in the foreground, so the next record tap starts a
    // new one.
    speechRecognizer?.stopListening()
    isListening = false
    KeyboardUtils.hideKeyboard(requireView())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Create the recognizer and set listener
    speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext()).apply {
      setRecognitionListener(recognizerListener)
    }
    // Collects only while the view lifecycle is at least STARTED. Events for which
    // getContentIfNotHandled returns null are dropped.
    viewModel
      .eventFlow
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { viewEvent ->
        when (viewEvent) {
          SpeechRecognizerUiEvent.Dismiss -> dismiss()
          SpeechRecognizerUiEvent.StartOrStopRecording -> recordButtonClick()
          is SpeechRecognizerUiEvent.CloseWithResult -> {
            // The result is published before dismiss so that the listener registered under
            // RECOGNIZER_RESULT_KEY receives the text under RECOGNIZED_TEXT_KEY.
            setFragmentResult(RECOGNIZER_RESULT_KEY, bundleOf(RECOGNIZED_TEXT_KEY to viewEvent.text))
            dismiss()
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onDismiss(dialog: DialogInterface) {
    speechRecognizer?.stopListening()
    isListening = false
    super.onDismiss(dialog)
  }

  override fun onDestroyView() {
    // Releases the recognizer. Clearing the field keeps later pause or dismiss calls from reaching
    // the destroyed instance.
    speechRecognizer?.destroy()
    speechRecognizer = null
    isListening = false
    super.onDestroyView()
  }

  private fun recordButtonClick() {
    if (isListening) {
      // If already listening, stop
      speechRecognizer?.stopListening()
      isListening = false
    } else {
      // Start listening with (RECORD_AUDIO permission is required to be granted before calling)
      if (requireContext().hasPermissions(Manifest.permission.RECORD_AUDIO)) {
        startRecognizing()
      } else {
        dialogManager.showMessageDialog(
          requireContext(),
          message = getString(R.string.prefs_auth_permission_dialog_text),
          primaryButton = { activityResultLauncher.launch(Manifest.permission.RECORD_AUDIO) },
          secondaryButton = null
        )
      }
    }
  }

  private fun startRecognizing() {
    // The flag is set first so that recordButtonClick treats a tap as a stop from this point on.
    isListening = true
    speechRecognizer?.startListening(recognizerIntent)
  }

  companion object {

    /**
     * Callers must listen with these exact keys to receive the text.
     */
    const val RECOGNIZER_RESULT_KEY = "request_speech_recognizer_result"
    const val RECOGNIZED_TEXT_KEY = "recognized_text"
  }
}
