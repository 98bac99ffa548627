/*
 * Runs as a suspend step that opens an in-app message on the subscription screen once the
 * fragment's in-app navigation manager accepts it. The banner name picks the handler: the system
 * rate-app banner goes to the fragment's rate dialog controller, and any other banner goes to the
 * general launcher.
 */
package ru.dorretro.feature.subscription.manage

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class SubscriptionFragmentStartInAppClosure(
    private val inAppUiModel: InAppUiModel,
    private val fragment: SubscriptionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val inAppInput = InAppInput(inApp = inAppUiModel)

        // The in-app is shown only when the navigation manager allows it
        val canOpen = fragment.inAppNavigationManager.navigate(inAppInput)
        if (canOpen) {
            when (inAppInput.inApp.name) {
                BannerName.SYSTEM_RATE_APP ->
                    fragment.rateAppDialogController.showRateApp(inAppUiModel, fragment.requireActivity())
                else ->
                    fragment.inAppLauncher.launch(inAppInput)
            }
        }
    }
}
