/*
 * Turns a tap on one of the bonus screen's entries into an analytics event plus navigation, chosen
 * by the index given at construction. It reads the owning fragment's view model, points launcher
 * and context, so it must only run while the fragment is attached, or requireContext throws. Index
 * 0 opens the points screen at the checklist, 1 opens referrals, 2 opens the points screen at all
 * certificates, and any other index goes to the subscription tab with a promo code.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import android.view.View
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.BonusScreenAnalytics
import ru.evlarex.domain.analytics.models.events.BonusScreenEventLabel
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.profile.PointsParams
import ru.evlarex.dorretro.presentation.points.PointsStartDest
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.dorretro.core.ui.model.UiState

class BonusesClickListener(
    private val fragment: BonusesFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.viewModel.logAnalytics(BonusScreenAnalytics.createForLabel(BonusScreenEventLabel.COLLECT_POINTS))
                fragment.pointsLauncher.launch(PointsParams(PointsStartDest.CHECKLIST))
            }

            1 -> {
                fragment.viewModel.logAnalytics(BonusScreenAnalytics.createForLabel(BonusScreenEventLabel.REFERRAL))
                ReferralActivity.start(fragment.requireContext(), flow = StartFlow.BONUS_TAB)
            }

            2 -> {
                fragment.viewModel.logAnalytics(BonusScreenAnalytics.createForLabel(BonusScreenEventLabel.CERTIFICATES))
                fragment.pointsLauncher.launch(PointsParams(PointsStartDest.ALL_CERTIFICATES))
            }

            else -> {
                // Acts only when the state is Content and has a promo code. While Loading, on
                // Error, or with a null promo code, nothing is logged and nothing opens.
                val uiModel = fragment.viewModel.uiStateFlow.value
                val promocode = if (uiModel is UiState.Content<*>) {
                    (uiModel.data as BonusesData).promoCode?.let {
                        PromocodeArg(promoCode = it)
                    }
                } else null

                promocode?.let {
                    fragment.viewModel.logAnalytics(BonusScreenAnalytics.createForLabel(BonusScreenEventLabel.SUBSCRIPTION_PROMO_CODE))
                    MainActivity.startWithTab(
                        context = fragment.requireContext(),
                        tabType = MainTabType.DORRETRO_PLUS,
                        promocodeArg = it
                    )
                }
            }
        }
    }
}
