/*
 * Turns screen results into view model work. A true Boolean starts a banner request for the
 * ABANDONED event. An in-app result whose OK button is the default one either applies its promo
 * code and reloads the tariffs or, for an active subscriber, opens the subscription route. Flows
 * started here run in viewModelScope, so they end with the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.banners.model.CustomInAppEvent
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo
import ru.dorretro.core.ui.inapp.InAppResult
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.UiEvent

/**
 * Handles the activity results of [DorretroPlusFragment]; [index] tells which result is expected.
 */
class PlusResultCallback<T>(
    private val fragment: DorretroPlusFragment,
    private val index: Int,
) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (index) {
            0 -> {
                val accepted = result as Boolean
                if (accepted) {
                    val viewModel = fragment.viewModel
                    // The tariff may be null, and then the request carries no tariff uuid.
                    val tariff = viewModel.plusState.payWallState.tariff
                    val params = GetBannerParams(
                        pageType = GetBannersPageType.DORRETRO_PLUS,
                        tariffUuid = tariff?.uuid?.value,
                        event = CustomInAppEvent.ABANDONED,
                    )

                    // mapResultOrSkip is applied first, and each remaining value is handed to
                    // DorretroPlusViewModelGetAbandonedBannerClosure2. The returned job is not
                    // stored.
                    DorretroPlusViewModelGetAbandonedBannerInlinedMapNotNullClosure(
                        viewModel.getBanners(params).mapResultOrSkip()
                    )
                        .onEach(DorretroPlusViewModelGetAbandonedBannerClosure2(viewModel))
                        .launchIn(viewModel.viewModelScope)
                }
            }

            1 -> {
                val inAppResult = result as InAppResult?
                if (inAppResult != null && inAppResult.isOkButtonDefault) {
                    val viewModel = fragment.viewModel
                    val promocode = inAppResult.inApp.promocode
                    if (promocode != null) {
                        // The promo code is stored before refreshTariffs is called, so it is
                        // already set when the refresh starts.
                        viewModel.promocodeArg = PromocodeArg(promocode)
                        viewModel.refreshTariffs()
                    }
                }
            }

            else -> {
                val inAppResult = result as InAppResult?
                if (inAppResult != null && inAppResult.isOkButtonDefault) {
                    val viewModel = fragment.viewModel
                    val inApp = inAppResult.inApp
                    val state = viewModel.plusState
                    // An active subscriber goes to the subscription route with the in-app's promo
                    // code, or with none if it has none. A non-subscriber without a promo code
                    // gets no action.
                    if (state.getUserSubscription().isActive()) {
                        viewModel.navigate(
                            route = DorretroPlusRoute.Subscription(
                                subscriptionInput = SubscriptionInput.Default(
                                    promocodeArg = inApp.promocode?.let { PromocodeArg(it) }
                                )
                            )
                        )
                    } else if (inApp.promocode != null) {
                        inApp.promocode?.let { viewModel.promocodeArg = PromocodeArg(it) }
                        viewModel.refreshTariffs()
                        // After the code is applied, the screen is asked to scroll to the top.
                        state.postUiEvent(UiEvent(PlusScrollTo.Top))
                    }
                }
            }
        }
    }
}
