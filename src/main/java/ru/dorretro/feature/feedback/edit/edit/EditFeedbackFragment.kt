/*
 * Hosts the feedback-editing screen as a Compose view inside a fragment and routes its outcomes to
 * the host listener. The listener supplies the launch arguments for the view model, the screen
 * reads the view model's UI state and sends save and reload actions back to it, and cancel goes
 * straight to the listener. One-shot view model events become listener calls: a congratulation
 * reports CHANGED and opens the edit screen, while a forced close reports FORCE_CLOSED and
 * dismisses.
 */
package ru.dorretro.feature.feedback.edit.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.feedback.edit.EditFeedbackListener
import ru.dorretro.feature.feedback.edit.EditFeedbackResult

internal class EditFeedbackFragment : Fragment() {

    /**
     * Resolved on first use rather than at construction, so the fragment must already be attached
     * when anything reads it; NONE skips locking, and it is read only from main-thread callbacks
     * and composition.
     */
    private val listener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditFeedbackListener::class.java) }
    }

    /**
     * The view model is built with the listener's launch arguments (response id, start flow, new
     * text), so its first access also resolves the listener.
     */
    private val viewModel: EditFeedbackViewModel by viewModel {
        parametersOf(listener.getResponseId(), listener.getStartFlow(), listener.getNewText())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // for a fragment follows its view lifecycle rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    EditFeedbackScreen(
                        uiState = viewModel.uiState.value,
                        onCancel = listener::onDismiss,
                        onConfirm = viewModel::onSaveClicked,
                        onReload = viewModel::refresh,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection runs only while the view is at least STARTED and is cancelled with the view,
        // so a recreated view starts a fresh collector.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            // Events that were already handled yield null and are skipped
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    is EditFeedbackViewModel.Event.Congratulations -> {
                        listener.finishWithResult(EditFeedbackResult.CHANGED)
                        // CHANGED is reported first, then the edit screen is opened with the
                        // event's afterAddingText value.
                        listener.openEditScreen(event.afterAddingText)
                    }
                    EditFeedbackViewModel.Event.ForceClose -> {
                        // FORCE_CLOSED is reported before onDismiss closes this screen.
                        listener.finishWithResult(EditFeedbackResult.FORCE_CLOSED)
                        listener.onDismiss()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
