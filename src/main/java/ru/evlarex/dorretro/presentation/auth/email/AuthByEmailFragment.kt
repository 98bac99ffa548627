/*
 * Shows an email and password sign-in screen that links two text fields both ways to state objects
 * in AuthByEmailViewModel and passes outcomes to a listener. Typing feeds each state through
 * onEditableChanged, and each state's text and error flows are written back into the fields and
 * their layouts while the view is at least STARTED. The button or the keyboard's done action
 * starts login. A user-loaded event, the register button and the forgot-password button go out
 * through the listener. Window insets size two spacers and a guideline.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.os.Bundle
import app.providers.ProviderThunk
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentAuthByEmailBinding
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.setTextIfChanged
import androidx.core.view.ViewCompat
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.utils.DimensUtils

public class AuthByEmailFragment : Fragment() {
    private var _binding: FragmentAuthByEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    internal val viewModel: AuthByEmailViewModel by viewModel()

    /**
     * The parent fragment or the activity must implement AuthByEmailListener, or the first click
     * throws. NONE is enough because it is only read on the main thread.
     */
    internal val listener: AuthByEmailListener by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved once, on first use, which is a click or the user-loaded event; whatever
        // invoke() returns is cast, so a wrong type fails there with ClassCastException.
        ProviderThunk(8, this).invoke() as AuthByEmailListener
    }

    internal val customTabsManager by inject<CustomTabsManager>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthByEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.editEmail.doAfterTextChanged { viewModel.emailState.onEditableChanged(it) }
        binding.editPassword.doAfterTextChanged { viewModel.passwordState.onEditableChanged(it) }
        binding.authBtn.setOnClickListener { viewModel.login() }
        binding.createAccountBtn.setOnClickListener { listener.onRegisterClick() }
        binding.forgotPasswordButton.setOnClickListener { listener.onBackClick() }
        // Returning true consumes the done action; any other action returns false so the default
        // handling still runs.
        binding.editPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.login()
                binding.editPassword.hideKeyboardAndClearFocus(requireActivity())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Collection pauses below STARTED and ends with the view lifecycle scope, so these writes
        // only touch binding while the view exists.
        viewModel.emailState.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.editEmail.setTextIfChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.emailState.error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.emailLayout.error = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.passwordState.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.editPassword.setTextIfChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.passwordState.error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.passwordLayout.error = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        viewModel.userLoadedEvent.observe(viewLifecycleOwner) {
            listener.onSignInClick()
        }

        // Offset of the guideline below the status bar, in pixels
        val toolbarHeight = DimensUtils.dpToPx(requireContext(), 56f)
        // For example, with toolbarHeight 112 px and a top inset of 24 px, the guideline starts at
        // 136 px.
        binding.contentFrame.applyInsets { _, insets ->
            binding.contentFrame.setGuidelineBegin(insets.top + toolbarHeight)
        }

        binding.btnClose.applyInsets { spacer, insets ->
            spacer.updateLayoutParams { height = insets.top }
        }

        binding.linkOfferAuth.applyInsets { spacer, insets ->
            spacer.updateLayoutParams { height = insets.bottom }
        }

        // Asks for a new inset dispatch so the listeners set just above receive insets for this
        // view.
        ViewCompat.requestApplyInsets(binding.root)
    }
}
