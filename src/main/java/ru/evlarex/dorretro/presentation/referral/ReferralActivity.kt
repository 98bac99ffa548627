/*
 * Hosts the referral screens in one activity. The intent extras feed the Koin view model, and the
 * view model's first referral data emission chooses the start destination of the referral
 * navigation graph, which is then set on the nav host. The child screens call back through the
 * listener methods to go up, finish, or open the rules. Those calls use the stored controller,
 * which is assigned only in that first emission, so they depend on the data having arrived first.
 */
package ru.evlarex.dorretro.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityReferralBinding
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class ReferralActivity :
    AppActivity(),
    InviteFriendListener,
    InviteRulesListener {

    /**
     * The keys of the extras that createIntent writes and the view model's parameters are read from.
     */
    companion object {
        private const val KEY_START_RULES = "key_start_rules"
        private const val KEY_REFERRAL_DATA = "key_referral_data"
        private const val KEY_START_FLOW = "key_start_flow"
        private const val KEY_SCROLL_TO_NO_POINTS = "KEY_SCROLL_TO_NO_POINTS"

        /**
         * Every extra is written, even the defaults and a null data, so the view model reads its
         * parameters from the same keys whichever overload started the screen. When the extras are
         * missing entirely, the reads fall back to false, null and NONE.
         */
        fun createIntent(
            context: Context,
            startRules: Boolean = false,
            data: ReferralProgramData? = null,
            flow: StartFlow = StartFlow.NONE,
            scrollToNoPoints: Boolean = false,
        ) =
            Intent(context, ReferralActivity::class.java)
                .putExtra(KEY_START_RULES, startRules)
                .putExtra(KEY_REFERRAL_DATA, data)
                .putExtra(KEY_START_FLOW, flow)
                .putExtra(KEY_SCROLL_TO_NO_POINTS, scrollToNoPoints)

        /**
         * Opens the screen with both the start-rules and scroll flags at their default of false,
         * passing only the data and flow.
         */
        fun start(
            context: Context,
            data: ReferralProgramData? = null,
            flow: StartFlow = StartFlow.NONE,
        ) {
            context.startActivity(createIntent(context, data = data, flow = flow))
        }
    }

    private val viewModel by viewModel<ReferralViewModel> {
        // The view model's definition takes, in this order: the rules as the start screen, the
        // scroll to the no-points answer, the programme data and the flow the screen was opened from.
        val extras = intent.extras
        parametersOf(
            extras?.getBoolean(KEY_START_RULES) ?: false,
            extras?.getBoolean(KEY_SCROLL_TO_NO_POINTS) ?: false,
            extras?.getParcelable<ReferralProgramData>(KEY_REFERRAL_DATA),
            extras?.getSerializable(KEY_START_FLOW) as? StartFlow ?: StartFlow.NONE,
        )
    }

    internal lateinit var binding: ActivityReferralBinding

    /**
     * Assigned only when the first data arrives in onCreate. Until then the up, dismiss and rules
     * callbacks have no controller to navigate with.
     */
    private lateinit var navController: NavController

    /** Dismissing the rules goes back the same way as the up button. */
    override fun onRulesDismissed() {
        onUpClicked()
    }

    /**
     * navigateUp returns false when there is nothing left to pop, for example on the start
     * destination, so the activity closes instead.
     */
    override fun onUpClicked() {
        if (navController.navigateUp().not()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_referral, null, false)
        binding = ActivityReferralBinding.bind(view)

        setContentView(binding.root)

        // The root view shows whatever content state the view model emits, for as long as the
        // activity is alive.
        viewModel.contentState.observe(this) { state -> binding.root.currentState = state }

        // The start destination is chosen once, from the first referral data emitted
        viewModel.dataView.run {
            observe(
                this@ReferralActivity,
                object : Observer<ReferralProgramData?> {
                    override fun onChanged(value: ReferralProgramData?) {
                        // The observer is removed before anything else, so a later emission cannot
                        // call setGraph again and replace the graph and its back stack.
                        removeObserver(this)
                        val data = value
                        val fragment = supportFragmentManager
                            .findFragmentById(R.id.navHostFragment) as NavHostFragment
                        // The cases are checked in this order. A preloaded view model opens the
                        // rules with a hand-built bundle. Non-null data opens the programme screen
                        // with that data and the start flow. Null data opens the invite screen
                        // with no arguments. For example, isPreloaded false with non-null data
                        // gives referralProgramFragment.
                        val navGraphId = if (viewModel.isPreloaded) {
                            Pair(
                                R.id.inviteRulesFragment,
                                bundleOf(
                                    "scrollToNoPoints" to
                                        viewModel.startRules,
                                    "referralProgramData" to data,
                                ),
                            )
                        } else if (data != null) {
                            val args = ReferralProgramFragmentArgs(
                                referralData = data,
                                startFlow = viewModel.startFlow,
                            )
                            Pair(R.id.referralProgramFragment, args.toBundle())
                        } else {
                            Pair(R.id.inviteFriendFragment, null)
                        }
                        val (navigationId, arg) = navGraphId
                        fragment.navController.apply {
                            val navInflater = navInflater

                            // The start destination is replaced after inflating and before
                            // setGraph, so the chosen screen is first on the back stack and
                            // receives arg as its start arguments.
                            val graph = navInflater.inflate(R.navigation.referral_graph)
                            graph.setStartDestination(navigationId)
                            setGraph(graph, arg)
                        }
                        navController = fragment.navController
                    }
                },
            )
        }

        // The lambda defers reading navController, which is not yet assigned at this point in
        // onCreate.
        lifecycle.addObserver(
            SentryNavigationObserver { navController },
        )
        // Compat insets dispatch on the decor view goes with the edge-to-edge window enabled
        // above.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * The action starts from the invite-friend screen, so it matches the graph only while that
     * screen is the current one.
     */
    override fun onRulesClicked() {
        navController.navigateSafely(
            InviteFriendFragmentDirections.actionInviteFriendToInviteRules(),
        )
    }
}
