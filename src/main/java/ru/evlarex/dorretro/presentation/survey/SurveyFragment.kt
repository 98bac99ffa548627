/*
 * Shows the survey Compose screen inside a fragment and turns the view model's one-shot events
 * into navigation. Events are read only while the view is at least started, and each one leads to
 * the image screen, the results screen or a back press. System back presses and Back events both
 * pass through one callback, which saves the current answers before letting the press continue.
 */
package ru.evlarex.dorretro.presentation.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import ru.evlarex.domain.survey.model.SurveyAnswer
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData
import ru.evlarex.dorretro.databinding.FragmentSurveyBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

internal class SurveyFragment : Fragment() {

    private val viewModel: SurveyViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, which the !! uses rely on.
     */
    private var binding: FragmentSurveyBinding? = null

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Save the selected answers before leaving the screen
            with(viewModel) {
                // Each entry is destructured into a question id and an answer id, so ids 3 and 7
                // become SurveyAnswer(questionId = 3, answerId = 7).
                val answers = stateView.surveyAnswers.map { (questionId, answerId) ->
                    SurveyAnswer(questionId = questionId, answerId = answerId)
                }
                // Collected in appScope rather than the view's lifecycleScope, so leaving the
                // screen does not cancel the save through that scope.
                updateSurveyProfileUseCase(
                    UpdateSurveyProfileData(
                        surveyProfileUuid = state.profileUuid.value,
                        answers = answers,
                    ),
                ).launchIn(appScope)
            }

            // This must come before the press is sent again: while enabled, this callback would
            // catch the press again and loop. Once disabled, the press goes to the next enabled
            // callback or to the default back handling.
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurveyBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    SurveyRoute(viewModel)
                }
            }
        }

        // getContentIfNotHandled returns content once per event, so mapNotNull drops events that
        // were already consumed.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    is SurveyUiEvent.Image -> {
                        findNavController()
                            .navigateSafely(
                                SurveyFragmentDirections.actionSurveyToImage(
                                    url = event.url,
                                ),
                            )
                    }
                    is SurveyUiEvent.Results -> {
                        findNavController()
                            .navigateSafely(
                                SurveyFragmentDirections.actionSurveyToResults(
                                    input = event.resultsInput,
                                ),
                            )
                    }
                    // Sent through the dispatcher rather than popping the back stack directly, so
                    // the callback above still saves the answers.
                    SurveyUiEvent.Back -> {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
