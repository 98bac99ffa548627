/*
 * Runs one of two actions for NoSurchargeViewModel, chosen by kind. For kind 0, it builds three
 * use-case flows: resume the subscription when it is not renewable, post the banner click, and
 * switch to the first offered tariff. It then combines them, logs change_tariff and calls the
 * close callback, reporting progress and errors through the view model's state. Any other kind
 * logs remain_tariff and passes false to onResult at once.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.ChangeTariffBottomSheetAnalytics
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsNavigation
import ru.dorretro.core.ui.model.UiEvent
import timber.log.Timber
import app.di2.Utils2

class NoSurchargeActionHandler(
    private val viewModel: NoSurchargeViewModel,
    private val onResult: (Boolean) -> Unit,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        // 0 confirms the tariff switch, any other kind keeps the current tariff
        when (kind) {
            0 -> {
                val onCloseSuccess = PatientEventsNavigation(18, onResult)

                // This runs outside the flow, so a null tariff list or an empty one throws here
                // and never reaches the catch below.
                val inputTariff = checkNotNull(viewModel.input.tariffs).first()
                val hasSubscription = viewModel.hasSubscription.value

                // Without a renewable subscription it is resumed first; otherwise flowOf(Unit)
                // emits once so combine still receives a value from each of its three inputs.
                val resume = if (!hasSubscription) {
                    viewModel.resumeUserSubscriptionUseCase(Unit).mapResultOrThrow()
                } else {
                    flowOf(Unit)
                }

                val postBannerClick = viewModel.postBannerClickUseCase(
                    requestValues = BannerClickParam(bannerId = viewModel.input.inAppId),
                ).mapResultOrThrow()

                val switchSubscribe = viewModel.switchSubscribeUseCase(
                    inputTariff.uuid,
                ).mapResultOrThrow()

                // combine collects the three flows concurrently and calls transform only after
                // each has emitted, so the requests run in no fixed order; take(1) stops
                // collection after that first combined result.
                combine(
                    flow = resume,
                    flow2 = postBannerClick,
                    flow3 = switchSubscribe,
                    transform = { _, _, _ ->
                        val analytics = ChangeTariffBottomSheetAnalytics(
                            map = Utils2.singletonMap("eventaction", "change_tariff"),
                        )
                        viewModel.analyticsLogger.logEvent(analytics)
                        onCloseSuccess()
                    },
                ).take(1).catch { throwable ->
                    Timber.d(throwable)
                    // A failure in any of the three flows or in transform lands here, so the close
                    // callback is skipped and the error goes to the screen through errorEvent.
                    viewModel.errorEvent.value = UiEvent(throwable)
                }.onStart {
                    viewModel.isSubmitting.value = true
                }.onCompletion {
                    // onCompletion runs on success, failure and cancellation alike, so the
                    // submitting flag is cleared in each case.
                    viewModel.isSubmitting.value = false
                }.launchIn(viewModel.viewModelScope)
            }

            else -> {
                val analytics = ChangeTariffBottomSheetAnalytics(
                    Utils2.singletonMap("eventaction", "remain_tariff"),
                )
                viewModel.analyticsLogger.logEvent(analytics)
                onResult(false)
            }
        }
    }
}
