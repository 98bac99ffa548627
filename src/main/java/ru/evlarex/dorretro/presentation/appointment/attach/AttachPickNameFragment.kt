package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentAttachPickNameBinding
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class AttachPickNameFragment : Fragment() {

    private val args: AttachPickNameFragmentArgs by navArgs()
    /**
     * Resolved on first use, so the parent fragment must already be attached and must implement
     * AttachPickNameListener, or the cast throws.
     */
    private val name: String by lazy { (requireParentFragment() as AttachPickNameListener).documentParams.name }
    /**
     * The view model receives the name taken from the parent and the file from navigation
     * arguments; both are read lazily when the view model is first touched.
     */
    internal val viewModel by viewModel<AttachPickNameViewModel> {
        parametersOf(name, args.pickedFile)
    }

    private var _binding: FragmentAttachPickNameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAttachPickNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionClose.setOnClickListener {
            setFragmentResult(RESULT_KEY_PICK_NAME_CLOSE, bundleOf())
        }
        binding.actionBack.setOnClickListener {
            setFragmentResult(RESULT_KEY_PICK_NAME_BACK, bundleOf())
        }
        // Every edit goes to the view model, which is the single owner of the file name text.
        binding.editName.doAfterTextChanged { editable ->
            viewModel.fileNameState.onEditableChanged(editable)
        }

        viewModel.contentState.observe(viewLifecycleOwner) { isContentReady ->
            binding.skeletonView.isVisible = !isContentReady
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        // setTextIfChanged keeps this echo of the user's own typing from resetting the field and
        // re-triggering the listener above.
        viewModel.fileNameState.text.flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach { fileName -> binding.editName.setTextIfChanged(newText = fileName) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.fileNameState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach { error -> binding.editNameWrapper.error = error }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The close signal reports the same result as the close button, so the parent handles both
        // paths the same way.
        viewModel.signal.observe(viewLifecycleOwner) { signal ->
            when (signal) {
                AttachPickNameAction.Close -> {
                    setFragmentResult(RESULT_KEY_PICK_NAME_CLOSE, bundleOf())
                }
            }
        }
        // An error event carries no payload; the parent only learns that the step failed.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            setFragmentResult(RESULT_KEY_PICK_NAME_ERROR, bundleOf())
        }

        // The number is passed unchanged as the inset type mask for padding the root.
        binding.root.applyInsets(
            edges = 519, // system bars inset types
            insetsApplierStrategy = InsetsApplierStrategy.Padding,
        )
    }

}
