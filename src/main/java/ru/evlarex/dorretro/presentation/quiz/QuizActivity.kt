/*
 * Hosts the quiz screens and picks which one opens first. `start` and `createIntent` put the start
 * destination and launch mode into intent extras. `onCreate` sets the layout, registers a
 * navigation observer and insets dispatch, and schedules graph setup. That setup reads the extras
 * back through the view model's `savedStateHandle`. It then sets the navigation graph with either
 * a single card or the list as its start.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityQuizBinding
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class QuizActivity : AppActivity() {

    companion object {
        private const val EXTRA_START_DESTINATION = "start_destination"
        private const val EXTRA_LAUNCH_MODE = "launch_mode"

        /**
         * The two extras are the only channel between callers and `observeNavigation`, so their
         * keys must match the lookups there.
         */
        fun createIntent(
            context: Context,
            startDest: QuizStartDestination,
            launchMode: QuizLaunchMode,
        ): Intent =
            Intent(context, QuizActivity::class.java)
                .putExtra(EXTRA_START_DESTINATION, startDest)
                .putExtra(EXTRA_LAUNCH_MODE, launchMode)

        fun start(
            context: Context,
            startDest: QuizStartDestination,
            launchMode: QuizLaunchMode = QuizLaunchMode.DEFAULT,
        ) {
            context.startActivity(createIntent(context, startDest, launchMode))
        }
    }

    private val viewModel by viewModel<QuizMainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeNavigation()

        // The lambda defers the controller lookup until the observer needs it, after the content
        // view exists.
        val observer = SentryNavigationObserver { findNavController(R.id.fragmentContainer) }
        lifecycle.addObserver(observer)

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    private fun observeNavigation() {
        // The graph is built only once the lifecycle reaches STARTED, not directly inside
        // `onCreate`.
        launchWhen(Lifecycle.State.STARTED) {
            val controller = findNavController(R.id.fragmentContainer)
            val navGraph = controller.navInflater.inflate(R.navigation.core_quiz)

            // `DetailStart` opens the single card fragment with its id, `showListOnBackPress` and
            // analytics params, and `isStartDestination = true`. Any other value, including a
            // missing extra, opens the list fragment.
            val startDestRoute =
                viewModel.savedStateHandle.get<QuizStartDestination>(EXTRA_START_DESTINATION)
            val (destId, destArgs) =
                if (startDestRoute is QuizStartDestination.DetailStart) {
                    val fragment = ru.dorretro.core.ui.R.id.quizSingleCardFragment
                    val startDestArgs = QuizFragmentArgs(
                        id = startDestRoute.id,
                        isStartDestination = true,
                        showListOnBackPress = startDestRoute.showListOnBackPress,
                        analyticsParams = startDestRoute.analyticsParams,
                    )
                    fragment to startDestArgs.toBundle()
                } else {
                    val fragment = ru.dorretro.core.ui.R.id.quizListFragment

                    // A missing launch mode extra falls back to `QuizLaunchMode.DEFAULT`, matching
                    // the default in `start`.
                    val launchMode: QuizLaunchMode =
                        viewModel.savedStateHandle.get<QuizLaunchMode>(EXTRA_LAUNCH_MODE)
                            ?: QuizLaunchMode.DEFAULT

                    val startDestArgs = QuizListFragmentArgs(launchMode)
                    fragment to startDestArgs.toBundle()
                }

            // The start destination is set on the graph before `setGraph`, because `setGraph`
            // opens that start destination with `destArgs`.
            navGraph.setStartDestination(destId)
            controller.setGraph(navGraph, destArgs)
        }
    }
}
