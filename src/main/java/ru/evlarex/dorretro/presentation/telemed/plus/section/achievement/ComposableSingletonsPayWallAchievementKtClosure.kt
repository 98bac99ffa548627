/*
 * Shows PayWallAchievement with fake tariffs from FakeSubscriptionDataProvider, so the tooltip can
 * be drawn without real subscription data, with the pointer aimed at the tariff whose id is -2.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

internal class ComposableSingletonsPayWallAchievementKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val subscription = FakeSubscriptionDataProvider.createTariffs()
        FakeSubscriptionDataProvider.createQuarterlyTariff()
        // indexOfFirst yields -1 when no fake tariff has id -2.
        val uiData = PayWallAchievementData(
            text = "Лучшее решение для всей семьи",
            tariffIndex = subscription.tariffs.indexOfFirst { it.id == -2 },
            tariffsSize = subscription.tariffs.size,
        )
        PayWallAchievement(data = uiData, modifier = Modifier.fillMaxWidth())
    }
}
