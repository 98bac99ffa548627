/*
 * Shows a patient's medical card. The view binding supplies a compose view that gets the screen
 * content, and the fragment connects fragment results and view-model events to refreshes and
 * navigation. The binding exists only from onCreateView to onDestroyView, and onViewCreated reads
 * it with !!, so it must run inside that window. One-shot events from the view model reach
 * openDiaries, which starts the diaries activity at diary selection.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.databinding.FragmentMedCardBinding
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput

class MedCardFragment : Fragment() {
    private var binding: FragmentMedCardBinding? = null
    /**
     * Koin resolves this lazily. It stays public because the bound action classes in this package
     * read its input, state and logger.
     */
    val viewModel by viewModel<MedCardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedCardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old views be garbage-collected while the fragment itself
        // stays on the back stack.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.apply {
            // The composition is disposed together with the view's lifecycle rather than on window
            // detach, so it follows the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent(MedCardFragmentInitViewsClosure1x1x1(this@MedCardFragment))
        }

        // A patient edited on a child screen refreshes the card once the user returns; the diseases
        // chosen go to the details tab's categories.
        setFragmentResultListener("key_request_refresh_with_type") { _, _ ->
            viewModel.refresh(RefreshWithType.ALL)
        }

        setFragmentResultListener("request_diseases", MedCardResultHandler(this, 1))

        // Events are collected only while the view is at least STARTED, and collection restarts
        // when the view returns to that state. mapNotNull drops each event whose
        // getContentIfNotHandled gives null.
        viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach {
                when (it) {
                    MedCardTabsUiEvent.SelectDiary -> openDiaries()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun openDiaries() {
        // Does nothing until the patient has loaded.
        val patient = viewModel.tabEventState.patient ?: return
        // The health tracker is only passed on when birthday and gender are filled in
        val healthTrackerId = patient.birthday.date
            ?.takeIf { patient.gender != null }
            ?.let { viewModel.input.healthTrackerId }

        DiariesActivity.start(
            context = requireContext(),
            input = DiariesInput(
                startDestination = DiariesDestination.SelectDiaries(
                    healthTrackerId = healthTrackerId,
                    startFlow = StartFlow.MEDCARD
                ),
                simulateBackStack = false
            )
        )
    }
}
