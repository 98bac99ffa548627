/*
 * Shows an editable user-info form and keeps its two text fields and their errors in step with
 * NewUserInfoViewModel in both directions. The view binding is created in onCreateView, used in
 * onViewCreated and cleared in onDestroyView, so it exists only while the view does. Typed text
 * goes into the view model's field states. Their text and error flows come back into the inputs
 * while the view lifecycle is at least STARTED. The listener's save state and the view model's
 * LiveData streams are observed with the view lifecycle owner, so every observer ends with the
 * view.
 */
package ru.dorretro.feature.settings.userinfo

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.databinding.FragmentNewUserInfoBinding

class NewUserInfoFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated depends on this when it
     * reads it with !!.
     */
    internal var binding: FragmentNewUserInfoBinding? = null

    internal val viewModel: NewUserInfoViewModel by viewModel()
    /**
     * Lazy, so the host activity is looked up on first use rather than at construction.
     */
    internal val listenerLazy: Lazy<NewUserInfoListener> = lazy {
        UserInfoListenerProvider(0, this).invoke() as NewUserInfoListener
    }
    /**
     * Delegating to listenerLazy means the listener is resolved the first time onViewCreated reads
     * it, and the same instance is reused after that.
     */
    private val listener: NewUserInfoListener by listenerLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNewUserInfoBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment, which can outlive
        // its view, from keeping the old views reachable.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        with(binding) {
            saveButtonView.setOnClickListener(UserInfoClickListener(this@NewUserInfoFragment, UserInfoClickListener.INFO_NAME))
            backButtonView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // One resolved attribute value is used as the hint colour for all three input layouts
            // below.
            val color = requireContext().resolveAttributeData(R.attr.backAlpha50)

            firstNameInputLayout.setHintTextAppearance(R.style.TextAppearance_Base_Display)
            firstNameInputLayout.setHintTextColor(ColorStateList.valueOf(color))

            cityInputLayout.setHintTextAppearance(R.style.TextAppearance_Base_Display)
            cityInputLayout.setHintTextColor(ColorStateList.valueOf(color))

            lastNameInputLayout.setHintTextAppearance(R.style.TextAppearance_Base_Display)
            lastNameInputLayout.setHintTextColor(ColorStateList.valueOf(color))

            // Each edit pushes the new text into the view model, and the text flow collected below
            // writes that state back into editName.
            editName.doAfterTextChanged { viewModel.firstNameState.onEditableChanged(it) }
            // editEmail feeds lastNameState, and the lastNameState text flow below writes back
            // into editEmail.
            editEmail.doAfterTextChanged { viewModel.lastNameState.onEditableChanged(it) }

            // Only non-null save states from the listener reach viewModel.loadNewUser; null
            // emissions are dropped.
            listener.getSaveState().observe(viewLifecycleOwner) { it?.let(viewModel::loadNewUser) }

            // flowWithLifecycle stops collecting when the view drops below STARTED and restarts
            // when it returns, and launchIn on the view's lifecycleScope cancels the collection
            // when the view is destroyed.
            viewModel.firstNameState
                .text
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { editName.setTextIfChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.firstNameState
                .error
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { firstNameInputLayout.setError(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.lastNameState
                .text
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { editEmail.setTextIfChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.lastNameState
                .error
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { lastNameInputLayout.setError(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // These observers are tied to viewLifecycleOwner, so they are removed with the view
            // and registered again on the next onViewCreated.
            viewModel.cities.observe(viewLifecycleOwner, NewUserInfoHandler(this@NewUserInfoFragment, 0))
            viewModel.placements.observe(viewLifecycleOwner) { ComposeCallbackDispatcher(19, this@NewUserInfoFragment, viewModel).invoke(it) }
            viewModel.points.observe(viewLifecycleOwner, NewUserInfoHandler(this@NewUserInfoFragment, 1))
            viewModel.errors.observe(viewLifecycleOwner, NewUserInfoHandler(this@NewUserInfoFragment, 2))
            viewModel.savedUserInfo.observe(viewLifecycleOwner, NewUserInfoHandler(this@NewUserInfoFragment, 3))

            // Pads the save container by the navigation bar insets so it sits above the system
            // navigation bar.
            saveContainer.applyInsets(
                types = WindowInsetsCompat.Type.navigationBars(),
                strategy = InsetsApplierStrategy.Padding
            )
        }
    }
}
