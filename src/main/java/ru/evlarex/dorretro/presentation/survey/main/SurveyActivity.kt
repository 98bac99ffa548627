/*
 * Opens the survey screen from a SurveyMainInput and sets the navigation graph once the view model
 * reports content. Two coroutines run only while the activity is started. One collects the view
 * model's error events. The other collects its content state and sets graph_survey, passing a
 * SurveyInput built from the view model's input as the start argument. start and launch are the
 * entry points, and both build the same intent.
 */
package ru.evlarex.dorretro.presentation.survey.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ParamsProvider
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.survey.SurveyInput
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.model.ContentState

/**
 * Hosts the survey flow (questions, question image, results) in its nav host. The input comes in
 * the "survey_input" extra, which the view model reads from its saved state; the flow starts once
 * the view model has loaded the patients and the subscription.
 */
internal class SurveyActivity : AppActivity() {

    internal val viewModel by viewModel<SurveyMainViewModel>()

    /**
     * This is first read only inside the content collector, and setContentView has already
     * inflated the layout by then.
     */
    private val navController by lazy { ParamsProvider(13, this).invoke() as NavController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)

        val showError = MultiActionLambda(8, this)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity stops and starts it again
            // on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events for which getContentIfNotHandled returns null are skipped.
                viewModel.errors.collect { event -> event.getContentIfNotHandled()?.let(showError) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contentFlow.collect { state ->
                    // The graph is set once; after recreation the nav host restores its own.
                    if (state == ContentState.CONTENT && savedInstanceState == null && !hasGraph()) {
                        // Each return to STARTED collects contentFlow again. If it still reports
                        // CONTENT and the hasGraph check were missing, the graph would be set
                        // again, sending the user back to its start destination.
                        navController.setGraph(R.navigation.graph_survey, startArguments())
                    }
                }
            }
        }
    }

    /**
     * NavController.graph throws while no graph is set, so a failed read means there is no graph
     * yet.
     */
    private fun hasGraph(): Boolean = runCatching { navController.graph }.isSuccess

    private fun startArguments(): Bundle {
        // Every field of the view model's input is copied into a SurveyInput under the "input"
        // key, which the start destination reads as its argument.
        val input = viewModel.getSurveyInput()
        return bundleOf(
            "input" to SurveyInput(
                patientId = input.patientId,
                surveyId = input.surveyId,
                isPatientNew = input.isPatientNew,
                startFlow = input.startFlow,
                selectedTags = input.selectedTags,
                conversationUuid = input.conversationUuid,
            ),
        )
    }

    companion object {
        fun start(context: Context, input: SurveyMainInput) {
            context.startActivity(createIntent(context, input))
        }

        /**
         * Does the same as start.
         */
        fun launch(context: Context, input: SurveyMainInput) = start(context, input)

        private fun createIntent(context: Context, input: SurveyMainInput): Intent =
            Intent(context, SurveyActivity::class.java).putExtra("survey_input", input)
    }
}
