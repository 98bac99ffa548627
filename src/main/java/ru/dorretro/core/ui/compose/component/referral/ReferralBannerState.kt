/*
 * Read side of the banner's state: the interaction to show, where null hides the banner, plus the
 * click callback.
 */
package ru.dorretro.core.ui.compose.component.referral

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.InteractionInfoUiModel

@Stable
public interface ReferralBannerState : ReferralBannerListener {
    public val interaction: InteractionInfoUiModel?
}
