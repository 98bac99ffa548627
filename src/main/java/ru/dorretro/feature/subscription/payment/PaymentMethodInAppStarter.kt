/*
 * Starts an in-app message that appears on the payment method screen. start builds navigation
 * params from the fragment's view model input, using the chosen tariff id (which may be null) and
 * the extended tariff uuid. It wraps them with the model in an InAppInput and passes that to the
 * fragment's in-app navigation manager. Only when the manager reports the input as handled does it
 * go on to the rate-app dialog or the fragment's launcher.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppStartDestination
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Передает in-app в навигацию и, если он обработан, показывает
 * оценку приложения или запускает экран in-app.
 */
internal class PaymentMethodInAppStarter(
    private val fragment: PaymentMethodSelectionFragment,
    private val inAppModel: InAppUiModel,
) {

    suspend fun start() {
        val params = InAppNavigationParams.Default(
            analyticsPageType = GetBannersPageType.CHOOSE_PAYMENT_METHOD,
            startDestination = InAppStartDestination.PAYMENT_METHOD_SELECTION,
            chosenTariffId = fragment.viewModel.input.tariff?.id,
            extendedTariffUuid = fragment.viewModel.input.extendedTariffUuid,
        )

        val navigationInput = InAppInput(
            inApp = inAppModel,
            params = params,
        )

        // A false result ends start here, so neither the dialog nor the launcher is reached.
        val handled = fragment.inAppNavigationManager.value.navigate(navigationInput)

        if (!handled) {
            return
        }

        when (inAppModel.name) {
            BannerName.SYSTEM_RATE_APP -> {
                val activity = fragment.requireActivity()

                fragment.rateAppDialogController.value.showRateApp(
                    inAppUiModel = inAppModel,
                    activity = activity,
                )
            }

            else -> {
                fragment.launcher.launch(navigationInput)
            }
        }
    }
}
