/*
 * Runs the telemedicine navigator screen. A Compose view draws the UI and sends user events to
 * NavigatorViewModel. The fragment collects the view model's event flow and turns category-open
 * and patient-select events into navigation. Patient choices come back through the
 * SelectPatientListener callbacks, which pick a screen from the patient's first incomplete profile
 * block. A complete profile instead saves a draft first and then opens the category. openCategory
 * maps each category action to a details, chat, symptomator, examinations or pregnancy screen, and
 * some actions need a draft id or a patient.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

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
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.domain.patients.model.findFirstWithFlag
import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.databinding.FragmentTelemedNavigatorBinding
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientBottomSheet
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.listener.SelectPatientListener
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination
import timber.log.Timber

internal class NavigatorFragment : Fragment(), SelectPatientListener {

    internal val viewModel by viewModel<NavigatorViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared so the fragment does not
     * keep a destroyed view hierarchy alive across back-stack transitions.
     */
    private var binding: FragmentTelemedNavigatorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentTelemedNavigatorBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! relies on onCreateView having just assigned the binding; this view-lifecycle
        // callback runs after it.
        binding!!.composeView.run {
            // Disposes the composition when the fragment's view lifecycle ends, not when the
            // window detaches, so it follows the binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorFragmentInitViews(
                    interact = viewModel::dispatchViewEvent,
                    onBack = ::navigateBack,
                    onRetry = viewModel::clearPatients
                )
            }
        }

        // Collects only while the view is at least STARTED and restarts after each stop. It runs
        // in the view lifecycle scope, so it is cancelled in onDestroyView. OpenCategory passes
        // event.id as the draft id with no patient. Events other than the two listed go to
        // handleNavigatorUiEvent.
        NavigatorEventFlow(viewModel.eventFlow)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is NavigatorViewModel.Event.OpenCategory -> openCategory(event.id, null, event.data)
                    is NavigatorViewModel.Event.SelectPatient -> showSelectPatient(event.data)
                    else -> handleNavigatorUiEvent(event)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Another screen can post a result under this key to make the view model reload patients.
        setFragmentResultListener(
            "key_request_refresh",
            { _, _ -> viewModel.dispatchViewEvent(NavigatorViewModel.Action.RequestPatientRefresh) }
        )
    }

    // Pops the navigator back stack, closing the host activity when nothing is left to pop
    private fun navigateBack() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Handles a start with no chosen patient by opening the main patient form with a null patient
     * id. If the view model has no category data, it returns without doing anything.
     */
    override fun onStartFlowSelected(startFlow: StartFlow) {
        val categoryData = viewModel.categoryData
        if (categoryData == null) return

        // Builds the breadcrumb sections from the current category title plus the view model's
        // parent info.
        val parentInfo = createParentInfo(categoryData.title, viewModel.parentInfo).toSectionsInfo()

        val formInput = PatientFormMainInput.NavigatorInput(null, null, categoryData, parentInfo)

        findNavController().navigateSafely(
            NavigatorFragmentDirections.actionNavigatorCategoriesToPatientForm(formInput)
        )
    }

    override fun onPatientSelected(patient: Patient, startFlow: StartFlow) {
        val categoryData = viewModel.categoryData
        if (categoryData == null) return

        val parentInfo = createParentInfo(categoryData.title, viewModel.parentInfo).toSectionsInfo()
        // Every block except NONE maps directly to a form screen where the missing data is filled
        // in. NONE yields null because navigation for it happens later, inside the draft-save
        // callback.
        val destination = when (patient.calculated.validation.telemed.notCompletedBlock) {
            PatientNotCompletedBlock.PATIENT_MAIN_INFO -> NavigatorFragmentDirections.actionNavigatorCategoriesToPatientForm(
                PatientFormMainInput.NavigatorInput(patient.id, null, categoryData, parentInfo)
            )

            PatientNotCompletedBlock.NONE -> {
                // The saved draft id reaches openCategory as `it`, together with the selected
                // patient. If saving never calls doOnSuccess, no navigation follows.
                viewModel.saveDraft(category = categoryData.id, patientId = patient.id, doOnSuccess = {
                    openCategory(it, patient, categoryData)
                })
                null
            }

            PatientNotCompletedBlock.PATIENT_FILES -> {
                NavigatorFragmentDirections.actionNavigatorToPersonalInfo(
                    PatientFormPersonalInput.NavigatorInput(
                        patient.id,
                        PatientStepMode.SINGLE,
                        false,
                        null,
                        categoryData,
                        parentInfo
                    )
                )
            }

            PatientNotCompletedBlock.PATIENT_MEASUREMENTS -> {
                NavigatorFragmentDirections.actionNavigatorToPatientFormMeasurements(
                    PatientFormMeasurementsInput(categoryData, patient, null)
                )
            }
        }

        timber.log.Timber.d("onPatientSelected ${parentInfo}")

        // Only the three form-screen branches navigate here; the NONE branch has already returned
        // null.
        findNavController().apply {
            if (destination != null) navigateSafely(destination)
        }
    }

    /**
     * Chooses a destination from data.action. It returns early, leaving the screen unchanged, when
     * a needed draftId or patient is missing, when ExaminationsType has no mapping, or for
     * UNSUPPORTED. The patient argument is null for view model OpenCategory events and set after
     * patient selection.
     */
    private fun openCategory(draftId: Int?, patient: Patient?, data: NavigatorCategoryData) {
        val categoryId = data.id
        // Takes a snapshot of the repository's current patient list; the details screen gets this
        // value, not a live stream.
        val patients = viewModel.repository.patients.value
        val parentSectionsInfo = createParentInfo(data.title, viewModel.parentInfo)
        val directions = when (data.action) {
            TelemedNavigatorAction.CHILDREN -> NavigatorFragmentDirections.actionCategoriesToDetails(
                input = NavigatorInput.Details(categoryId = categoryId, patients, parentSectionsInfo)
            )

            TelemedNavigatorAction.DOCTOR, TelemedNavigatorAction.CONCIERGE -> {
                // Opening a chat needs a draft. With a null draftId the method returns before
                // building any directions.
                if (draftId == null) return

                NavigatorFragmentDirections.actionCategoriesToChat(
                    input = TelemedChatInput.NewChat.FromDraft(draftId)
                )
            }

            // The symptomator starts as a separate activity, so this branch yields no nav
            // directions.
            TelemedNavigatorAction.SYMPTOM_ANALYSIS, TelemedNavigatorAction.SYMPTOMS -> {
                if (draftId == null) return

                openSymptomator(
                    draftId = draftId,
                    patientId = patient?.id,
                    categoryData = data,
                    symptomatorStartDestination = SymptomatorStartDestination.Symptoms
                )

                null
            }

            TelemedNavigatorAction.CHECKUP, TelemedNavigatorAction.VACCINATION -> {
                // With no selected patient, it falls back to the first patient that
                // findFirstWithFlag returns from the repository list. If neither exists, it
                // returns without navigating.
                val findPatient = patient ?: viewModel.repository.patients.value.findFirstWithFlag()
                if (findPatient == null) return

                val toSectionsInfo = createParentInfo(data.title, viewModel.parentInfo).toSectionsInfo()
                // The elvis return exits the whole method when the action has no ExaminationsType
                // counterpart.
                val navigatorActionData = ExaminationsType.fromTelemedAction(data.action) ?: return

                NavigatorFragmentDirections.actionCategoriesToExaminations(
                    ExaminationsInput(
                        findPatient.id,
                        navigatorActionData,
                        toSectionsInfo.section,
                        toSectionsInfo.subsection,
                        toSectionsInfo.subSubsection
                    )
                )
            }

            // Resolves the patient and examinations type the same way as CHECKUP/VACCINATION, but
            // targets the pregnancy-week screen.
            TelemedNavigatorAction.PREGNANCY -> {
                val findPatient = patient ?: viewModel.repository.patients.value.findFirstWithFlag()
                if (findPatient == null) return

                val toSectionsInfo = createParentInfo(data.title, viewModel.parentInfo).toSectionsInfo()
                val navigatorActionData = ExaminationsType.fromTelemedAction(data.action) ?: return

                NavigatorFragmentDirections.actionCategoriesToPregnancyWeek(
                    ExaminationsInput(
                        findPatient.id,
                        navigatorActionData,
                        toSectionsInfo.section,
                        toSectionsInfo.subsection,
                        toSectionsInfo.subSubsection
                    )
                )
            }

            TelemedNavigatorAction.HIDDEN_SYMPTOMS -> {
                if (draftId == null) return

                // Hands the category, draft id and optional patient id to the view model. This
                // branch does no navigation itself.
                viewModel.getSymptomatorData(data, draftId, patient?.id)
                null
            }

            TelemedNavigatorAction.UNSUPPORTED -> return
        }
        // Null here means the branch has already navigated (symptomator) or deferred to the view
        // model (hidden symptoms).
        if (directions != null) {
            findNavController().navigateSafely(directions)
        }
    }

    internal fun showSelectPatient(data: NavigatorCategoryData) {
        // The tag lookup stops a second sheet from stacking when SelectPatient events repeat while
        // one is still shown.
        if (childFragmentManager.findFragmentByTag("SelectPatientBottomSheet") == null) {
            val sectionsInfo = createParentInfo(data.title, viewModel.parentInfo).toSectionsInfo()
            SelectPatientBottomSheet.newInstance(
                PatientSelectInput.Navigator(
                    sectionsInfo.section,
                    sectionsInfo.subsection,
                    sectionsInfo.subSubsection,
                    data.disableAdult,
                    data.toPatientsSortOptions(),
                    StartFlow.TELEMED_NAVIGATOR
                )
            ).show(childFragmentManager, "SelectPatientBottomSheet")
        }
    }

    /**
     * Starts SymptomatorActivity with the draft and category wrapped in a Telemed source. error()
     * throws IllegalStateException if SymptomatorType has no mapping for the category action.
     * openCategory calls it only for SYMPTOM_ANALYSIS and SYMPTOMS.
     */
    internal fun openSymptomator(
        draftId: Int,
        patientId: Int?,
        categoryData: NavigatorCategoryData,
        symptomatorStartDestination: SymptomatorStartDestination
    ) {
        SymptomatorActivity.start(
            context = requireContext(),
            input = SymptomatorMainInput(
                patientId,
                null,
                StartFlow.NONE,
                SymptomatorType.fromNavigatorAction(categoryData.action)
                    ?: error("Symptomator can't be opened with navigation.action=${categoryData.action}"),
                SymptomatorSource.Telemed(draftId, categoryData.id),
                destination = symptomatorStartDestination
            )
        )
    }
}
