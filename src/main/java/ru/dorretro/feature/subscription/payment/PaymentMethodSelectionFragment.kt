/*
 * Hosts a Compose payment-method selection screen inside a view-binding layout and connects it to
 * PaymentMethodSelectionViewModel. User actions from the screen go to viewModel.handleAction.
 * Events from viewModel.events are collected while the view is started and handed to a handler
 * built from this fragment and the view model. Fragment results under three request keys are
 * wrapped as PaymentMethodSelectionEvent values for viewModel.handleEvent, and every resume asks
 * the view model to check transaction status.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.SubscriptionContract
import ru.dorretro.core.ui.utils.requireListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentPaymentMethodSelectionBinding

internal class PaymentMethodSelectionFragment : Fragment() {

    internal val viewModel: PaymentMethodSelectionViewModel by viewModel()

    /**
     * inject yields a Lazy, so the manager is resolved from Koin only on its first value read.
     */
    internal val customTabsManager = inject<CustomTabsManager>()

    private var binding: FragmentPaymentMethodSelectionBinding? = null
    /**
     * Read through .value only when the try-again callback fires.
     */
    internal val subscriptionFlowNavigator = inject<SubscriptionFlowNavigator>()

    /** The activity hosting the flow (SubscriptionActivity), read when the flow closes. */
    internal val subscriptionContract by lazy { requireListener<SubscriptionContract>() }

    internal val inAppNavigationManager = inject<InAppNavigationManager>()

    /**
     * registerForActivityResult has to be called while the fragment is being constructed, before
     * it is created, so it sits in a field initializer. InAppContract is resolved at that moment,
     * and results go to InAppResultCallback holding this fragment.
     */
    internal val launcher = registerForActivityResult(get<InAppContract>(), InAppResultCallback(this))

    /**
     * Resolution is deferred until first access; the controller is tied to this fragment's lifecycle.
     */
    internal val rateAppDialogController = inject<RateAppDialogController> {
        parametersOf(lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept so onViewCreated can reach contentView, and it is nulled in
        // onDestroyView because the fragment can outlive its view.
        return FragmentPaymentMethodSelectionBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and again each time the fragment returns to the foreground.
        viewModel.checkTransactionStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            contentView.apply {
                // Disposes the composition together with the view lifecycle, so a recreated view
                // builds a fresh composition.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    NpTheme(false) {
                        // navigateBack does nothing once the fragment has no activity. onTryAgain
                        // reopens the subscription flow at SUBSCRIPTION_PAYMENT in the child
                        // fragment manager.
                        PaymentMethodSelectionScreen(
                            handleAction = { action -> viewModel.handleAction(action) },
                            navigateBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
                            onTryAgain = {
                                subscriptionFlowNavigator.value.showSubscriptionFlow(
                                    context = requireContext(),
                                    fragmentManager = childFragmentManager,
                                    startFlow = StartFlow.SUBSCRIPTION_PAYMENT,
                                )
                            }
                        )
                    }
                }
            }
        }

        // Collection pauses whenever the view drops below STARTED and resumes when it returns, and
        // the view lifecycle scope cancels it when the view is destroyed.
        PaymentMethodSelectionFragmentSetObserversLambdaInlinedMapNotNullClosure6x1(
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        )
            .onEach(PaymentMethodSelectionFragmentSetObserversClosure1x2(this, viewModel))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A listener bound to the fragment lifecycle receives results only while started. On view
        // recreation, registering the same key again replaces the earlier listener.
        setFragmentResultListener("request_transaction_status") { key, bundle ->
            viewModel.handleEvent(PaymentMethodSelectionEvent.TransactionStatusFragmentResult(key, bundle))
        }

        setFragmentResultListener("request_payment_form_visited") { key, bundle ->
            viewModel.handleEvent(PaymentMethodSelectionEvent.PaymentFormVisitedFragmentResult(key, bundle))
        }
        setFragmentResultListener("request_button_click") { key, bundle ->
            viewModel.handleEvent(PaymentMethodSelectionEvent.ButtonClickFragmentResult(key, bundle))
        }
    }
}
