/*
 * Collects a phone number, asks the view model to request a one-time code, and hands the outcomes
 * to the host activity through AddPhoneRequestOtpListener. Typed text is formatted and pushed into
 * viewModel.phoneFieldState, whose error flow is shown on the input layout. Three one-shot
 * LiveData events from the view model are each forwarded to one host callback. The binding exists
 * only between onCreateView and onDestroyView, and every view callback is tied to
 * viewLifecycleOwner so it stops with the view. Window insets are applied to the card guide, root
 * margins, bottom spacer and scroll view.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentAddPhoneRequestOtpBinding
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import ru.dorretro.core.ui.extensions.applyPhoneFormatting
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.utils.DimensUtils

class AddPhoneRequestOtpFragment : Fragment() {

    /**
     * Built lazily because requireActivity() needs the fragment to be attached, which is not yet
     * true while properties are being initialised; the host activity implements the listener.
     */
    private val host by lazy { requireActivity() as AddPhoneRequestOtpListener }
    internal val viewModel by viewModel<AddPhoneRequestOtpViewModel>()

    /**
     * Non-null only while the view exists, so the binding!! calls below are valid in onViewCreated
     * and in callbacks bound to viewLifecycleOwner.
     */
    internal var binding: FragmentAddPhoneRequestOtpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentAddPhoneRequestOtpBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, for example on the back stack, so the reference is
        // dropped here to avoid holding destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each formatted change replaces the field state's text, which requestOtp later reads from
        // the view model rather than from the view.
        binding!!.etPhone.applyPhoneFormatting { text ->
            viewModel.phoneFieldState.setText(text)
        }

        binding!!.buttonAuthBack.setOnClickListener {
            host.onCancel()
        }
        binding!!.buttonRequestOtp.setOnClickListener {
            viewModel.requestOtp()
        }
        // Collection runs only while the view is at least STARTED, and launchIn on the view's
        // scope cancels it when the view is destroyed, so binding!! here never meets a null
        // binding.
        viewModel.phoneFieldState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { error ->
            binding!!.tilPhone.error = error
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The host is called only when getContentIfNotHandled returns non-null, so an event
        // already consumed is skipped when LiveData redelivers it to a new observer.
        viewModel.phoneNumberEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(host::onPhoneError)
        }
        viewModel.otpResultEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(host::onOtpResult)
        }
        viewModel.phoneExistsErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(host::onPhoneAlreadyExist)
        }
        // This fixed offset is added below the top inset, for example 112 px from dpToPx plus a 48
        // px top inset places the guide at 160 px.
        val statusBarInset = DimensUtils.dpToPx(requireContext(), 56f)
        binding!!.contentCard.setInsetsListener { card, paddings ->
            card.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guideBegin = paddings.top + statusBarInset
            }
        }
        // Side insets become margins so the content clears display cutouts and side navigation
        // bars.
        binding!!.contentRoot.setInsetsListener { root, paddings ->
            root.updateLayoutParams<MarginLayoutParams> {
                leftMargin = paddings.left
                rightMargin = paddings.right
            }
        }
        // The spacer's height tracks the bottom inset, reserving room under the content for the
        // navigation bar.
        binding!!.navigationBarSpacer.applyInsetsPadding { spacer, paddings ->
            spacer.updateLayoutParams {
                height = paddings.bottom
            }
        }
        binding!!.scrollView.applyInsets()
    }
}
