/*
 * Draws the centred caption under the in-app's action buttons, and picks its text by banner name.
 * For the SUBSCRIPTION_LONGER_YEAR and AFTER_CONSULTATION_PROLONGING banners it uses the
 * switchSubtitle of the tariff that selectSimilarTariff returns for the HIGHLIGHTED initial value.
 * Every other banner uses inApp.switchInfo.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.TariffInitialValue

/**
 * Implements a composable function of ColumnScope so it can be given as the content of
 * InAppActionsBlock, and the scope lets it call align.
 */
internal class InAppActionsContent(private val data: FullScreenInAppDataUiModel) :
    @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(receiver: ColumnScope) {
        val inApp = data.inApp
        val bottomInfo = when (inApp.name) {
            BannerName.SUBSCRIPTION_LONGER_YEAR,
            BannerName.AFTER_CONSULTATION_PROLONGING -> {
                // This falls back to switchInfo when tariffs is null, when no tariff comes back,
                // or when its switchSubtitle is null.
                data.tariffs?.selectSimilarTariff(
                    tariff = null,
                    tariffInitialValue = TariffInitialValue.HIGHLIGHTED
                )?.switchSubtitle ?: inApp.switchInfo
            }
            else -> inApp.switchInfo
        }

        // Null, empty or whitespace-only text draws nothing, so no blank caption takes space.
        if (!bottomInfo.isNullOrBlank()) {
            Text(
                text = bottomInfo,
                modifier = with(receiver) {
                    // align is an extension on ColumnScope, which is why it has to be reached
                    // through with(receiver).
                    Modifier.align(Alignment.CenterHorizontally)
                },
                color = NpTheme.colors.sixth,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.caption
            )
        }
    }
}
