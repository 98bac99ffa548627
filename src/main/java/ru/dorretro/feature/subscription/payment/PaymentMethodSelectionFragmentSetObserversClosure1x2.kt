/*
 * Reacts to each PaymentMethodRoute that the view model emits by moving the screen to the matching
 * destination. Most routes go through the fragment's NavController via navigateSafely. Payment
 * forms may instead open in a custom tab, and in-app banners are handed to
 * PaymentMethodInAppStarter under the view lifecycle. A forced close picks its exit from how the
 * subscription flow was entered, as read from the fragment's subscription contract.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.extended.benefits.ExtendedSubscriptionBenefitsBottomSheet

/**
 * Обрабатывает [PaymentMethodRoute] из flow [PaymentMethodSelectionViewModel].
 */
internal class PaymentMethodSelectionFragmentSetObserversClosure1x2(
    private val fragment: PaymentMethodSelectionFragment,
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (PaymentMethodRoute) -> Unit {

    override suspend fun invoke(route: PaymentMethodRoute) {
        when (route) {
            PaymentMethodRoute.PaymentWithInternationCardUnavailable -> {
                fragment.findNavController().navigateSafely(
                    direction = ActionOnlyNavDirections(R.id.actionPaymentMethodToPaymentWithInternationCardUnavailableBottomSheet)
                )
            }
            PaymentMethodRoute.PendingOkScreen -> {
                fragment.findNavController().navigateSafely(
                    direction = PaymentMethodSelectionFragmentDirections.actionPaymentMethodToPending(
                        paymentFlowType = PaymentFlowType.REGULAR_PAYMENT,
                    )
                )
            }
            is PaymentMethodRoute.SuccessOkScreen -> {
                // The success and pending screens are both told this is a REGULAR_PAYMENT flow,
                // and only the success screen also gets the route's transaction page.
                fragment.findNavController().navigateSafely(
                    direction = PaymentMethodSelectionFragmentDirections.actionPaymentMethodToSuccess(
                        transactionPage = route.page,
                        paymentFlowType = PaymentFlowType.REGULAR_PAYMENT,
                    )
                )
            }
            is PaymentMethodRoute.FailureOkScreen -> {
                val direction = PaymentMethodSelectionFragmentDirections.actionPaymentMethodToFailure(
                    cancellationReasonText = route.cancellationReasonText,
                )

                fragment.findNavController().navigateSafely(
                    direction = direction
                )
            }
            is PaymentMethodRoute.PaymentForm -> {
                // The URL opens in a custom tab when the view model's stateInitialized is true or
                // when the payment method needs an external form. The in-app payment form screen
                // receives the params only when both of these are false.
                if (viewModel.stateInitialized ||
                    route.params.paymentMethod.needsExternalPaymentForm()
                ) {
                    val context = fragment.requireContext()

                    fragment.customTabsManager.value.openUrl(
                        context = context,
                        url = route.params.paymentUrl,
                    )
                } else {
                    fragment.findNavController().navigateSafely(
                        direction = PaymentMethodSelectionFragmentDirections.actionPaymentMethodSelectionToPaymentForm(
                            paymentParams = route.params
                        )
                    )
                }
            }
            is PaymentMethodRoute.InnApp -> {
                // The starter is tied to the view lifecycle owner at the RESUMED state rather than
                // run directly in this collector, so in-app navigation and the rate-app dialog
                // follow the view's lifecycle, not the fragment's.
                fragment.viewLifecycleOwner.launchWhen(Lifecycle.State.RESUMED) {
                    val starter = PaymentMethodInAppStarter(
                        fragment = fragment,
                        inAppModel = route.inApp,
                    )

                    starter.start()
                }
            }

            // The exit depends on the input the flow was started with. A Default input pops back
            // to subscriptionFragment and keeps it, since inclusive is false. UpdatePaymentMethod
            // and Suspend finish the activity, and Payment branches again on its start
            // destination.
            PaymentMethodRoute.ForceClose -> {
                val contract = fragment.subscriptionContract
                val args = contract.input

                // Закрытие флоу зависит от того, откуда он был запущен
                when (args) {
                    is SubscriptionInput.Default -> {
                        fragment.findNavController().popBackStack(R.id.subscriptionFragment, false)
                    }

                    is SubscriptionInput.Payment -> {
                        when (args.startDestination) {
                            SubscriptionStartDestination.DEFAULT,
                            SubscriptionStartDestination.CHANGE_TARIFF_BOTTOM_SHEET,
                            SubscriptionStartDestination.DORRETRO_PLUS,
                            SubscriptionStartDestination.PEAK_HOURS,
                            SubscriptionStartDestination.TELEMED_DOCTORS_FAVORITE -> {
                                // If the fragment is no longer attached, activity is null and
                                // nothing is finished.
                                fragment.activity?.finish()
                            }

                            SubscriptionStartDestination.DOCTOR_CARD -> {
                                // From a doctor card, a non-null draftId is passed as the request
                                // code so the subscriptions screen opens for a result. Without a
                                // draftId, the plain subscriptions screen opens instead.
                                val bookingId = args.paymentInput.draftId

                                if (bookingId != null) {
                                    val context = fragment.requireContext()

                                    fragment.subscriptionFlowNavigator.value.navigateToSubscriptionsForResult(
                                        context = context,
                                        requestCode = bookingId,
                                    )
                                } else {
                                    val context = fragment.requireContext()

                                    fragment.subscriptionFlowNavigator.value.navigateToSubscriptions(context)
                                }
                            }

                            // These destinations go back to the subscriptions screen without a
                            // request code.
                            SubscriptionStartDestination.SUBSCRIPTION_MANAGEMENT,
                            SubscriptionStartDestination.CERTIFICATES,
                            SubscriptionStartDestination.TELEMED_DOCTORS,
                            SubscriptionStartDestination.SLOWING_WARNING -> {
                                val context = fragment.requireContext()

                                fragment.subscriptionFlowNavigator.value.navigateToSubscriptions(context)
                            }
                        }
                    }

                    is SubscriptionInput.UpdatePaymentMethod -> {
                        fragment.activity?.finish()
                    }

                    is SubscriptionInput.Suspend -> {
                        fragment.activity?.finish()
                    }
                }
            }

            is PaymentMethodRoute.ExtendedSubscriptionLanding -> {
                val bottomSheet = ExtendedSubscriptionBenefitsBottomSheet.newInstance(route.benefitsInput)
                val fragmentManager = fragment.parentFragmentManager

                // The tag lookup stops a second copy from stacking if the route arrives again
                // while the sheet is showing. In that case the instance built above is simply
                // discarded.
                if (fragmentManager.findFragmentByTag("ExtendedSubscriptionBenefitsBottomSheet") == null) {
                    bottomSheet.show(fragmentManager, "ExtendedSubscriptionBenefitsBottomSheet")
                }
            }
        }
    }
}
