/*
 * Collects an email address for sending documents. Typed text goes into viewModel.emailField, and
 * that field's text and error flows are shown back in the input while the view is at least
 * STARTED. Save and clear taps go to the view model. Its loading, one-shot error and success
 * LiveData drive the button state, a toast and navigation to the send-email screen. The back press
 * is handed to the listener's onClose. Every collector and observer is tied to viewLifecycleOwner,
 * so none of them runs outside the window in which binding is non-null.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentAddEmailDocumentsBinding
import ru.evlarex.dorretro.presentation.deeplink.InsetsApplierAction
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class AddEmailDocumentsFragment : Fragment {
  /**
   * Non-null only between onCreateView and onDestroyView; the !! reads below depend on running
   * inside that window.
   */
  var binding: FragmentAddEmailDocumentsBinding? = null
  /**
   * Resolved on first use from the parent fragment or the activity; the lookup throws when neither
   * implements AddEmailListener.
   */
  val emailListener: AddEmailListener by lazy {
    FragmentListenerUtils.requireListener(this, AddEmailListener::class.java)
  }
  val viewModel: AddEmailDocumentsViewModel by viewModel()

  constructor()

  override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
    val binding = FragmentAddEmailDocumentsBinding.inflate(inflater, viewGroup, false)
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the reference to the destroyed hierarchy is dropped
    // here.
    this.binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // An enabled callback consumes the back press, so no default pop happens and closing is left
    // to the listener; registering with viewLifecycleOwner removes it when the view is destroyed.
    val backPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        emailListener.onClose()
      }
    }
    val dispatcher = requireActivity().onBackPressedDispatcher
    dispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    binding!!.successButton.setOnClickListener {
      viewModel.onSaveClicked()
    }
    binding!!.btnClearEmail.setOnClickListener {
      viewModel.onClearEmailClicked()
    }
    binding!!.editEmailText.doAfterTextChanged { editable ->
      viewModel.emailField.onEditableChanged(editable)
    }
    val viewModel = viewModel
    val state = Lifecycle.State.STARTED
    // Each keystroke goes through doAfterTextChanged into emailField and can come back through
    // this flow, so the echo is written with setTextIfChanged rather than a plain setText.
    viewModel.emailField.text
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, state)
        .onEach { email ->
          binding!!.editEmailText.setTextIfChanged(email)
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.emailField.error
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, state)
        .onEach { error ->
          binding!!.docEmailLayout.error = error
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    // Null loading values leave the button as it is.
    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading != null) {
        binding!!.successButton.setLoading(isLoading)
      }
    }
    viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
      val message = errorEvent?.getContentIfNotHandled()
      if (message != null) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
      }
    }
    viewModel.successEvent.observe(viewLifecycleOwner) { successEvent ->
      val content = successEvent?.getContentIfNotHandled()
      if (content != null) {
        // The success event's string becomes the destination's "email" argument.
        findNavController().navigate(
            AddEmailDocumentsFragmentDirections.ActionAddEmailDocumentsToDocumentSendEmail(content)
        )
      }
    }
    binding!!.scroll.applyInsets(InsetsApplierAction(1))
    binding!!.rootContent.applyInsets()
  }
}
