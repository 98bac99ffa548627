/*
 * Hosts the app feedback flow inside a navigation host. onCreate routes back presses to
 * AppFeedbackActionHandler, mirrors the view model's content state onto stateViewGroup and hands
 * error events to AppFeedbackErrorObserver. The navigation graph is set only when the first
 * hasHistoryData value arrives. Its start destination is chosen from that value and from the
 * AppFeedbackInput stored under "input", the extra that createIntent writes.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityAppFeedbackBinding
import ru.evlarex.dorretro.presentation.feedback.appfeedback.chat.FeedbackChatFragmentArgs
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorFragmentArgs
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorInput
import ru.dorretro.core.ui.activity.AppActivity

class AppFeedbackActivity : AppActivity() {

    internal lateinit var binding: ActivityAppFeedbackBinding
    private val viewModel by viewModel<AppFeedbackMainViewModel> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the window is configured before any
        // content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAppFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressed = AppFeedbackActionHandler(this))

        // Each value collected while the activity is STARTED or above becomes the current state of
        // stateViewGroup. Collection stops below STARTED and restarts on return.
        viewModel.contentStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.stateViewGroup.currentState = it }
            .launchIn(lifecycleScope)

        val error = AppFeedbackErrorObserver(this, viewModel)
        viewModel.errorEvents.observe(this, error::invoke)

        viewModel.hasHistoryData.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(isEmptyHistory: Boolean) {
                    // The observer detaches itself on the first value, so the graph is set once. A
                    // later emission would otherwise reset the graph and its back stack.
                    viewModel.hasHistoryData.removeObserver(this)
                    val input = viewModel.savedStateHandle
                        .get<AppFeedbackInput>("input")
                    val navController = findNavController(R.id.host)
                    val navGraph = navController.navInflater.inflate(R.navigation.app_feedback_graph)
                    // With RequestsOrNavigator, true starts at action_multiRequest with no
                    // arguments, and false starts the navigator with
                    // FeedbackNavigatorInput(false). ExistedChat opens the chat with the input
                    // itself as its arguments. Any other input, including none saved, also starts
                    // the navigator with FeedbackNavigatorInput(false).
                    val params: Pair<Int, Bundle?> = when (input) {
                        is AppFeedbackInput.RequestsOrNavigator -> when (isEmptyHistory) {
                            true -> R.id.action_multiRequest to null
                            false -> R.id.action_navigatorFeedbackFragment to
                                FeedbackNavigatorFragmentArgs(FeedbackNavigatorInput(false)).toBundle()
                        }
                        is AppFeedbackInput.ExistedChat -> R.id.chatFeedbackFragment to FeedbackChatFragmentArgs(input).toBundle()
                        else -> R.id.action_navigatorFeedbackFragment to
                            FeedbackNavigatorFragmentArgs(FeedbackNavigatorInput(false)).toBundle()
                    }
                    navGraph.setStartDestination(params.first)
                    navController.setGraph(navGraph, params.second)
                }
            },
        )

        // Makes window insets reach child views on older API levels the same way they do on newer
        // ones.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        /**
         * Stores the input under "input", the key read back in onCreate, and the nullable push
         * data under "push_data".
         */
        fun createIntent(context: Context, input: AppFeedbackInput, data: SendPushStatusData?): Intent {
            return Intent(context, AppFeedbackActivity::class.java)
                .putExtra("input", input)
                .putExtra("push_data", data)
        }
    }
}
