/*
 * Hosts the patients navigation graph and chooses its first screen from the PatientsInput passed
 * in when the activity is launched. onCreate sets a cancelled result, reads that input from the
 * view model's saved state, and builds the graph once the lifecycle reaches STARTED. The two
 * listener callbacks are how hosted screens replace the cancelled result with an OK result
 * carrying a patient id. The companion builds the launch intents, so every entry point puts the
 * input under the key that onCreate reads.
 */
package ru.evlarex.dorretro.presentation.patients.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityPatientsBinding
import ru.evlarex.dorretro.presentation.patients.PatientsFragmentArgs
import ru.evlarex.dorretro.presentation.patients.form.PatientMainStepFragmentArgs
import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardFragmentArgs
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.utils.SentryNavigationObserver

/**
 * Both listener interfaces produce the same result, so it does not matter whether a screen reports
 * an edit or a save.
 */
class PatientsActivity : AppActivity(), PatientsEditsListener, PatientMainStepListener {

    private val viewModel: PatientsMainViewModel by viewModel()

    /**
     * Each call overwrites the previous result, so the caller receives the id from the last edit
     * or save.
     */
    override fun onPatientEdited(patientId: Int) {
        val data = Intent().apply { putExtra(PATIENT_ID_KEY, patientId) }
        setResult(Activity.RESULT_OK, data)
    }

    override fun onPatientSaved(patientId: Int) {
        val data = Intent().apply { putExtra(PATIENT_ID_KEY, patientId) }
        setResult(Activity.RESULT_OK, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Set before anything else, so leaving without an edit or save returns RESULT_CANCELED
        // with no data.
        setResult(Activity.RESULT_CANCELED)

        val binding = ActivityPatientsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Graph setup is deferred until the lifecycle reaches STARTED.
        launchWhen(Lifecycle.State.STARTED) {
            // View id of the navigation host container
            findNavController(R.id.main_nav_host_fragment).apply {
                val navGraph = navInflater.inflate(R.navigation.nav_patients)

                // Expects the PatientsInput that createIntent stored under KEY_PATIENTS_INPUT; the
                // input's subtype selects both the start fragment id and the argument bundle for
                // that fragment.
                val fragmentInput: Pair<Int, Bundle> = when (val savedStartFragment = viewModel.savedState.get<PatientsInput>(KEY_PATIENTS_INPUT)) {
                    null -> {
                        // With no input there is no screen to start, so the activity closes
                        // without setting any graph.
                        finish()
                        return@launchWhen
                    }
                    is PatientsInput.PatientsList -> {
                        R.id.patientsFragment to PatientsFragmentArgs(savedStartFragment).toBundle()
                    }
                    is PatientsInput.MainStepForm -> {
                        // A new patient form in FLOW mode, which takes startFlow and
                        // showPhoneInput from the input rather than from the KEY_START_FLOW extra.
                        R.id.patientMainStepFragment to PatientMainStepFragmentArgs(
                            PatientStepInput(
                                PatientStepMode.FLOW,
                                null,
                                startFlow = savedStartFragment.startFlow,
                                showPhoneInput = savedStartFragment.showPhoneInput,
                            )
                        ).toBundle()
                    }
                    is PatientsInput.MedCard -> {
                        R.id.medCardFragment to MedCardFragmentArgs(savedStartFragment.medCardInput).toBundle()

                    }
                }
                // The start destination must be changed before setGraph, because setGraph hands
                // the bundle to the start destination.
                navGraph.setStartDestination(fragmentInput.first)

                setGraph(navGraph, fragmentInput.second)
            }
        }

        // Receives a lambda, so the nav controller is looked up when the observer runs rather than
        // during onCreate.
        lifecycle.addObserver(SentryNavigationObserver { findNavController(R.id.main_nav_host_fragment) })

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        const val KEY_START_FLOW = "key_start_flow"
        const val KEY_PATIENTS_INPUT = "key_patients_input"
        const val PATIENT_ID_KEY = "patient_id"

        /**
         * Plain startActivity, so no result comes back to the caller; callers that need the
         * patient id should launch the intent from createIntent for a result.
         */
        fun start(
            context: Context,
            input: PatientsInput,
            startFlow: StartFlow = StartFlow.NONE,
        ) = context.startActivity(createIntent(context, input, startFlow))

        /**
         * Both values go in as extras, but onCreate picks the screen from the input alone.
         */
        fun createIntent(
            context: Context,
            input: PatientsInput,
            startFlow: StartFlow = StartFlow.NONE,
        ): Intent = Intent(
            context,
            PatientsActivity::class.java
        ).putExtra(KEY_PATIENTS_INPUT, input)
            .putExtra(KEY_START_FLOW, startFlow)

        /**
         * Always shows the phone input, which is the same value as MainStepForm's default.
         */
        fun startMainStep(context: Context, flow: StartFlow) = context.startActivity(
            createMainStepIntent(context, flow, showPhoneInput = true)
        )

        /**
         * Same behaviour as startMainStepForm: a MainStepForm with startFlow NONE and
         * showPhoneInput true.
         */
        fun startMainStepDefault(context: Context) = start(context, PatientsInput.MainStepForm())

        fun startMainStepForm(context: Context) = start(context, PatientsInput.MainStepForm())

        /**
         * The patients screen opened on its main step form (a new patient), with every default;
         * the notification routes (NotificationsActivity, the profile's notification list) use it.
         */
        fun openMain(context: Context) = startMainStepForm(context)

        /**
         * The patients screen opened on the list of the user's patients, with every default.
         */
        fun openList(context: Context) = start(context, PatientsInput.PatientsList())

        /**
         * The flow goes into the MainStepForm, while the KEY_START_FLOW extra keeps createIntent's
         * default NONE. For example, passing any flow X gives a form with startFlow X next to an
         * extra set to NONE.
         */
        fun createMainStepIntent(context: Context, startFlow: StartFlow, showPhoneInput: Boolean): Intent = createIntent(
            context,
            PatientsInput.MainStepForm(
                startFlow = startFlow,
                showPhoneInput = showPhoneInput,
            )
        )
    }
}
