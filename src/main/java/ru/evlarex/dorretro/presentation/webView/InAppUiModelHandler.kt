/*
 * Routes an in-app banner model from the web view screen. It wraps the model with WebView
 * navigation params built from the view model's title and analytics page type, then asks the
 * navigation manager to navigate. Something is shown only when that navigation reports success.
 */
package ru.evlarex.dorretro.presentation.webView

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

class InAppUiModelHandler(
    private val activity: WebViewActivity,
) {
    suspend fun handle(inAppUiModel: InAppUiModel) =
        with(activity) {
            val input =
                InAppInput(
                    inAppUiModel,
                    InAppNavigationParams.WebView(
                        pageType = GetBannersPageType.ARTICLES,
                        source = viewModel.title,
                        analyticsId = viewModel.params.analyticsPageType
                    )
                )
            // A false result ends the call without showing anything.
            val isOpened = inAppNavigationManagerLazy.value.navigate(input)
            if (isOpened) {
                // A SYSTEM_RATE_APP banner goes to the rate-app dialog controller, and every other
                // name goes to inAppLauncher.
                when (input.inApp.name) {
                    BannerName.SYSTEM_RATE_APP -> rateAppDialogControllerLazy.value.showRateApp(input.inApp, activity)
                    else -> inAppLauncher.launch(input)
                }
            }
        }
}
