/*
 * Renders SuggestReferralProgramScreen in its loaded state with fixed sample data and three no-op
 * callbacks, so the screen can be shown with no real data source.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.screen.suggest.model.SuggestReferralProgramData

internal class ComposableSingletonsSuggestReferralProgramScreenKtLambda872146246x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wrapping the data in UiState.Content gives the screen its content state directly; the
        // first data argument is 100, and both texts are literal UiText.Text values rather than
        // resources.
        SuggestReferralProgramScreen(
            UiState.Content<SuggestReferralProgramData>(
                SuggestReferralProgramData(
                    100,
                    UiText.Text("Пригласите друга в приложение"),
                    UiText.Text("Если мы помогли вам удобно записаться на прием, то можем помочь и вашим друзьям!\n\nВы получите 50 баллов за каждого приглашенного друга и ещё по 500 баллов, если друг купит подписку МедКлуб+."),
                ),
            ),
            {},
            {},
            {},
        )
    }
}
