/*
 * Hosts the Compose screen for the patient form's personal-info step and turns the view model's
 * route events into navigation. The binding is set in onCreateView and cleared in onDestroyView.
 * Between those calls, onViewCreated installs the Compose content and collects viewModel.events
 * while the view is at least STARTED. Each route becomes a destination change, an activity start,
 * a back-stack pop or an activity finish. Several exit routes first post a fragment result so an
 * earlier screen can reload, and a "request_diseases" result carrying key_refresh is passed on the
 * same way.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPatientFormPersonalInfoBinding
import ru.evlarex.dorretro.presentation.patients.main.PatientsEditsListener
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Back
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.BackToExaminations
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.BackToNavigator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.BackToPatients
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Chat
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.ChooseOperator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Diseases
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Examinations
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Finish
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.PeakHours
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.PregnancyWeek
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.SlowingWarning
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoRoute.Symptomator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateIfNotCurrent
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.setDefaultAnimations
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity

class PatientFormPersonalInfoFragment : Fragment() {

    private var _binding: FragmentPatientFormPersonalInfoBinding? = null
    /**
     * Works only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Koin's viewModel delegate resolves lazily and scopes the instance to this fragment, so it
     * survives view recreation on the back stack.
     */
    private val viewModel: PatientFormPersonalInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentPatientFormPersonalInfoBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the Compose
            // content goes away when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    PatientFormPersonalInfoScreen(
                        viewModel = viewModel,
                    )
                }
            }
        }

        // flowWithLifecycle pauses collection below STARTED and resumes it on return, and launchIn
        // on the view lifecycle scope cancels it with the view. mapNotNull drops any event for
        // which getContentIfNotHandled returns null.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { route ->
                when (route) {
                    is Symptomator -> {
                        // Starts a separate activity, then pops back to mainFragment and keeps it,
                        // so the form screens are no longer on the stack when that activity
                        // returns.
                        SymptomatorActivity.start(requireContext(), route.input)
                        findNavController().popBackStack(R.id.mainFragment, false)
                    }
                    is Chat -> {
                        findNavController().navigateIfNotCurrent(
                            id = R.id.action_to_chat,
                            args = TelemedChatFragmentArgs(route.input).toBundle(),
                            options = NavOptions.Builder().apply {
                                setDefaultAnimations()
                                // Popping up to telemedGraph inclusively clears the whole telemed
                                // flow, so Back from the chat leaves the flow entirely instead of
                                // returning to this form.
                                setPopUpTo(R.id.telemedGraph, true)
                            }.build(),
                        )
                    }
                    is Examinations -> {
                        findNavController().navigateIfNotCurrent(
                            id = R.id.intakeExamsFragment,
                            args = bundleOf("input" to route.input),
                            options = NavOptions.Builder().apply {
                                setDefaultAnimations()
                                // Popping up to mainFragment non-inclusively drops the form steps
                                // and keeps main underneath. The same options are used for the
                                // pregnancy week, peak hours, slowing and choose operator
                                // destinations.
                                setPopUpTo(R.id.mainFragment, false)
                            }.build(),
                        )
                    }
                    is PregnancyWeek -> {
                        findNavController().navigateIfNotCurrent(
                            id = R.id.action_to_pregnancy_week,
                            args = bundleOf("examinationsInput" to route.examinationsInput),
                            options = NavOptions.Builder().apply {
                                setDefaultAnimations()
                                setPopUpTo(R.id.mainFragment, false)
                            }.build(),
                        )
                    }
                    is Diseases -> {
                        val action = PatientFormPersonalInfoFragmentDirections
                            .actionPersonalToDiseases(input = route.input)
                        // Uses the generated Safe Args action rather than a raw id, so the
                        // argument types are checked at compile time.
                        findNavController().navigateSafely(action)
                    }
                    is Back -> {
                        // The refresh result is posted before the pop, while this fragment is
                        // still attached to its fragment manager.
                        requestRefreshWithType()
                        // Hides the keyboard while requireView still returns a view. If
                        // popBackStack reports nothing to pop, the hosting activity is finished
                        // instead.
                        KeyboardUtils.hideKeyboard(requireView(), null)
                        if (!findNavController().popBackStack()) activity?.finish()
                    }
                    is BackToExaminations -> {
                        requestRefreshWithType()
                        // Returns to the existing exams screen and keeps it on the stack.
                        findNavController().popBackStack(R.id.intakeExamsFragment, false)
                    }
                    is BackToPatients -> {
                        // If no PatientsEditsListener is found, the safe call skips the
                        // notification and the pop still happens.
                        FragmentListenerUtils.findListener(this, PatientsEditsListener::class.java)
                            ?.onPatientEdited(viewModel.patientId)

                        requestRefreshWithType()
                        findNavController().popBackStack(R.id.patientsFragment, false)
                    }
                    is Finish -> {
                        FragmentListenerUtils.findListener(this, PatientsEditsListener::class.java)
                            ?.onPatientEdited(viewModel.patientId)

                        // Finishing the activity closes the whole host rather than popping inside
                        // it; the listener above is told first.
                        activity?.finish()
                    }
                    is BackToNavigator -> {
                        // Uses a different request key from requestRefreshWithType and sets both
                        // flags, so the screen below navigatorFragment can reopen the form as well
                        // as reload.
                        setFragmentResult(
                            "key_request_refresh",
                            bundleOf(
                                "key_show_patient_form" to true,
                                "key_refresh" to true,
                            ),
                        )
                        // Pops inclusively, so navigatorFragment itself is removed and control
                        // lands on the destination beneath it.
                        findNavController().popBackStack(R.id.navigatorFragment, true)
                    }
                    is PeakHours -> {
                        findNavController().navigateIfNotCurrent(
                            id = R.id.action_to_peak_hours,
                            args = bundleOf("input" to route.input),
                            options = NavOptions.Builder().apply {
                                setDefaultAnimations()
                                setPopUpTo(R.id.mainFragment, false)
                            }.build(),
                        )
                    }
                    is SlowingWarning -> {
                        findNavController().navigateIfNotCurrent(
                            id = R.id.action_to_slowing,
                            args = bundleOf("input" to route.input),
                            options = NavOptions.Builder().apply {
                                setDefaultAnimations()
                                setPopUpTo(R.id.mainFragment, false)
                            }.build(),
                        )
                    }
                    is ChooseOperator -> {
                        findNavController().navigateIfNotCurrent(
                            id = R.id.action_to_choose_operator,
                            args = ChooseOperatorFragmentArgs(route.input).toBundle(),
                            options = NavOptions.Builder().apply {
                                setDefaultAnimations()
                                setPopUpTo(R.id.mainFragment, false)
                            }.build(),
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Registered again on every onViewCreated. When key_refresh is absent it defaults to
        // false, so such a result triggers nothing.
        setFragmentResultListener("request_diseases") { _, bundle ->
            if (bundle.getBoolean("key_refresh", false)) {
                requestRefreshWithType()
            }
        }
    }

    // Asks the previous screen to reload its data
    private fun requestRefreshWithType() {
        // The result goes to whichever listener is registered for this key. It is called from the
        // Back, BackToExaminations and BackToPatients routes and from the diseases result
        // listener, and it always carries key_refresh set to true.
        setFragmentResult(
            "key_request_refresh_with_type",
            bundleOf("key_refresh" to true),
        )
    }
}
