package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.TariffInitialValue

/**
 * Draws the optional bottom caption under the action buttons.
 */
internal class InAppActionsContent(private val data: FullScreenInAppDataUiModel) :
    @Composable ((ColumnScope, Composer, Int) -> Unit) {

    override fun invoke(receiver: ColumnScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the two bits for the receiver are zero, its state is computed here and stored as 4
        // or 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.M(receiver)) 4 else 2)
        }
        // Equal to 18 when bits 0x10 and 0x2 are set and bit 0x1 is clear; only then may the body
        // be skipped.
        if ((dirty and 0x13) == 18 && composer.j()) {
            composer.F()
        } else {
            val inApp = data.inApp
            val bottomInfo = when (inApp.name) {
                // For these two banners, the subtitle of the highlighted tariff takes precedence.
                // If there are no tariffs or no subtitle, it falls back to switchInfo.
                BannerName.SUBSCRIPTION_LONGER_YEAR,
                BannerName.AFTER_CONSULTATION_PROLONGING -> {
                    data.tariffs?.selectSimilarTariff(
                        tariffName = null,
                        defaultSelectType = TariffInitialValue.HIGHLIGHTED
                    )?.switchSubtitle ?: inApp.switchInfo
                }
                else -> inApp.switchInfo
            }

            // A null, empty or whitespace-only caption draws nothing at all.
            if (!bottomInfo.isNullOrBlank()) {
                Text(
                    text = bottomInfo,
                    modifier = with(receiver) {
                        Modifier.align(Alignment.Companion.n)
                    },
                    color = NpTheme.colors.sixth,
                    textAlign = TextAlign.Center,
                    style = NpTheme.typography.caption
                )
            }
        }
    }
}
