/*
 * Shows a phone entry screen that asks the view model for a one-time code and passes the outcomes
 * to a host listener. The view is inflated and bound in onCreateView and wired up in
 * onViewCreated. The binding is released in onDestroyView, after the typed number is saved to the
 * view model's saved state. Data flows one way: the view model's flows drive loading visibility
 * and the phone input's mask, text and error, while its one-shot events go to the listener. Input
 * callbacks go through PhoneMaskTextInputListener, which reaches back into this fragment's view
 * model and navigation.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneRequestOtpBinding
import ru.dorretro.feature.settings.userinfo.EditPhoneRequestOtpListener

class EditPhoneRequestOtpFragment : Fragment() {

    /**
     * Internal so that PhoneMaskTextInputListener can read the error flow and write the saved
     * state directly.
     */
    internal val viewModel by viewModel<EditPhoneRequestOtpViewModel>()

    /**
     * Looked up lazily, on the first forwarded event, not when the fragment is created.
     */
    private val listener: EditPhoneRequestOtpListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditPhoneRequestOtpListener::class.java) }
    }

    private val phoneMaskTextInputLayoutListener by lazy(LazyThreadSafetyMode.NONE) {
        PhoneMaskTextInputListener(this)
    }

    private var _binding: FragmentEditPhoneRequestOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_edit_phone_request_otp, container, false)
        _binding = FragmentEditPhoneRequestOtpBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            backButton.setOnClickListener { findNavController().popBackStack() }
            phoneInput.listener = phoneMaskTextInputLayoutListener
            requestOtpBtn.setOnClickListener { viewModel.requestOtp(phoneInput.editPhone) }
        }
        setObservers()

        // Triggered by a fragment result posted under this key; the mask it carries replaces the
        // current one.
        setFragmentResultListener("KEY_REQUEST_UPDATE_PHONE_MASK", PhoneMaskResultListener(this))

        binding.coordinator.applyInsets(
            types = WindowInsetsCompat.Type.systemBars(),
            strategy = InsetsApplierStrategy.Padding
        )
    }

    override fun onDestroyView() {
        // Keep the typed number so it survives the view being recreated
        val phoneText = binding.phoneInput.editPhone
        // This read has to come before _binding is cleared below, or the binding getter would
        // throw.
        viewModel.savedStateHandle["KEY_PHONE_TEXT"] = phoneText
        _binding = null
        super.onDestroyView()
    }

    private fun setObservers() = with(viewModel) {
        // Each flow is collected only while the view is at least STARTED and stops when it drops
        // below that, so no view is touched after onDestroyView.
        contentStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { contentState ->
                binding.progress.isVisible = contentState.isLoading
                // isLoading and isContent are applied independently, so a state with both false
                // hides the progress bar and the content alike.
                binding.layoutContent.isVisible = contentState.isContent
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A null mask is dropped, so the input keeps its current mask until a non-null one
        // arrives.
        phoneMaskFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
            .onEach { binding.phoneInput.setPhoneMask(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        phoneTextFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.phoneInput.editPhone = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        phoneErrorFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.phoneInput.setError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        // Each event is handled once; the host moves on to the captcha, the code or the result
        // screen.
        otpSentEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(listener::onPhoneChanged)
        }
        otpResultEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(listener::onOtpRequested)
        }
        phoneAlreadyExistEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(listener::onPhoneAlreadyExists)
        }
    }
}
