/*
 * Hosts the operator choice screen: a Compose UI rendered inside a view binding, data reloaded on
 * every resume, and one-shot view model events turned into navigation. Events are collected only
 * while the view is at least STARTED, and each event is consumed once. They map to popping back,
 * closing to a fixed destination, starting a new telemed chat from a draft, opening a doctor
 * screen, or moving to time selection. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentChooseOperatorBinding
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.TelemedChooseOperatorListener
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorUiEvent.Back
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorUiEvent.Chat
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorUiEvent.ChooseTime
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorUiEvent.Close
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorUiEvent.Doctor
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.FragmentListenerUtils.requireListener

internal class ChooseOperatorFragment : Fragment() {
 
    private val viewModel: ChooseOperatorViewModel by viewModel()
    /**
     * Lazy, so the listener is looked up on first use in onChat, when the fragment is attached,
     * not at construction.
     */
    private val listener: TelemedChooseOperatorListener by lazy {
        requireListener(TelemedChooseOperatorListener::class.java)
    }
    /**
     * Cleared in onDestroyView so the fragment keeps no views after its view is gone;
     * onViewCreated's !! relies on onCreateView having run first.
     */
    private var binding: FragmentChooseOperatorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentChooseOperatorBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen refreshes the data, not just
        // the first display.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            secondComposeView.apply {
                // Ties the composition to the fragment's view lifecycle, which can end before the
                // fragment itself is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    NpTheme {
                        ChooseOperatorScreen(viewModel)
                    }
                }
            }
        }
        // Collection stops below STARTED and restarts on return. getContentIfNotHandled yields
        // null for events already consumed, and those are dropped. The view lifecycle scope
        // cancels the collection when the view is destroyed.
        viewModel.eventHost
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    Back -> onBack()
                    is Chat -> onChat(event.chatInput)
                    is Doctor -> onDoctor(event)
                    Close -> onClose()
                    is ChooseTime -> {
                        findNavController().navigateSafely(
                            direction = ChooseOperatorFragmentDirections.actionChooseOperatorToChooseTime(event.input)
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onBack() {
        // popBackStack returns false when nothing is left to pop; in that case the whole activity
        // is closed instead.
        val hasPopped = findNavController().popBackStack()
        if (!hasPopped) {
            activity?.finish()
        }
    }

    private fun onClose() {
        // Pops back to closeFragment while keeping it on the stack; this returns false when
        // closeFragment is not in the back stack, which then finishes the activity.
        val hasPopped = findNavController().popBackStack(
            destinationId = R.id.closeFragment,
            inclusive = false
        )
        if (!hasPopped) {
            activity?.finish()
        }
    }

    private fun onChat(chatInput: TelemedChatInput.NewChat.FromDraft) {
        // The listener is notified before the activity goes away. requireContext still works after
        // finish(), because finish only schedules the teardown. The new telemed screen is then
        // started with clearTop.
        listener.onConnectionTimeChosen()
        activity?.finish()
        TelemedActivity.start(
            context = requireContext(),
            input = TelemedInput.NewChat.FromDraft(chatInput.draftId),
            clearTop = true
        )
    }

    private fun onDoctor(event: Doctor) {
        // Opens the doctor screen on top, in the telemed patient destination with the event's
        // sub-tab; this fragment stays where it is.
        DoctorActivity.start(
            context = requireContext(),
            doctorId = event.doctorId,
            patientStartDestination = PatientStartDestination.TELEMED,
            destinationSubTabPosition = event.tab
        )
    }
}
