package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.TariffUiModel

/**
 * Scaffold body that forwards the content padding and callbacks to InAppContent.
 */
internal class InAppFullScreenInAppScaffoldClosure4(
    private val data: FullScreenInAppDataUiModel,
    private val state: FullScreenInAppStateImpl,
    private val onRetry: () -> Unit,
    private val onBannerClick: (BannerClickParam) -> Unit,
    private val onTariffClick: (TariffUiModel?) -> Unit,
    private val onPatientClick: (InAppContentPatientUiModel) -> Unit,
    private val onServiceSelect: (Int, PopularLink) -> Unit,
    private val onLinkClick: (String) -> Unit
) : @Composable (padding: PaddingValues, composer: Composer, changed: Int) -> Unit {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the padding bits are zero, they are set to 4 or 2 depending on the check result.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.M(contentPadding)) 4 else 2)
        }
        // Skipping is possible only when the bit pattern under 0x13 equals 18.
        if ((dirty and 0x13) == 18 && composer.j()) {
            composer.F()
        } else {
            InAppContent(
                data = data,
                state = state,
                contentPadding = contentPadding,
                onRetry = onRetry,
                onBannerClick = onBannerClick,
                onTariffClick = onTariffClick,
                onPatientClick = onPatientClick,
                onServiceSelect = onServiceSelect,
                onLinkClick = onLinkClick,
                composer = composer,
                changed = dirty shl 6 and 896
            )
        }
    }
}
