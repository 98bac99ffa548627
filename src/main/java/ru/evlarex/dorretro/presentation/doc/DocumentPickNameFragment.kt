/*
 * Lets the user name a document picked from the gallery. Koin builds the view model from the
 * navigation arguments, the picked Uri and the file type. Edits in the name field flow into the
 * view model's nameState, and its text and error flows are drawn back onto the field. The view
 * binding exists only between onCreateView and onDestroyView, and every observer is tied to the
 * view lifecycle, so none outlives the view.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentDocumentPickNameBinding
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class DocumentPickNameFragment() : Fragment() {
    private var binding: FragmentDocumentPickNameBinding? = null

    val navArgs: DocumentPickNameFragmentArgs by navArgs()
    /**
     * Read lazily because the arguments Bundle can only be parsed once the fragment holds it. The
     * view model's parameter lambda below reads it on first access.
     */
    private val fileTypeLazy = lazy { navArgs.fileType }

    /**
     * Koin builds this on first access, in onViewCreated. The two parameters are passed in the
     * order of the constructor's first two: Uri, then FileType.
     */
    val viewModel: DocumentPickNameViewModel by viewModel<DocumentPickNameViewModel>(
        parameters = {
            parametersOf(
                navArgs.galleryFileUri,
                fileTypeLazy.value
            )
        }
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDocumentPickNameBinding.inflate(
            inflater,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept alive. The binding!! uses below rely on their
        // collectors stopping before this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            ivClose.setOnClickListener(DocumentPickNameClickListener(this@DocumentPickNameFragment, 0))
            tvDocName.setOnClickListener(DocumentPickNameClickListener(this@DocumentPickNameFragment, 1))
            editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    viewModel.nameState.onEditableChanged(s)
                }

            })
        }

        // Collected only while STARTED. setTextIfChanged is used because writing to the field
        // fires afterTextChanged, which feeds nameState again.
        viewModel.nameState.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding!!.editName.setTextIfChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.nameState.error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding!!.tilName.error = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every name posted by the view model is sent on as the new-document result, and to the
        // host, which closes this screen and has the named file uploaded.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { name ->
            setResultKeyNext(
                resultKey = RESULT_KEY_USER_DOC_NEW,
                data = name,
            )
            DocumentFlowHandler(0, this).invoke(name)
        }

        // 519: status bars, navigation bars, caption bar and system overlays
        binding!!.clDocumentPickName.applyInsets(519, strategy = InsetsApplierStrategy.Padding)
    }
}
