/*
 * Hosts the telemedicine screens in one activity. On creation it reads the TelemedInput that
 * createIntent stored under "input", picks the matching start destination of the nav_telemed graph
 * and hands that screen its arguments. Child screens report back through the listener interfaces,
 * which set the OK result that TelemedFeedbackContract later reads. The companion builds launch
 * intents, including a notification PendingIntent whose "push_data" extra TelemedViewModel
 * consumes when it is created.
 */
package ru.evlarex.dorretro.presentation.telemed

import ru.evlarex.dorretro.R
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.app.TaskStackBuilder
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.managers.PushListenerService
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsInput
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedCreateFeedbackFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedSuggestReferralProgramFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorFragmentArgs
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class TelemedActivity: AppActivity(R.layout.activity_telemed),
    TelemedFeedbackListener,
    TelemedChooseOperatorListener,
    TelemedChooseConnectionTimeListener {

    /**
     * The activity itself is the ViewModel's parameter, so TelemedViewModel's Activity argument is
     * this instance; "input" and "push_data" are read from the SavedStateHandle it receives, under
     * the same keys createIntent uses for its extras.
     */
    private val viewModel by viewModel<TelemedViewModel> { parametersOf(this) }

    /**
     * Sets RESULT_OK with KEY_IS_FEEDBACK_SENT true, which TelemedFeedbackContract turns into true
     * for the caller.
     */
    override fun onFeedbackSent() {
        setResult(RESULT_OK, Intent().putExtra(KEY_IS_FEEDBACK_SENT, true))
    }

    /**
     * This one override satisfies both TelemedChooseConnectionTimeListener and
     * TelemedChooseOperatorListener, because each declares onConnectionTimeChosen with the same
     * signature; the result carries KEY_IS_CHAT_STARTED true.
     */
    override fun onConnectionTimeChosen() {
        setResult(RESULT_OK, Intent().putExtra(KEY_IS_CHAT_STARTED, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Set first so that leaving without any listener callback reports RESULT_CANCELED, which
        // TelemedFeedbackContract maps to false.
        setResult(Activity.RESULT_CANCELED)
        super.onCreate(savedInstanceState)
        launchWhen(Lifecycle.State.STARTED) {
            val navController = findNavController(R.id.fragmentContainerView)
            val navInflater = navController.navInflater
            val navGraph = navInflater.inflate(R.navigation.nav_telemed)
            // The !! makes a launch without an "input" value throw, so every start must go through
            // createIntent or set that extra itself.
            val input = viewModel.savedState.get<TelemedInput>("input")!!

            // Start destination and its arguments depend on the requested screen
            val args = when (input) {
                TelemedInput.Navigator -> {
                    navGraph.setStartDestination(R.id.navigatorFragment)
                    // Navigator always opens with NavigatorInput.Initial, and nothing from the
                    // input is passed on.
                    NavigatorFragmentArgs(input = NavigatorInput.Initial).toBundle()
                }
                TelemedInput.Faq -> {
                    navGraph.setStartDestination(R.id.faqFragment)
                    // Faq takes no arguments, so the graph is set with a null bundle.
                    null
                }
                is TelemedInput.Doctors -> {
                    navGraph.setStartDestination(R.id.telemedDoctorsFragment)
                    TelemedDoctorsFragmentArgs(input = TelemedDoctorsInput(
                        type = input.type,
                        specialityIds = input.specialityIds
                    )).toBundle()
                }
                is TelemedInput.ConversationHistory -> {
                    navGraph.setStartDestination(R.id.conversationHistoryFragment)
                    ConversationHistoryFragmentArgs(startFlow = input.startFlow).toBundle()
                }
                is TelemedInput.Chat -> {
                    navGraph.setStartDestination(R.id.telemedChatFragment)
                    // Opens an existing chat by uuid, with false passed as the second ExistedChat
                    // argument.
                    TelemedChatFragmentArgs(TelemedChatInput.ExistedChat(uuid = input.uuid, false)).toBundle()
                }
                is TelemedInput.ChooseOperator -> {
                    navGraph.setStartDestination(R.id.chooseOperatorFragment)
                    ChooseOperatorFragmentArgs(input = ChooseOperatorInput(draftId = input.draftId)).toBundle()
                }
                is TelemedInput.NewChat -> {
                    // Both NewChat variants start at the same chat fragment as Chat, and only the
                    // TelemedChatInput subtype differs; for example, FromDraft with draftId 7
                    // becomes TelemedChatInput.NewChat.FromDraft(7).
                    navGraph.setStartDestination(R.id.telemedChatFragment)
                    TelemedChatFragmentArgs(
                        input = when(input) {
                            is TelemedInput.NewChat.FromDraft -> TelemedChatInput.NewChat.FromDraft(input.draftId)
                            is TelemedInput.NewChat.FromNavigatorId -> TelemedChatInput.NewChat.FromNavigatorId(
                                navigatorId = input.navigatorId,
                                fromBanner = input.fromBanner
                            )
                        }
                    ).toBundle()
                }
                is TelemedInput.Conclusion -> {
                    navGraph.setStartDestination(R.id.conclusionFragment)
                    ConclusionFragmentArgs(input.uuid).toBundle()
                }
                is TelemedInput.Feedback -> {
                    navGraph.setStartDestination(R.id.telemedCreateFeedbackFragment)
                    // A null conversationRole falls back to ConversationRole.UNKNOWN, so the
                    // feedback screen always gets a non-null role.
                    TelemedCreateFeedbackFragmentArgs(
                        uuid = input.uuid,
                        conversationRole = input.conversationRole ?: ConversationRole.UNKNOWN,
                        rating = input.rating
                    ).toBundle()
                }
                is TelemedInput.DiscountDetails -> {
                    navGraph.setStartDestination(R.id.discountDetailsFragment)
                    // Built by hand rather than through an Args class. For id 42 the bundle holds
                    // the Int 42 under "id".
                    Bundle().apply { putInt("id", input.id) }
                }
                is TelemedInput.ConclusionByEmail -> {
                    navGraph.setStartDestination(R.id.receiveConclusionsByEmailFragment)
                    // uuid is always null on this path, and only startDestination comes from the
                    // input.
                    ReceiveConclusionsByEmailFragmentArgs(input.startDestination, uuid = null).toBundle()
                }
                is TelemedInput.ReferralSuggest -> {
                    navGraph.setStartDestination(R.id.telemedSuggestReferralProgramFragment)
                    TelemedSuggestReferralProgramFragmentArgs(input.startFlow).toBundle()
                }
            }

            // Every branch above must set the start destination before this call, because setGraph
            // opens whatever start destination the graph holds at that moment, with args as its
            // arguments.
            navController.setGraph(navGraph, args)
        }
        // The observer is given a lambda, so the nav controller is looked up each time the lambda
        // is invoked rather than once during onCreate.
        lifecycle.addObserver(SentryNavigationObserver { findNavController(R.id.fragmentContainerView) })
        val rootView = window.decorView
        // Installed on the decor view, the root of the window's view hierarchy, to go with
        // enableEdgeToEdge at the top of onCreate.
        ViewGroupCompat.installCompatInsetsDispatch(rootView)
    }

    companion object {

        /**
         * Puts input under "input" and data under "push_data", the keys that onCreate and
         * TelemedViewModel read back; data defaults to null.
         */
        fun createIntent(
            context: Context,
            input: TelemedInput,
            data: SendPushStatusData? = null,
            clearTop: Boolean = false,
        ): Intent {
            return Intent(context, TelemedActivity::class.java).apply {
                if (clearTop) {
                    // flags is assigned, not or-ed, so with clearTop the intent carries only
                    // FLAG_ACTIVITY_CLEAR_TOP; without it this method sets no flags.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                putExtra("input", input)
                putExtra("push_data", data)
            }
        }

        /**
         * Builds a back stack so that pressing back from a notification returns to the main screen
         * on the DORRETRO_PLUS tab.
         */
        fun createPendingIntent(
            context: PushListenerService,
            input: TelemedInput,
            data: SendPushStatusData?,
            requestCode: Int,
        ): PendingIntent? {
            // FLAG_UPDATE_CURRENT makes an existing pending intent with the same requestCode take
            // the new extras, and FLAG_IMMUTABLE stops senders from changing them; the result is
            // nullable, as getPendingIntent returns it.
            return TaskStackBuilder.create(context).apply {
                addNextIntentWithParentStack(MainActivity.createIntent(context, tabType = MainTabType.DORRETRO_PLUS).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
                // Added last, so the telemed screen sits on top of the main activity; "af" carries
                // data?.afData and is null when data is null.
                addNextIntent(createIntent(context, input, data).putExtra("af", data?.afData))
            }.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        fun start(context: Context, input: TelemedInput, clearTop: Boolean) {
            // No push data is passed, so TelemedViewModel sends no push status for launches made
            // here.
            context.startActivity(createIntent(context, input, clearTop = clearTop))
        }

        /**
         * Opens a new chat. The flag travels as the "hide_subscription_banner" extra for the chat
         * screen, which hides its subscription banner when it is true.
         */
        fun startNewChat(context: Context, input: TelemedInput.NewChat, hideSubscriptionBanner: Boolean) {
            // clearTop stays false here, so the intent carries no flags.
            context.startActivity(
                createIntent(context, input).putExtra("hide_subscription_banner", hideSubscriptionBanner),
            )
        }
    }
}
