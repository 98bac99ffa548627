/*
 * Hosts a Compose referral banner inside the classic View hierarchy. Assigning interactionInfo
 * writes Compose state, which recomposes Content; while it is null nothing is drawn. Clicks go to
 * whatever listener is set when the click happens.
 */
package ru.evlarex.dorretro.presentation.referral.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.referral.ReferralBanner
import ru.dorretro.core.ui.model.InteractionInfoUiModel

class ReferralBannerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
    // Backed by mutable state so that plain property assignments from View code trigger
    // recomposition.
    private val interactionInfoState =
        mutableStateOf<InteractionInfoUiModel?>(null)

    var interactionInfo: InteractionInfoUiModel?
        set(value) {
            interactionInfoState.value = value
        }
        get() = interactionInfoState.value

    var listener: Listener? = null

    init {
        // Composition is disposed when the view tree's lifecycle is destroyed, rather than when
        // the view detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        interactionInfo?.let { interactionInfo ->
            NpTheme(false) {
                ReferralBanner(
                    interaction = interactionInfo,
                    onClick = remember(this) { {
                        listener?.onBannerClick()
                    } },
                )
            }
        }
    }

    interface Listener {
        fun onBannerClick()
    }
}
