/*
 * Hosts the recommendations navigation graph. It reads the launch input from the intent into a
 * ViewModel, picks the start destination from that input, and implements the two fragment
 * contracts. Retry requests go out as an Event on the ViewModel's events, which is also what
 * previewState returns, so the preview side observes retries through that same LiveData. Back
 * moves up the navigation stack and finishes the activity once nothing is left to pop.
 */
package ru.evlarex.dorretro.presentation.recommendation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityRecommendationsBinding
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class RecommendationsActivity :
    AppActivity(),
    TypeRecommendationsPreviewContract,
    TypeRecommendationsContract {
    /**
     * The extra key must match the one written in start; if the extra is missing, null is passed
     * as the parameter.
     */
    private val viewModel: RecommendationViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<RecommendationsInput>("recommendations_input"))
    }

    override fun onRetry() {
        viewModel.events.value = Event(Unit)
    }

    override fun onBack() {
        val navController = findNavController(R.id.nav_host_fragment)

        if (!navController.navigateUp()) {
            finish()
        }
    }

    override fun updatePreview(
        appointmentServiceId: Int?,
        patientId: Int,
        type: String,
    ) {
        // Both input variants carry the active screen. It is copied into the new params, so the
        // type screen's analytics report the same screen.
        val activeScreen =
            when (val input = viewModel.input) {
                is RecommendationsInput.Default -> input.activeScreen
                is RecommendationsInput.Patient -> input.params.activeScreen
            }

        val params =
            TypeRecommendationParams(
                type = type,
                appointmentServiceId = appointmentServiceId,
                patientId = patientId,
                activeScreen = activeScreen,
            )
        val directions = TypeRecommendationsFragmentDirections.actionSectionsToRecommendations(params)
        findNavController(R.id.nav_host_fragment).navigateSafely(directions)
    }

    override val previewState: LiveData<Event<Unit>>
        get() = viewModel.events

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is set up before the window content is
        // created.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ActivityRecommendationsBinding.inflate(layoutInflater).run {
            setContentView(root)
        }

        // The graph is built once the lifecycle reaches STARTED, by which point the nav host from
        // the inflated layout can be found.
        launchWhen(Lifecycle.State.STARTED) {
            val navController = findNavController(R.id.nav_host_fragment)

            val input = viewModel.input

            val graph =
                navController.navInflater.inflate(R.navigation.nav_recommendations).apply {
                    val startArgs: Bundle?
                    if (input is RecommendationsInput.Patient && input.isStartDestination) {
                        setStartDestination(R.id.recommendationsPatientFragment)
                        val params = input.params
                        startArgs = PatientRecommendationsFragmentArgs(params).toBundle()
                    } else {
                        // Every other input starts on the type list, which is given only the
                        // active screen.
                        setStartDestination(R.id.TypeRecommendationsFragment)
                        val activeScreen =
                            when (input) {
                                is RecommendationsInput.Default -> input.activeScreen
                                is RecommendationsInput.Patient -> input.params.activeScreen
                            }
                        startArgs = TypeRecommendationsFragmentArgs(activeScreen).toBundle()
                    }
                    // Inside apply, this refers to the inflated graph, so the chosen start
                    // destination and its arguments are set together.
                    navController.setGraph(this, startArgs)

                    // A Patient input that is not the start is pushed on top of the type list
                    // after the graph is set, so back returns to the list instead of closing the
                    // activity.
                    if (input is RecommendationsInput.Patient && !input.isStartDestination) {
                        val params = input.params
                        val directions = TypeRecommendationsFragmentDirections.actionSectionsToRecommendations(params)
                        navController.navigateSafely(directions)
                    }
                }
        }

        // The lambda looks up the controller each time it is called rather than capturing one now.
        lifecycle.addObserver(SentryNavigationObserver { findNavController(R.id.nav_host_fragment) })

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        /**
         * Puts the input under the same key that the viewModel delegate reads back.
         */
        fun start(context: Context, input: RecommendationsInput) {
            Intent(context, RecommendationsActivity::class.java)
                .putExtra("recommendations_input", input)
                .also(context::startActivity)
        }
    }
}
