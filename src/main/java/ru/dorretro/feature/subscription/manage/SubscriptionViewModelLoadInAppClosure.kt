/*
 * Fetches the in-app banner for the subscription management page once and, if one is available,
 * asks the view model to navigate to it.
 */
package ru.dorretro.feature.subscription.manage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.mapResultOrSkip
import ru.dorretro.core.ui.inapp.toUiModel
import ru.dorretro.feature.subscription.manage.model.SubscriptionRoute

internal class SubscriptionViewModelLoadInAppClosure(
    private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the mapped flow yields its first value and ignores the rest, and
        // a null value emits no route.
        viewModel.getInAppUseCase(
            GetBannerParams(GetBannersPageType.SUBSCRIPTION_MANAGEMENT),
        ).mapResultOrSkip().first()?.let {
            viewModel.emitRoute(SubscriptionRoute.InApp(it.toUiModel()))
        }
    }
}
