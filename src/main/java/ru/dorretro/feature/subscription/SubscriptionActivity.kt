/*
 * Hosts the subscription feature's navigation graph and picks its start screen from the
 * SubscriptionInput the activity was launched with. createIntent writes that input under "input",
 * and optional push data under "send_push_data", into the launch extras. The view model's saved
 * state exposes those extras, and the input getter reads from it. After the activity is STARTED,
 * the graph is inflated, its start destination is chosen per input variant, and the graph is set
 * on the nav controller together with that destination's arguments. The result defaults to
 * canceled, and back presses handled here close the activity.
 */
package ru.dorretro.feature.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.utils.SentryNavigationObserver
import ru.dorretro.feature.subscription.manage.SubscriptionFragmentArgs
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionFragmentArgs
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionFragmentArgs

/**
 * Entry for any Subscription feature related screen.
 *
 * Subscription activity that controls the main subscription flow.
 *
 * Use [start] and [createIntent] factory methods to obtain intents for this Activity.
 */
class SubscriptionActivity : AppActivity(R.layout.activity_subscription), SubscriptionContract {

    /**
     * The activity is passed as a parameter so the view model can use it when sending push status;
     * its saved state holds the launch extras, so the "input" extra written by createIntent is what
     * input later reads from it.
     */
    private val viewModel: SubscriptionMainViewModel by viewModel { parametersOf(this) }

    /**
     * Input the flow was launched with, read from the view model's saved state.
     */
    override val input: SubscriptionInput
        get() = viewModel.savedStateHandle.get<SubscriptionInput>("input")
            ?: error("SubscriptionFlow can't be launched without input")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Set before any screen runs, so finishing without a later setResult reports
        // RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
        // This callback finishes the whole activity instead of stepping back through the
        // navigation graph.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Graph setup runs in a block bound to the STARTED state rather than directly in onCreate,
        // so the nav host is looked up only from that block.
        launchWhen(Lifecycle.State.STARTED) {
            val navController = findNavController(R.id.nav_host_subscription_activity)
            val graph = navController.navInflater.inflate(R.navigation.graph_subscription)
            // The when is exhaustive over the four input variants and yields a pair of start
            // fragment id and argument bundle. For example, UpdatePaymentMethod yields
            // fragment_payment_method_update with a null bundle, so that screen receives no
            // arguments.
            when (val input = input) {
                is SubscriptionInput.Default -> {
                    // The Default input always reports StartFlow.USER_PROFILE_SUBSCRIPTION, no
                    // matter which caller built the intent.
                    val args = SubscriptionFragmentArgs(
                        startDestination = input.startDestination,
                        promocodeArg = input.promocodeArg,
                        startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
                    )
                    R.id.fragment_subscription to args.toBundle()
                }
                is SubscriptionInput.UpdatePaymentMethod -> {
                    R.id.fragment_payment_method_update to null
                }
                is SubscriptionInput.Payment -> {
                    val args = PaymentMethodSelectionFragmentArgs(
                        input = input.paymentInput,
                    )
                    R.id.fragment_payment_method_selection to args.toBundle()
                }

                is SubscriptionInput.Suspend -> {
                    val args = SuspendSubscriptionFragmentArgs(
                        initialState = input.initialState,
                    )
                    R.id.fragment_subscription_suspend to args.toBundle()
                }
            }.let { (startFragmentId, args) ->
                graph.setStartDestination(startFragmentId)
                // The bundle becomes the arguments of the start destination set on the line above;
                // the destination must change before setGraph is called for those arguments to
                // reach it.
                navController.setGraph(graph, args)
            }
        }
        // The observer receives a lambda, so the nav controller is looked up only when the
        // observer calls it, not at registration.
        val observer = SentryNavigationObserver(
            { findNavController(R.id.nav_host_subscription_activity) },
        )
        lifecycle.addObserver(observer)

        // Applies the compat insets dispatch to the decor view, alongside the edge-to-edge layout
        // enabled above.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {

        /**
         * With no input given, the Default variant is used; sendPushData may be null, in which
         * case a null extra is stored under "send_push_data".
         */
        fun createIntent(
            context: Context,
            input: SubscriptionInput = SubscriptionInput.Default(),
            sendPushData: SendPushStatusData? = null,
        ): Intent {
            return Intent(context, SubscriptionActivity::class.java)
                .putExtra("input", input)
                .putExtra("send_push_data", sendPushData)
        }

        /**
         * Launches the activity (fire-and-forget)
         */
        fun start(context: Context, input: SubscriptionInput = SubscriptionInput.Default()) {
            // Never passes push data, so activities launched this way always carry a null
            // "send_push_data" extra.
            context.startActivity(createIntent(context, input), null)
        }
    }
}
