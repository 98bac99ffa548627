/*
 * Handles a press on the full-screen in-app's button after an upstream step delivers a
 * Result<Unit>. The Result is never read, so the branch depends only on the banner's button
 * action, start destination and name. Most branches clear the shared loading flag on
 * viewModel.state and then emit one FullScreenInAppUiEvent or call a view-model handler. Promocode
 * branches instead hand applyPromoCode a FullScreenViewModelFunction callback and leave loading as
 * it is. The two branches that suspend on a use-case flow wait for it before returning.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.onboarding.GetOnboardingSearchDetailsUseCaseParam
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.dorretro.core.ui.inapp.InAppStartDestination

internal class FullScreenInAppViewModelOnButtonClickClosure2(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (Result<Unit>) -> Unit
{
    override suspend fun invoke(result: Result<Unit>)
    {
        val button = viewModel.inAppModel.buttonAction
        when (button)
        {
            InAppButtonAction.DEFAULT ->
            {
                // DEFAULT follows the promocode rule only when the screen was opened at the
                // DORRETRO_PLUS destination; any other destination goes straight to
                // onPlusButtonClick.
                when (viewModel.params.startDestination)
                {
                    InAppStartDestination.DORRETRO_PLUS ->
                    {
                        // The promocode is applied first only for a non-special banner that has
                        // one. For example, isSpecialBanner=false with hasPromocode=true calls
                        // applyPromoCode, and flipping either flag takes the else branch.
                        if (viewModel.inAppModel.isSpecialBanner.not() && viewModel.inAppModel.hasPromocode)
                        {
                            // Loading is not cleared here; the flow continues through
                            // applyPromoCode and its callback.
                            viewModel.applyPromoCode(FullScreenViewModelFunction(viewModel, 3))
                        }
                        else
                        {
                            viewModel.state.loading = false
                            viewModel.onPlusButtonClick()
                        }
                    }

                    else -> {
                        viewModel.state.loading = false
                        viewModel.onPlusButtonClick()
                    }
                }
            }

            InAppButtonAction.SUBSCRIPTION ->
            {
                viewModel.state.loading = false
                // A missing promocode becomes an empty string, so the Subscription event is still
                // emitted; startFlow is passed as the second, positional argument.
                viewModel.emit(
                    event = FullScreenInAppUiEvent.Button.Subscription(
                        promocodeArgs = PromocodeArg(
                            promoCode = viewModel.inAppModel.promocode.orEmpty()
                        ),
                        viewModel.startFlow
                    )
                )
            }

            InAppButtonAction.LANDING ->
            {
                // A null buttonUrl is sent as an empty string rather than suppressing the event.
                viewModel.emit(
                    event = FullScreenInAppUiEvent.Button.Landing(
                        url = viewModel.inAppModel.buttonUrl.orEmpty()
                    )
                )
            }

            InAppButtonAction.VIEW_LISTING_LIST ->
            {
                // Only the first emission is used. An empty flow gives null through firstOrNull,
                // and a failed Result gives null through getOrNull; both fall back to the plain
                // Search event.
                val searchDetails = viewModel.getOnboardingSearchDetailsUseCase(
                    GetOnboardingSearchDetailsUseCaseParam.InApp
                )
                    .firstOrNull()
                    ?.getOrNull()
                // The pair holds the service first and the geo second. A pair whose service is
                // null also falls back to Search.
                val service = searchDetails?.first

                if (searchDetails != null && service != null)
                {
                    viewModel.emit(
                        event = FullScreenInAppUiEvent.Button.SearchDetails(
                            service = service,
                            geo = searchDetails.second
                        )
                    )
                }
                else
                {
                    viewModel.emit(event = FullScreenInAppUiEvent.Button.Search)
                }
            }

            InAppButtonAction.BACK_NAVIGATION ->
            {
                viewModel.state.loading = false
                viewModel.emit(event = FullScreenInAppUiEvent.Button.Back)
            }

            // Uses the same promocode rule as DEFAULT at the DORRETRO_PLUS destination, but the
            // fallback emits Button.Default instead of calling onPlusButtonClick.
            InAppButtonAction.DORRETRO_PLUS ->
            {
                if (viewModel.inAppModel.isSpecialBanner.not() && viewModel.inAppModel.hasPromocode)
                {
                    viewModel.applyPromoCode(FullScreenViewModelFunction(viewModel, 4))
                }
                else
                {
                    viewModel.state.loading = false
                    viewModel.emit(event = FullScreenInAppUiEvent.Button.Default)
                }
            }

            InAppButtonAction.SITUATIONAL_SERVICES ->
            {
                viewModel.state.loading = false
                // The secondary click is logged after loading is cleared and before the event is
                // emitted.
                viewModel.analyticsLogger.logSecondaryClick()

                viewModel.emit(event = FullScreenInAppUiEvent.Button.SituationalServices)
            }

            // Loading is not cleared for NOTHING, LANDING, VIEW_LISTING_LIST or BOTTOM_SHEET.
            InAppButtonAction.NOTHING -> viewModel.emit(event = FullScreenInAppUiEvent.Button.Nothing)

            InAppButtonAction.MAKE_APPOINTMENT ->
            {
                viewModel.state.loading = false
                viewModel.emit(event = FullScreenInAppUiEvent.Button.MakeAppointment)
            }

            InAppButtonAction.PAYMENT_METHOD_SELECTION ->
            {
                when (viewModel.inAppModel.name)
                {
                    // For EXTENDED_OPTION, the tariff flow is cut to one value by take(1), so
                    // collect ends after the first emission. The onStart, onEach and onCompletion
                    // closures run around that single value; every other banner name applies the
                    // promocode instead.
                    BannerName.EXTENDED_OPTION ->
                    {
                        viewModel.getExtendedTariffUseCase(
                            GetExtendedTariffPayload()
                        )
                            .take(1)
                            .onStart(FullScreenInAppViewModelGetExtendedTariffClosure2(viewModel))
                            .onEach(
                                FullScreenInAppViewModelGetExtendedTariffClosure3(
                                    FullScreenViewModelFunction(viewModel, 1),
                                    viewModel
                                )
                            )
                            .onCompletion(FullScreenInAppViewModelGetExtendedTariffClosure4(viewModel))
                            .collect()
                    }

                    else -> viewModel.applyPromoCode(FullScreenViewModelFunction(viewModel, 2))
                }
            }

            InAppButtonAction.UPDATE_PAYMENT_METHOD ->
            {
                viewModel.state.loading = false
                viewModel.emit(event = FullScreenInAppUiEvent.Button.UpdatePaymentMethod)
            }

            // No event is emitted and loading is left unchanged.
            InAppButtonAction.BOTTOM_SHEET -> { /** Nothing. */ }

            InAppButtonAction.DIARIES ->
            {
                viewModel.state.loading = false
                // If content is null, diaries is null and its orEmpty size is 0, so null is
                // passed. Two patients also pass null, while exactly one passes that patient.
                val diaries = viewModel.inAppModel.content?.patients

                // A patient is preselected only when there is exactly one.
                viewModel.onDiariesButtonClick(
                    if (diaries.orEmpty().size == 1) diaries?.firstOrNull() else null
                )
            }
        }
    }
}
