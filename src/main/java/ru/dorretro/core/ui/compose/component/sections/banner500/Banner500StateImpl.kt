/*
 * Keeps the banner model in Compose state, so readers of uiModel recompose when model is set, and
 * forwards each callback unchanged to the given listener.
 */
package ru.dorretro.core.ui.compose.component.sections.banner500

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

@Stable
class Banner500StateImpl(private val listener: Banner500Listener) : Banner500State {

    /**
     * Single backing state shared by uiModel and model; it starts null, so no banner shows until
     * one is set.
     */
    internal val uiModelState = mutableStateOf<Banner500UiModel?>(null)

    override val uiModel: Banner500UiModel? by uiModelState

    /**
     * The shown banner; null hides it.
     */
    var model: Banner500UiModel?
        get() = uiModelState.value
        set(value) {
            uiModelState.value = value
        }

    init {
        uiModelState.value = null
    }

    override fun onBannerClick(analyticsName: String) {
        listener.onBannerClick(analyticsName)
    }

    override fun onBannerDismiss(analyticsName: String) {
        listener.onBannerDismiss(analyticsName)
    }
}
