/*
 * Keeps the banner's interaction in a Compose MutableState, so writing interactionState recomposes
 * whatever reads interaction. Clicks pass straight through to the wrapped listener.
 */
package ru.dorretro.core.ui.compose.component.referral

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.InteractionInfoUiModel

@Stable
public class ReferralBannerStateImpl(
    private val listener: ReferralBannerListener,
) : ReferralBannerState,
    ReferralBannerListener {

    /**
     * Starts as null, so the banner stays hidden until a value is written.
     */
    public val interactionState: MutableState<InteractionInfoUiModel?> = mutableStateOf(null)

    override val interaction: InteractionInfoUiModel?
        get() = interactionState.value

    override fun onReferralBannerClick() {
        listener.onReferralBannerClick()
    }
}
