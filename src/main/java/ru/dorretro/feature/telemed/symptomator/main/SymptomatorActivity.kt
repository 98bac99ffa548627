/*
 * Hosts the symptomator flow and decides which screen it opens with. Start info from the view
 * model is handled once, and the user then picks an existing patient, creates one through the
 * add-patient contract, or fills in a short patient form. Once a patient is known, the activity
 * inflates the symptomator nav graph and sets its start destination and argument bundle from the
 * view model's destination. The patient id and new-patient flag live in the view model and are
 * written before any navigation, so the graph builders always read the current patient. Content
 * state and error events are collected only while the activity is started.
 */
package ru.dorretro.feature.telemed.symptomator.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.contracts.AddPatientContract
import ru.dorretro.core.ui.listener.SelectPatientListener
import ru.dorretro.core.ui.utils.SentryNavigationObserver
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.ActivitySymptomatorBinding
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortFragmentArgs
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortInput
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsFragmentArgs
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsFragmentArgs
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragmentArgs
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomsInput

internal class SymptomatorActivity : AppActivity(), SelectPatientListener {

    companion object {
        /**
         * SINGLE_TOP reuses this activity if it is already on top instead of stacking a second
         * copy; the input travels under the "symptomator_input" extra key, so whatever reads it
         * must use the same key.
         */
        fun start(context: Context, input: SymptomatorMainInput) {
            context.startActivity(
                Intent(context, SymptomatorActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("symptomator_input", input)
                },
            )
        }
    }

    private lateinit var binding: ActivitySymptomatorBinding
    private val viewModel by viewModel<SymptomatorMainViewModel>()
    private val addPatientContract: AddPatientContract by inject()
    private val flowNavigator: SymptomatorFlowNavigator by inject()

    /**
     * Registered as a property initializer because an activity-result launcher must be registered
     * before the activity is started. A null id, as when the user cancels, changes nothing. A
     * returned id is stored as a new patient, and the start info is handled again; for telemed
     * users or subscribers it then goes straight to the start destination.
     */
    private val addPatientLauncher = registerForActivityResult(addPatientContract) { patientId ->
        patientId?.let {
            viewModel.patientId.value = it
            viewModel.isPatientNew.value = true
            viewModel.startInfo.value?.let(::handleStartInfo)
        }
    }

    /**
     * Tracks the choice and stores the patient as not new before branching, so later navigation
     * reads these values. Nothing navigates until the start info has loaded.
     */
    override fun onPatientSelected(patient: Patient, startFlow: StartFlow) {
        viewModel.trackChoosePatient(patient.id)
        viewModel.patientId.value = patient.id
        viewModel.isPatientNew.value = false
        viewModel.startInfo.value?.let { info ->
            val isCompletePatient = patient.calculated.validation.hasBaseProfileInfo
            // For example, a non-telemed user who is not a subscriber, with a patient that has
            // base profile info, gets the patient form. Any other combination of these three flags
            // opens the start destination.
            if (info.isTelemed || !info.isNotSubscriber || !isCompletePatient) {
                navigateToStartDestination(patientId = patient.id, isPatientNew = false)
            } else {
                navigateToPatientForm(patient)
            }
        }
    }

    /**
     * Inflates a fresh copy of the graph on every call, so whatever was shown before is replaced.
     * isPatientNew is nullable because it may come straight from the view model's LiveData value.
     */
    private fun navigateToStartDestination(patientId: Int, isPatientNew: Boolean?) {
        val navController = findNavController(R.id.nav_host_symptomator)
        val navGraph = navController.navInflater.inflate(R.navigation.symptomator_navigation)

        // Each branch pairs a fragment id with an argument bundle. The shared fields (patient,
        // start flow, source, type, analytic name) come from the view model, and Questions and
        // Related add their own data from the destination object.
        val (containerId, args) = when (val destination = viewModel.destination) {
            SymptomatorStartDestination.Symptoms -> {
                R.id.symptoms to SymptomsFragmentArgs(
                    input = SymptomsInput(
                        type = viewModel.symptomatorType,
                        patientId = patientId,
                        isPatientNew = isPatientNew,
                        startFlow = viewModel.startFlow,
                        source = viewModel.source,
                        startFlowAnalyticName = viewModel.startFlowAnalyticName,
                    ),
                ).toBundle()
            }

            is SymptomatorStartDestination.Questions -> {
                R.id.questions to SymptomatorQuestionsFragmentArgs(
                    params = SymptomatorParams(
                        patientId = patientId,
                        isPatientNew = isPatientNew,
                        startFlow = viewModel.startFlow,
                        source = viewModel.source,
                        symptomatorProfileId = destination.symptomatorProfileId,
                        type = viewModel.symptomatorType,
                        symptomatorQuestions = destination.symptomatorQuestions,
                        approximateTime = destination.approximateTime,
                        draftId = destination.draftId,
                        uploadRules = destination.uploadRules,
                        startFlowAnalyticName = viewModel.startFlowAnalyticName,
                        questionId = destination.questionId,
                        symptomId = destination.symptomId,
                    ),
                ).toBundle()
            }

            is SymptomatorStartDestination.Related -> {
                R.id.related_symptoms to RelatedSymptomsFragmentArgs(
                    params = RelatedSymptomParams(
                        symptomatorProfileId = destination.symptomatorProfileId,
                        patientId = patientId,
                        isPatientNew = isPatientNew,
                        startFlow = viewModel.startFlow,
                        source = viewModel.source,
                        symptoms = destination.symptoms,
                        additionalSymptoms = destination.additionalSymptoms,
                        relatedSymptoms = destination.relatedSymptoms,
                        type = viewModel.symptomatorType,
                        draftId = destination.draftId,
                        startFlowAnalyticName = viewModel.startFlowAnalyticName,
                    ),
                ).toBundle()
            }
        }

        // The start destination must be set before setGraph, because setGraph opens the graph's
        // start destination with the given arguments.
        navGraph.setStartDestination(containerId)
        navController.setGraph(navGraph, args)
    }

    /**
     * A null patient opens the form with no patient id, so a new patient is entered. The view
     * model's destination is passed along so the form can continue to the chosen screen.
     */
    private fun navigateToPatientForm(patient: Patient?) {
        val navController = findNavController(R.id.nav_host_symptomator)
        val navGraph = navController.navInflater.inflate(R.navigation.symptomator_navigation)

        navGraph.setStartDestination(R.id.patient_form_short)

        val input = PatientFormSymptomatorShortInput(
            patientId = patient?.id,
            startFlow = viewModel.startFlow,
            symptomatorType = viewModel.symptomatorType,
            source = viewModel.source,
            startFlowAnalyticName = viewModel.startFlowAnalyticName,
            destination = viewModel.destination,
        )

        val args = PatientFormSymptomatorShortFragmentArgs(
            input = input,
        ).toBundle()

        navController.setGraph(navGraph, args)
    }

    /**
     * Order of the cases matters. Telemed users and subscribers are checked first, so hasNoPatient
     * is only consulted for non-telemed non-subscribers. For example, a non-subscriber with no
     * patients gets the empty patient form, while a subscriber with no stored patient id gets the
     * start-flow dialog.
     */
    private fun handleStartInfo(startInfo: SymptomatorStartInfo) {
        when {
            startInfo.isTelemed || !startInfo.isNotSubscriber -> {
                val patientId = viewModel.patientId.value
                if (patientId == null) {
                    flowNavigator.openStartFlowDialog(supportFragmentManager, viewModel.startFlow)
                } else {
                    navigateToStartDestination(patientId = patientId, isPatientNew = viewModel.isPatientNew.value)
                }
            }
            startInfo.hasNoPatient -> {
                viewModel.trackCreateNew()
                navigateToPatientForm(null)
            }
            else -> {
                flowNavigator.openStartFlowDialog(supportFragmentManager, viewModel.startFlow)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivitySymptomatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // flowWithLifecycle stops collecting when the activity drops below STARTED and starts
        // again on return, so the state view is never updated while stopped.
        viewModel.contentStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.stateView.currentState = it }
            .launchIn(lifecycleScope)

        viewModel.errors
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                UniversalErrorHandler.showErrorViewWithDefaults(
                    view = binding.viewError,
                    event = event,
                    onClickNoInternetAction = viewModel::refresh,
                    onClickNoServerAction = viewModel::refresh,
                )
            }
            .launchIn(lifecycleScope)

        // The start info is handled only once, then the observer removes itself
        viewModel.startInfo.observe(this, object : Observer<SymptomatorStartInfo> {
            override fun onChanged(value: SymptomatorStartInfo) {
                // Later values from a refresh will not navigate again. The launcher callback and
                // the listener methods read startInfo.value directly instead.
                viewModel.startInfo.removeObserver(this)
                handleStartInfo(value)
            }
        })

        // The nav controller is passed as a lambda, so it is looked up when the observer invokes
        // it rather than at this point.
        lifecycle.addObserver(SentryNavigationObserver { findNavController(R.id.nav_host_symptomator) })
        // Makes window inset dispatch behave the same on older API levels, to go with the
        // edge-to-edge layout enabled at the start of onCreate.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * Does nothing until the start info has loaded. Telemed users and subscribers launch the
     * add-patient contract with the free symptomator flow, and the launcher's callback continues
     * from there; everyone else gets the empty patient form.
     */
    override fun onStartFlowSelected(startFlow: StartFlow) {
        viewModel.trackCreateNew()
        viewModel.startInfo.value?.let {
            if (it.isTelemed || !it.isNotSubscriber) {
                addPatientLauncher.launch(StartFlow.SYMPTOMATOR_FREE)
            } else {
                navigateToPatientForm(null)
            }
        }
    }
}
