/*
 * Runs the subscription management screen as Compose UI hosted in a fragment, with a view model
 * that emits one-shot route events. onViewCreated collects those events while the view is at least
 * STARTED and skips any already handled. Each route becomes a navigation action, an activity or
 * contract launch, a bottom sheet, or a message sent back to the view model. Results from launched
 * activities and from other fragments come back through callbacks registered in this class.
 * After-payment suggestions can send work back to the view model, such as loading an in-app.
 */
package ru.dorretro.feature.subscription.manage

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
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.events.AfterPaymentSuggest
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.inapp.InAppResult
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.model.SuspendSubscriptionInitialState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.extended.benefits.ExtendedSubscriptionBenefitsBottomSheet
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity
import ru.dorretro.feature.subscription.manage.model.GetCertificateContract
import ru.dorretro.feature.subscription.manage.model.GetCertificateInput
import ru.dorretro.feature.subscription.manage.model.SubscriptionRoute
import ru.dorretro.feature.subscription.statistics.StatisticsInfoBottomSheet

class SubscriptionFragment : Fragment() {

    /**
     * Resolved lazily from Koin on first use, so the navigator is only looked up when a route
     * needs it.
     */
    internal val subscriptionFlowNavigator: SubscriptionFlowNavigator by inject()

    /**
     * Scoped to this fragment's ViewModelStore, so the same instance and its pending events
     * survive a configuration change.
     */
    internal val viewModel by viewModel<SubscriptionViewModel>()

    /**
     * Although declared lazy, certificateLauncher's initializer below reads it, so it is resolved
     * while the fragment is being constructed.
     */
    private val getCertificateContract: GetCertificateContract by inject()

    /**
     * Registered at construction, as the Activity Result API requires; registering after the
     * fragment is created throws. A certificate obtained scrolls to the top and reloads the data.
     */
    private val certificateLauncher = registerForActivityResult(getCertificateContract) { result ->
        SubscriptionResultCallback(this, 0).onActivityResult(result)
    }

    private val staticBannerNavigator: StaticBannerNavigator by inject()

    internal val inAppNavigationManager: InAppNavigationManager by inject()

    /**
     * Also registered during construction. Only the default OK button of the in-app opens the
     * subscriptions screen.
     */
    internal val inAppLauncher =
        registerForActivityResult(get<InAppContract>()) { result: InAppResult? ->
            SubscriptionResultCallback(this, 1).onActivityResult(result)
        }

    /**
     * Resolved lazily, and a function returning this fragment is passed as a Koin parameter
     * instead of the fragment itself.
     */
    internal val rateAppDialogController: RateAppDialogController by inject { parametersOf({ this }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, not when the view
            // leaves the window, so it lasts exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) { SubscriptionScreen() }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection pauses below STARTED and restarts on return. getContentIfNotHandled yields
        // null for an event already consumed, so a restart does not replay it. The job runs in the
        // view lifecycle scope and ends with the view.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { route ->
                when (route) {
                    is SubscriptionRoute.GetTelemedCertificate -> certificateLauncher.launch(
                        GetCertificateInput.CertificateInput(
                            subscriptionStatus = route.subscription,
                            certificate = route.certificate,
                            startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
                        ),
                    )

                    // Both AddPatient and Referral reach the navigator with the
                    // profile-subscription start flow, but they call different navigator methods.
                    SubscriptionRoute.AddPatient -> subscriptionFlowNavigator.startSubscriptionFlow(
                        this@SubscriptionFragment.requireContext(),
                        StartFlow.USER_PROFILE_SUBSCRIPTION,
                    )

                    is SubscriptionRoute.ApplyTelemedCertificate -> throw NullPointerException()

                    SubscriptionRoute.Referral -> subscriptionFlowNavigator.openSubscriptionFlow(
                        this@SubscriptionFragment.requireContext(),
                        StartFlow.USER_PROFILE_SUBSCRIPTION,
                    )

                    is SubscriptionRoute.InApp -> startInApp(route.inApp)

                    is SubscriptionRoute.Payment -> {
                        // The payment input carried by the route becomes the navigation argument
                        // of the payment method selection destination.
                        findNavController().navigateSafely(
                            SubscriptionFragmentDirections.actionSubscriptionToPaymentMethodSelection(
                                input = route.paymentInput,
                            ),
                        )
                    }

                    is SubscriptionRoute.Suspend ->
                        findNavController().navigateSafely(
                            SubscriptionFragmentDirections.actionSubscriptionToSuspendSubscription(
                                initialState = SuspendSubscriptionInitialState.Confirm,
                            ),
                        )

                    is SubscriptionRoute.StatisticsInfo -> {
                        // Shown on the child fragment manager, so the sheet belongs to this
                        // fragment rather than to the activity.
                        StatisticsInfoBottomSheet
                            .newInstance(route.input)
                            .show(childFragmentManager, "StatisticsInfoBottomSheet")
                    }

                    is SubscriptionRoute.Telemed -> {
                        subscriptionFlowNavigator.openConversationHistory(
                            this@SubscriptionFragment.requireContext(),
                            route.input,
                        )
                    }

                    // The back route asks navigation to pop first.
                    SubscriptionRoute.Back -> {
                        // popBackStack returns false when nothing in this graph can be popped, for
                        // example when this screen is the start destination. In that case the
                        // hosting activity is finished. If the fragment is detached, activity is
                        // null and nothing happens.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }

                    SubscriptionRoute.PointsCheckList -> subscriptionFlowNavigator.navigateToSubscriptionSettings(
                        requireContext(),
                    )

                    is SubscriptionRoute.StaticBanner -> staticBannerNavigator.navigate(
                        requireActivity(),
                        route.banner,
                        { this },
                        StartFlow.USER_PROFILE_SUBSCRIPTION,
                    )

                    // The sheet always lists benefits for the profile-subscription flow with
                    // PREFER_CURRENT_OVER_REMOTE.
                    SubscriptionRoute.ExtendedSubscriptionBenefits -> {
                        val fragment = ExtendedSubscriptionBenefitsBottomSheet.newInstance(
                            input = ExtendedSubscriptionBenefitsInput.ListBenefits(
                                startFlow = StartFlow.USER_PROFILE_SUBSCRIPTION,
                                type = ExtendedSubscriptionBenefitsType.PREFER_CURRENT_OVER_REMOTE,
                            ),
                        )
                        val sheet = childFragmentManager
                        // The tag check keeps a repeated route, such as a quick double tap, from
                        // stacking a second sheet. The freshly built instance is simply dropped
                        // when one is already showing.
                        if (sheet.findFragmentByTag("ExtendedSubscriptionBenefitsBottomSheet") == null) {
                            fragment.show(sheet, "ExtendedSubscriptionBenefitsBottomSheet")
                        }
                    }

                    is SubscriptionRoute.AfterPaymentSuggests -> handleAfterPaymentSuggests(route.suggests)

                    // Navigates with no arguments, and so does the next route.
                    SubscriptionRoute.ExtendedSubscriptionSuspend ->
                        findNavController().navigateSafely(
                            SubscriptionFragmentDirections.actionSubscriptionFragmentToExtendedSubscriptionSuspendFlow(),
                        )

                    SubscriptionRoute.ResumeBothSubscriptionsBottomSheet ->
                        findNavController().navigateSafely(
                            SubscriptionFragmentDirections.actionSubscriptionFragmentToResumeBothSubscriptionsBottomSheet(),
                        )

                    SubscriptionRoute.EmailApp -> {
                        // Checks that an email app exists before opening one. Otherwise the view
                        // model is asked to show a not-found message built from a string resource.
                        if (IntentUtils.isEmailAppAvailable(requireContext())) {
                            IntentUtils.openEmailApp(requireContext())
                        } else {
                            viewModel.showMessage(
                                UiText.StringResource(ru.dorretro.core.ui.R.string.email_app_not_found_message),
                            )
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A promo code applied on a back-offer screen brings its tariffs: they are applied and the
        // list scrolls to the top.
        setFragmentResultListener("request_promo_code_applied", SubscriptionBundleListener(this, 0))

        // A back-offer screen may ask for the list to scroll to the top when it returns here.
        setFragmentResultListener("request_result", SubscriptionBundleListener(this, 1))
    }

    /**
     * Passes the in-app model and this fragment to a closure that launchWhen runs against the view
     * lifecycle at RESUMED, instead of starting it directly from the collector, which is active
     * from STARTED.
     */
    private fun startInApp(inApp: InAppUiModel) {
        viewLifecycleOwner.launchWhen(
            Lifecycle.State.RESUMED,
            SubscriptionFragmentStartInAppClosure(inApp, this),
        )
    }

    /**
     * Suggestions are handled in list order, and an empty list does nothing.
     */
    private fun handleAfterPaymentSuggests(suggests: List<AfterPaymentSuggest>) {
        suggests.forEach { suggest ->
            when (suggest) {
                // Loading is left to the view model, which can later emit its own route.
                AfterPaymentSuggest.InApp -> viewModel.loadInApp()

                // The landing opens with the default subscription-payment start flow, not the
                // profile flow used by the other routes.
                AfterPaymentSuggest.ExtendedSubscriptionLanding -> {
                    ExtendedSubscriptionLandingActivity.start(
                        requireContext(),
                        StartFlow.DEFAULT_SUBSCRIPTION_PAYMENT,
                    )
                }
            }
        }
    }
}
