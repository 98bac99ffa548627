/*
 * Prepares the in-app screen in a fixed order: report it as shown, start the promocode countdown
 * if a timer exists, set content or apply the promocode, then log analytics. Each flow is limited
 * to at most one emission, so its collection ends after the first value before the next step runs.
 */
package ru.dorretro.feature.inapp.fullscreen

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.dorretro.core.ui.inapp.toPostInAppShownPayload
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.InAppCallback

internal class FullScreenInAppViewModelPrepareInAppContentClosure(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.postInAppShownUseCase(
            viewModel.inAppModel.toPostInAppShownPayload()
        )
            .take(1)
            .onEach(FullScreenInAppViewModelPostInAppShownClosure2(viewModel))
            .collect()

        viewModel.inAppModel.timer?.let { timer ->
            val seconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), timer.endAt)
            viewModel.promocodeTimer.start(
                seconds,
                InAppCallback(1, viewModel),
                FullScreenViewModelFunction(viewModel, 0)
            )
        }

        // Special banners skip the direct UiState.Content and go through applyPromoCode. Other
        // banners show the model at once with a null second argument.
        if (viewModel.inAppModel.isSpecialBanner)
        {
            viewModel.applyPromoCode(FullScreenViewModelFunction(viewModel, 5))
        }
        else
        {
            viewModel.state.uiState = UiState.Content(
                data = FullScreenInAppDataUiModel(viewModel.inAppModel, null)
            )
        }

        viewModel.analyticsLogger.logShownWithBonus()

        viewModel.analyticsLogger.userAnalyticUseCase(Unit).take(1).collect()
    }
}
