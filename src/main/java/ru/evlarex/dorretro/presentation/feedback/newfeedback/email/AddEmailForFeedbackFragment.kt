/*
 * Screen that lets the user add an email to feedback they have just sent, or skip that step. The
 * view model is built by Koin from the navigation arguments and owns the email field and the add
 * and skip actions. The fragment passes clicks and text edits to it, and shows its field error
 * text, error snackbars and sent event. Leaving the screen, by back press or after the sent event,
 * is handed to the host through EmailListener. That listener is looked up in onAttach, so it is
 * set before onViewCreated registers the callbacks that use it.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentAddEmailForFeedbackBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.EmailListener
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets
import ru.dorretro.core.ui.extensions.showErrorSnackbar
import ru.dorretro.core.ui.utils.FragmentListenerUtils

internal class AddEmailForFeedbackFragment : Fragment() {
  private val navArgs: AddEmailForFeedbackFragmentArgs by navArgs()

  private var _binding: FragmentAddEmailForFeedbackBinding? = null
  /**
   * This non-null accessor is valid only between onCreateView and onDestroyView; reading it
   * outside that window throws a NullPointerException.
   */
  private val binding: FragmentAddEmailForFeedbackBinding get() = _binding!!

  /**
   * Created lazily on first access, with navArgs as the Koin parameter, so the fragment's
   * arguments must hold the required keys by then.
   */
  internal val viewModel: AddEmailForFeedbackViewModel by viewModel(
    parameters = { parametersOf(navArgs) }
  )
  internal lateinit var navigationCallback: EmailListener

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Looked up once per attach; the back press and sent event callbacks below read it without
    // further checks.
    navigationCallback = FragmentListenerUtils.requireListener(this, EmailListener::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentAddEmailForFeedbackBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Clearing the binding lets the view hierarchy be released while the fragment instance itself
    // stays alive, for example on the back stack.
    _binding = null
  }

  @Suppress("LongMethod")
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Registered with viewLifecycleOwner, so the callback is removed together with the view. Back
    // press reports the view model's current feedbackParams to the host instead of popping the
    // stack.
    requireActivity().onBackPressedDispatcher
      .addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            navigationCallback.onEmailSent(viewModel.feedbackParams)
          }
        }
      )

    with(binding) {
      btAdd.setOnClickListener {
        viewModel.onAddEmailClick()
      }
      btSkip.setOnClickListener {
        viewModel.onSentFeedbackWithoutEmail()
      }
      editEmailText.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
          ) = Unit

          override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
          ) = Unit

          // Only the final text is forwarded to the field; the other two watcher hooks do nothing.
          override fun afterTextChanged(s: Editable?) {
            viewModel.emailField.onTextChanged(s)
          }
        }
      )
    }

    val viewModel = viewModel

    // Each value from textFlow is set as tilEmail's error. Collection runs only while the view is
    // at least STARTED and ends with the view's lifecycle scope.
    viewModel.emailField.textFlow
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .onEach { binding.tilEmail.error = it }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.errorEvent.observe(viewLifecycleOwner) {
      binding.root.showErrorSnackbar(it)
    }

    // Leaves the screen with the params received as navigation arguments, not the view model's
    // feedbackParams.
    viewModel.sentEvent.observe(viewLifecycleOwner) {
      navigationCallback.onEmailSent(navArgs.sentFeedbackParams)
    }

    // Bottom padding becomes the supplied padding.bottom plus the bottom system window inset, for
    // example 16 + 48 = 64 px.
    binding.shpContainer.doOnApplyWindowInsets { view, insets, padding ->
      view.updatePadding(bottom = padding.bottom + insets.systemWindowInsetBottom)
    }
    binding.messageViewConnectionLost.applyInsetsPadding()
  }
}
