/*
 * Turns each full-screen in-app UI event into one side effect: closing through onDismiss, opening
 * a screen through the navigator or custom tabs, routing a parsed deep link, or showing a bottom
 * sheet on the activity's support fragment manager. Most primary and secondary buttons open their
 * destination first and then report through onResult. Dismiss, Back, Nothing, the appointment
 * sheet, search results and the no-surcharge sheet report nothing. Search results are routed with
 * useSelectedCity true only when the activity is the root of its task.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppStartDestination
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeBottomSheet
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeInput

/**
 * Объект обрабатывающий [FullScreenInAppUiEvent], приходящие со стороны UI
 */
internal class InAppFullScreenInAppFullScreenClosure1x1(
    private val onDismiss: () -> Unit,
    private val model: InAppUiModel,
    private val params: InAppNavigationParams,
    private val onResult: (InAppResultType) -> Unit,
    private val activity: FragmentActivity,
    private val navigator: InAppNavigator,
    private val customTabs: CustomTabsManager,
    private val deepLinkRouter: DeepLinkRouter,
) : suspend (FullScreenInAppUiEvent) -> Unit {
    override suspend fun invoke(event: FullScreenInAppUiEvent) {
        when (event) {
            is FullScreenInAppUiEvent.Dismiss -> onDismiss()
            is FullScreenInAppUiEvent.Button -> when (event) {
                // Back and Nothing only close the in-app and report no result.
                FullScreenInAppUiEvent.Button.Back,
                FullScreenInAppUiEvent.Button.Nothing
                -> onDismiss()

                FullScreenInAppUiEvent.Button.MakeAppointment -> {
                    // Without an appointment in the model, the tap falls back to onDismiss. With
                    // one, the sheet opens and no result is reported.
                    model.appointment?.let {
                        val bottomSheet = MakeAppointmentBottomSheet()
                        // The appointment travels to the sheet under the KEY_APPOINTMENT argument
                        // key.
                        bottomSheet.arguments = bundleOf("KEY_APPOINTMENT" to it)
                        val fragmentManager = activity.supportFragmentManager
                        // The tag lookup stops a repeated tap from stacking a second sheet while
                        // one is attached. The new instance is then never shown.
                        if (fragmentManager.findFragmentByTag("MakeAppointmentBottomSheet") == null) {
                            bottomSheet.show(fragmentManager, "MakeAppointmentBottomSheet")
                        }
                    } ?: onDismiss()
                }

                // Default opens nothing here and only reports BUTTON_OK.
                FullScreenInAppUiEvent.Button.Default -> onResult(InAppResultType.BUTTON_OK)

                is FullScreenInAppUiEvent.Button.SearchDetails -> {
                    // The onboarding screen receives the service and geo carried by the event.
                    navigator.openAppointmentOnboarding(
                        context = activity,
                        service = event.service,
                        geo = event.geo
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }

                FullScreenInAppUiEvent.Button.Search -> {
                    // Main search always starts with the NONE start flow, whatever the in-app
                    // carried.
                    navigator.openMainSearch(
                        context = activity,
                        startFlow = StartFlowMainSearch.NONE
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }

                is FullScreenInAppUiEvent.Button.Diaries -> {
                    navigator.openListing(
                        context = activity,
                        patientId = event.patientId,
                        healthTrackerId = event.healthTrackerId,
                        startFlowAnalyticName = event.startFlowAnalyticName
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }

                is FullScreenInAppUiEvent.Button.Landing -> {
                    customTabs.openUrl(
                        context = activity,
                        url = event.url
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }

                is FullScreenInAppUiEvent.Button.Subscription -> {
                    // The default subscription input carries the event's start flow and promo-code
                    // arguments.
                    navigator.openSubscription(
                        context = activity,
                        input = SubscriptionInput.Default(
                            startFlow = event.startFlow,
                            promocodeArg = event.promocodeArgs
                        )
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }

                is FullScreenInAppUiEvent.Button.DorretroPlus -> {
                    // The branch depends on where the in-app was opened from. From DORRETRO_PLUS
                    // nothing is opened. From HOME the title variant gets a null start flow. Any
                    // other destination passes the event's start flow. BUTTON_OK is reported in
                    // every case.
                    when (params.startDestination) {
                        InAppStartDestination.DORRETRO_PLUS -> {}
                        InAppStartDestination.HOME -> navigator.openStartFlowWithPromocodeTitle(
                            context = activity,
                            promocode = null,
                            startFlow = null,
                            result = event.promocodeArgs
                        )

                        else -> navigator.openStartFlowWithPromocode(
                            context = activity,
                            promocode = null,
                            startFlow = event.startFlow,
                            result = event.promocodeArgs
                        )
                    }
                    onResult(InAppResultType.BUTTON_OK)
                }

                FullScreenInAppUiEvent.Button.SituationalServices -> {
                    // Situational services always open the secondary start flow tagged IN_APP.
                    navigator.openStartFlowSecondary(
                        context = activity,
                        startFlow = StartFlow.IN_APP
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }

                is FullScreenInAppUiEvent.Button.PaymentMethodSelection -> {
                    // If the start destination already is PAYMENT_METHOD_SELECTION, no screen is
                    // opened and only BUTTON_OK is reported.
                    if (params.startDestination != InAppStartDestination.PAYMENT_METHOD_SELECTION) {
                        // Start flow and start destination are copied out of the event input
                        // alongside the input itself.
                        navigator.openSubscription(
                            context = activity,
                            input = SubscriptionInput.Payment(
                                paymentInput = event.input,
                                startFlow = event.input.startFlow,
                                startDestination = event.input.startDestination
                            )
                        )
                    }
                    onResult(InAppResultType.BUTTON_OK)
                }

                FullScreenInAppUiEvent.Button.UpdatePaymentMethod -> {
                    navigator.openSubscription(
                        context = activity,
                        input = SubscriptionInput.UpdatePaymentMethod()
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }
            }

            is FullScreenInAppUiEvent.SecondaryButton -> when (event) {
                is FullScreenInAppUiEvent.SecondaryButton.Close -> onResult(event.resultType)

                is FullScreenInAppUiEvent.SecondaryButton.ExtendedSubscriptionLanding -> {
                    // The start flow comes from the event, which the secondary-button handler
                    // fills from the view model's startFlow.
                    navigator.openStartFlow(
                        context = activity,
                        startFlow = event.startFlow
                    )
                    onResult(InAppResultType.BUTTON_OK)
                }
            }

            is FullScreenInAppUiEvent.ServiceSearchResult -> deepLinkRouter.route(
                context = activity,
                useSelectedCity = activity.isTaskRoot,
                parsedLink = event.link
            )

            is FullScreenInAppUiEvent.NoSurchargeBottomSheet -> event.inApp.content?.tariffs?.let {
                // Runs only when the in-app content and its tariffs are non-null. Otherwise the
                // event is dropped, and nothing is dismissed or reported.
                val bottomSheet = NoSurchargeBottomSheet()
                // The sheet gets the in-app id, tariffs, button colour and button text under the
                // "input" key.
                bottomSheet.arguments = bundleOf(
                    "input" to NoSurchargeInput(
                        inAppId = event.inApp.id,
                        tariffs = it,
                        buttonColor = event.inApp.buttonColor,
                        buttonText = event.inApp.buttonText
                    )
                )
                val fragmentManager = activity.supportFragmentManager
                // Same tag guard as the appointment sheet, so only one no-surcharge sheet is
                // attached at a time.
                if (fragmentManager.findFragmentByTag("NoSurchargeBottomSheet") == null) {
                    bottomSheet.show(fragmentManager, "NoSurchargeBottomSheet")
                }
            }
        }
    }
}
