/*
 * Turns each UI event from the custom full-screen in-app into an effect: a slide message,
 * clipboard copy, toast, bottom sheet or navigation through InAppNavigator. It is used as a
 * suspend function of one event and keeps no state of its own, acting only through its constructor
 * arguments. Most navigation branches first open a screen and then call dismiss with BUTTON_OK, so
 * the in-app closes after the target is launched. The two bottom-sheet branches leave it open.
 * params.startDestination changes how the DORRETRO_PLUS and PaymentMethodSelection events behave.
 */
package ru.dorretro.feature.inapp.custom

import android.content.Context
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.banners.model.InAppLandingType
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppStartDestination
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.asString
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeBottomSheet

/**
 * context is used both to resolve UiText values into strings and to start navigation.
 * fragmentManager hosts the bottom sheets that appear on top of the in-app.
 */
internal class InAppCustomFullScreenInAppCustomFullScreenClosure1x1(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val params: InAppNavigationParams,
    private val fragmentManager: FragmentManager,
    private val navigator: InAppNavigator,
    private val dismiss: (InAppResultType) -> Unit,
    private val snackBarHost: SlideMessageHostState,
) : suspend (InAppCustomUiEvent) -> Unit {

    override suspend fun invoke(event: InAppCustomUiEvent) {
        when (event) {
            is InAppCustomUiEvent.ErrorMessage -> {
                // The text is resolved at once in the caller's coroutine, but showing it is
                // launched on coroutineScope, so invoke returns without waiting for the slide
                // message.
                val message = UniversalErrorHandler.toUiText(event.error).asString(context)
                coroutineScope.launch {
                    snackBarHost.showSlideMessage(message)
                }
            }

            is InAppCustomUiEvent.Navigation -> when (event) {
                is InAppCustomUiEvent.Navigation.Close -> dismiss(event.resultType)
                is InAppCustomUiEvent.Navigation.DorretroPlus -> {
                    // A DORRETRO_PLUS start destination opens nothing more, presumably because
                    // that flow is already running; the in-app is dismissed in every case.
                    when (params.startDestination) {
                        InAppStartDestination.DORRETRO_PLUS -> Unit
                        // HOME uses the variant that takes the title; every other destination
                        // except DORRETRO_PLUS uses openStartFlowWithPromocode.
                        InAppStartDestination.HOME -> navigator.openStartFlowWithPromocodeTitle(
                            context,
                            null,
                            event.startFlow,
                            null,
                        )

                        else -> navigator.openStartFlowWithPromocode(
                            context,
                            null,
                            event.startFlow,
                            null,
                        )
                    }
                    dismiss(InAppResultType.BUTTON_OK)
                }

                is InAppCustomUiEvent.Navigation.SearchDetails -> {
                    // The event's service and geo go straight to appointment onboarding, and the
                    // in-app closes only after that call returns.
                    navigator.openAppointmentOnboarding(context, event.service, event.geo)
                    dismiss(InAppResultType.BUTTON_OK)
                }

                is InAppCustomUiEvent.Navigation.Diaries -> {
                    // Named arguments map the event's analyticsBannerName onto the
                    // startFlowAnalyticName parameter.
                    navigator.openListing(
                        context = context,
                        patientId = event.patientId,
                        healthTrackerId = event.healthTrackerId,
                        startFlowAnalyticName = event.analyticsBannerName,
                    )
                    dismiss(InAppResultType.BUTTON_OK)
                }

                is InAppCustomUiEvent.Navigation.Link -> {
                    navigator.openUrl(context, event.url)
                    dismiss(InAppResultType.BUTTON_OK)
                }

                is InAppCustomUiEvent.Navigation.MakeAppointment -> {
                    // No dismiss call follows in this branch, so the in-app stays open beneath the
                    // sheet.
                    val bottomSheet = MakeAppointmentBottomSheet()
                    bottomSheet.arguments = bundleOf(
                        "KEY_APPOINTMENT" to event.appointment,
                    )
                    // A new sheet is built for every event, but it is shown only when no fragment
                    // with this tag is attached. A repeated tap while the sheet is open therefore
                    // does not stack a second copy, and the unused instance is dropped.
                    if (fragmentManager.findFragmentByTag("MakeAppointmentBottomSheet") == null) {
                        bottomSheet.show(fragmentManager, "MakeAppointmentBottomSheet")
                    }
                }

                // Search, SituationalServices and StoreReview are matched without an is check, so
                // each is compared as a single instance that carries no data.
                InAppCustomUiEvent.Navigation.Search -> {
                    navigator.openMainSearch(
                        context = context,
                        startFlow = StartFlowMainSearch.NONE,
                    )
                    dismiss(InAppResultType.BUTTON_OK)
                }

                InAppCustomUiEvent.Navigation.SituationalServices -> {
                    navigator.openStartFlowSecondary(context, StartFlow.IN_APP)
                    dismiss(InAppResultType.BUTTON_OK)
                }

                InAppCustomUiEvent.Navigation.StoreReview -> {
                    navigator.openHome(context)
                    dismiss(InAppResultType.BUTTON_OK)
                }

                is InAppCustomUiEvent.Navigation.Subscription -> {
                    navigator.openSubscription(context, event.input)
                    dismiss(InAppResultType.BUTTON_OK)
                }

                is InAppCustomUiEvent.Navigation.Landing -> {
                    // Only EXTENDED_SUBSCRIPTION has a branch, so it is the only landing type that
                    // opens a start flow and dismisses the in-app here.
                    when (event.type) {
                        InAppLandingType.EXTENDED_SUBSCRIPTION -> {
                            navigator.openStartFlow(
                                context = context,
                                startFlow = StartFlow.EXTENDED_SUBSRIPTION_POPUP,
                            )
                            dismiss(InAppResultType.BUTTON_OK)
                        }
                    }
                }

                is InAppCustomUiEvent.Navigation.NpSurchargeBottomSheet -> {
                    val bottomSheet = NoSurchargeBottomSheet()
                    // The NoSurchargeInput is passed under the key "input". As with the
                    // appointment sheet, the tag check prevents a second copy and the in-app is
                    // not dismissed.
                    bottomSheet.arguments = bundleOf("input" to event.input)
                    if (fragmentManager.findFragmentByTag("NoSurchargeBottomSheet") == null) {
                        bottomSheet.show(fragmentManager, "NoSurchargeBottomSheet")
                    }
                }

                is InAppCustomUiEvent.Navigation.PaymentMethodSelection -> {
                    // When the in-app was itself started from PAYMENT_METHOD_SELECTION, the
                    // subscription screen is not opened again. With startDestination HOME, for
                    // example, a Payment input is built from the event's input and opened. In both
                    // cases dismiss follows.
                    if (params.startDestination != InAppStartDestination.PAYMENT_METHOD_SELECTION) {
                        navigator.openSubscription(
                            context = context,
                            input = SubscriptionInput.Payment(
                                paymentInput = event.input,
                                startFlow = event.input.startFlow,
                                startDestination = event.input.startDestination,
                            ),
                        )
                    }
                    dismiss(InAppResultType.BUTTON_OK)
                }
            }

            is InAppCustomUiEvent.Copy -> CopyUtils.copyToClipboard(context, event.toastMsg.asString(context), event.text.asString(context))
            is InAppCustomUiEvent.Toast -> Toast
                .makeText(context.applicationContext, event.uiText.asString(context), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
