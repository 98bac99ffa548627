package ru.dorretro.feature.telemed.symptomator.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.contracts.TelemedChooseOperatorContract
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentSymptomatorQuestionsBinding
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileConstants

/**
 * Hosts the symptomator questions Compose screen, turns its one-off events into navigation
 * (SymptomatorQuestionsFragmentSetObserversClosure4) and hands results of the upload sheet to the
 * view model (UploadResultCallback).
 */
class SymptomatorQuestionsFragment : Fragment() {

    val viewModel: SymptomatorQuestionsViewModel by viewModel()

    val flowNavigator: Lazy<SymptomatorFlowNavigator> = inject()

    val customTabsManager: Lazy<CustomTabsManager> = inject()

    /**
     * Opens operator choice for the draft; the activity is closed when a chat was started there
     * (ChatStartedCallback).
     */
    val chooseServiceResultListener: ActivityResultLauncher<TelemedInput.ChooseOperator> =
        registerForActivityResult(
            TelemedChooseOperatorContract(flowNavigator.value),
            ChatStartedCallback(this),
        )

    private var binding: FragmentSymptomatorQuestionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentSymptomatorQuestionsBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.contentView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    SymptomatorQuestionsScreen()
                }
            }
        }
        setObservers()
    }

    private fun setObservers() {
        // The upload sheet is a destination of the same graph, so its result comes through the
        // parent fragment manager under the shared request key.
        val uploadResultCallback = UploadResultCallback(this)
        setFragmentResultListener(UploadFileConstants.UPLOAD_FILE_REQUEST_KEY) { requestKey, result ->
            uploadResultCallback.invoke(requestKey, result)
        }
        viewModel.uiEventHost.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach(SymptomatorQuestionsFragmentSetObserversClosure4(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The view model's messages (failed uploads and requests, the file size limit) slide in over the screen.
        viewModel.errors
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { showSlideMessage(binding?.rootView, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
