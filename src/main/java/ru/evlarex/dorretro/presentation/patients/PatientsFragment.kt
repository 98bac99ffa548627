/*
 * Shows a Compose patients list inside a view-based layout and ties the view model's state to
 * navigation and an undo-delete timer view. onCreateView inflates the binding. onViewCreated then
 * attaches the Compose content, the event collector and the observers, all tied to the view
 * lifecycle. onDestroyView drops the binding, so the view-side work stays within the window
 * between creation and destruction of the view.
 */
package ru.evlarex.dorretro.presentation.patients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentPatientsBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class PatientsFragment : Fragment() {
	/**
	 * Non-null only from onCreateView until onDestroyView, which is why onViewCreated can
	 * dereference it with !!.
	 */
	private var binding: FragmentPatientsBinding? = null
	private val viewModel: PatientsViewModel by viewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentPatientsBinding.inflate(inflater, container, false)
		return binding?.root!!
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding!!.run {
			// Tapping the timer view asks the view model to undo the pending delete.
			timerView.onClick = viewModel::onUndoDelete

			listComposeView.apply {
				// Disposes the composition together with the view tree's lifecycle, matching the
				// binding's lifetime rather than the fragment's.
				setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
				setContent {
					NpTheme(false) {
						PatientsListScreen(
							onUpClicked = ::onUpClicked,
							modifier = Modifier.semantics {
								// Exposes Compose test tags as view resource ids so view-based UI
								// test tools can find list elements.
								testTagsAsResourceId = true
							},
							viewModel = viewModel
						)
					}
				}
			}

			// Collected only while the view is at least STARTED. mapNotNull drops events for which
			// getContentIfNotHandled returns null, so only the remaining events trigger a
			// navigation.
			viewModel.viewState.eventsFlow
				.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
				.mapNotNull { it.getContentIfNotHandled() }
				.onEach { event ->
					when (event) {
						is PatientsUiEvent.MedCardTabs -> findNavController().navigateSafely(
							PatientsFragmentDirections.actionPatientsToMedCard(event.uiState)
						)

						is PatientsUiEvent.PatientFormMainStep -> findNavController().navigateSafely(
							PatientsFragmentDirections.actionPatientsToPatientMainStep(event.uiState)
						)
					}
				}
				.launchIn(viewLifecycleOwner.lifecycleScope)

			// Converted to LiveData so the timer's visibility updates stop with the view lifecycle
			// owner.
			viewModel.deleteTimer.isShowTimerSheet
				.asLiveData()
				.observe(viewLifecycleOwner) {
					timerView.isVisible = it
				}


			viewModel.timeLeft.observe(viewLifecycleOwner) { timeLeft ->
				timerView.setActionTimer(timeLeft)
			}
		}

		// Any screen that posts a fragment result under this key makes the list reload; the result
		// bundle itself is ignored.
		setFragmentResultListener("key_request_refresh_with_type") { _, _ ->
			viewModel.refresh()
		}
	}

	// Closes the activity when there is no screen left to go back to
	private fun onUpClicked() {
		// navigateUp returns false when the back stack has nothing to pop, so the hosting activity
		// is finished instead.
		if (!findNavController().navigateUp()) {
			activity?.finish()
		}
	}
}
