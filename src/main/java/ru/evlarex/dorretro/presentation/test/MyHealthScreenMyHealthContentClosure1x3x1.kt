package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.StaticBanner

/**
 * Effect body that reports the banner to the latest banner callback.
 */
internal class MyHealthScreenMyHealthContentClosure1x3x1(
    private val banner: StaticBanner,
    private val onBannerClickState: MutableState<(StaticBanner) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the state at run time rather than capturing the callback, so a recomposition that
     * swaps the lambda still gets the banner.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onBannerClickState.value(banner)
    }
}
