/*
 * Renders the referral program scaffold with fixed sample content. It passes a Content state
 * holding one hard-coded referral model and a listener that ignores every event, so the screen can
 * be drawn without loading data.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel
import ru.evlarex.dorretro.presentation.referral.model.ReferralStatusUiModel
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsReferralProgramScreenKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sample values: originalPrice and price are both 500 while discount is 50, balance is 5
        // with deltaBalance 500, and animateBalanceChange is false.
        ReferralProgramScaffold(
            uiState = UiState.Content(
                model = ReferralProgramUiModel(
                    title = "Поделитесь вашей ссылкой с друзьями",
                    description = "3 дня бесплатных консультаций с врачами и скидка 500₽ на подписку МедСервис+",
                    promocode = "PROMOTEST300",
                    originalPrice = 500,
                    price = 500,
                    discount = 50,
                    referralStatus = ReferralStatusUiModel(
                        balance = 5,
                        deltaBalance = 500,
                        balanceExpirationDays = 5,
                    ),
                    animateBalanceChange = false,
                ),
            ),
            listener = FakeReferralProgramListener(),
        )
    }
}
