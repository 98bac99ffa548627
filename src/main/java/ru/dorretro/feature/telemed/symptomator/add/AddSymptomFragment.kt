/*
 * Shows the add-symptom screen as a bottom sheet whose content is a Compose AddSymptomScreen,
 * bound to an AddSymptomViewModel built from the navigation arguments. The view model's one-shot
 * events are collected only while the view is at least STARTED. A SymptomsAdded event publishes
 * the chosen symptoms as a fragment result and then pops back to the symptoms destination. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.dorretro.feature.telemed.symptomator.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentAddSymptomBinding

internal class AddSymptomFragment : NpBottomSheetDialogFragment() {

    // The view model receives the params from this fragment's navigation arguments
    private val viewModel: AddSymptomViewModel by viewModel {
        // NavArgsLazy reads the Bundle through the closure, which throws IllegalStateException
        // when the fragment has no arguments, and then parses it with
        // AddSymptomFragmentArgs.fromBundle.
        val args = NavArgsLazy(
            AddSymptomFragmentArgs::class,
            AddSymptomFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(this)
        )
        parametersOf(args.value.params)
    }

    /**
     * Null outside the view lifecycle, and onViewCreated dereferences it with !!, so it is only
     * valid after onCreateView has run.
     */
    private var binding: FragmentAddSymptomBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddSymptomBinding.inflate(requireActivity().layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.contentView.apply {
            // Disposing the composition when the view tree lifecycle is destroyed ties the Compose
            // content to the view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    AddSymptomScreen(
                        viewModel = viewModel,
                        modifier = Modifier.navigationBarsPadding(),
                    )
                }
            }
        }

        viewModel
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull(Event<AddSymptomUiEvent>::getContentIfNotHandled)
            .onEach { event ->
                when (event) {
                    is AddSymptomUiEvent.SymptomsAdded -> {
                        // The symptoms are copied into an ArrayList under the key "suggest", and a
                        // listener registered for the request key "request_suggest" receives them.
                        setFragmentResult(
                            "request_suggest",
                            bundleOf("suggest" to ArrayList(event.symptoms))
                        )
                        // Pops back to R.id.symptoms, and because inclusive is false that
                        // destination stays on the stack and becomes current.
                        findNavController().popBackStack(R.id.symptoms, false)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
