/*
 * After the in-app-shown report returns, creates a Home.Update app event only for the
 * INCREASED_POINTS banner. The Result is ignored, so this happens whether the report succeeded or
 * failed.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.events.AppEvent

internal class FullScreenInAppViewModelPostInAppShownClosure2(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (Result<Unit>) -> Unit
{
    override suspend fun invoke(result: Result<Unit>)
    {
        when (viewModel.inAppModel.name)
        {
            BannerName.INCREASED_POINTS -> viewModel.createAppEventsUseCase.createEvent(AppEvent.Home.Update)
            else -> { /** Nothing. */ }
        }
    }
}
