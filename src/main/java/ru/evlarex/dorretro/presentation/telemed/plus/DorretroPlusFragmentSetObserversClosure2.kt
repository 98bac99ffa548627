package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyInput
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity

/**
 * Opens each route the view model sends ([DorretroPlusViewModel.events]).
 */
internal class DorretroPlusFragmentSetObserversClosure2(
    private val fragment: DorretroPlusFragment,
) : suspend (DorretroPlusRoute) -> Unit {

    override suspend fun invoke(route: DorretroPlusRoute) {
        val context = fragment.requireContext()
        when (route) {
            is DorretroPlusRoute.AbandonedBanner -> startInApp(GetBannersPageType.ABANDONED_PAYMENT, route.banner)
            is DorretroPlusRoute.InApp -> startInApp(GetBannersPageType.DORRETRO_PLUS, route.model)
            is DorretroPlusRoute.Telemed -> TelemedActivity.start(context, route.telemedInput, clearTop = false)
            is DorretroPlusRoute.Symptomator -> SymptomatorActivity.start(context, route.input)
            is DorretroPlusRoute.Subscription -> SubscriptionActivity.start(context, route.subscriptionInput)
            is DorretroPlusRoute.Link -> fragment.customTabsManager.openUrl(context, route.link)
            DorretroPlusRoute.Back -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // The sheet lists the currencies of the loaded tariffs and hands the choice back
            // through CurrencyResultListener.
            is DorretroPlusRoute.SelectCurrency -> fragment.findNavController().navigateSafely(
                DorretroPlusFragmentDirections.ActionDorretroPlusToSelectCurrency(
                    SelectCurrencyInput(fragment.viewModel.plusState.payWallState.tariffs?.targetGroup?.currencies.orEmpty()),
                ),
            )
            // The remaining routes have no screen reachable from here yet (see telemed6.md).
            else -> Unit
        }
    }

    private fun startInApp(pageType: GetBannersPageType, model: InAppUiModel) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            DorretroPlusFragmentStartInAppClosure(pageType, model, fragment).invoke(this)
        }
    }
}
