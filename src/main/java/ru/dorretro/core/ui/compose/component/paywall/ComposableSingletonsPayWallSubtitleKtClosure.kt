/*
 * Composable lambda that renders commentList from the target group of fake tariffs built for
 * TariffsTargetGroupType.VERTICAL, passing the group's comments and color.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

internal class ComposableSingletonsPayWallSubtitleKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered so the fake model is built only once, and both arguments below read from that
        // single instance.
        val tariff = remember {
            FakeSubscriptionDataProvider.createTariffs(targetGroupType = TariffsTargetGroupType.VERTICAL)
        }
        commentList(
            list = tariff.targetGroup.comments,
            color = tariff.targetGroup.color,
        )
    }
}
