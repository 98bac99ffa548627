/*
 * Shows the CARDS_NUMBERS template of the full-screen in-app, built from fake data, as a
 * composable function object. invoke builds the state, applies a countdown of 2 days and 2 hours,
 * and then draws it through UiStateCrossfade with eight remembered handlers. The countdown has to
 * be applied before the UiStateCrossfade call, because that call receives the state.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionCallback
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

/**
 * Implementing the composable function type lets the instance be called like a composable lambda.
 */
internal class ComposableSingletonsInAppBottomPinnedContentKtLambda1726264694x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val impl = FakeInAppDataProvider.createFullScreenState(
            FakeInAppDataProvider.createInAppUiModelForTemplate(InAppTemplateType.CARDS_NUMBERS)
        )
        // The countdown is 50 hours in total: 48 from the days and 2 from the hours.
        impl.updateCountdown(TimerCountdown(2.days + 2.hours))
        // Because remember caches each handler, the same objects are passed on every
        // recomposition. The integers used here are 9–11, 12 and 14–17.
        impl.UiStateCrossfade(
            remember { ContentActionLambda(9) },
            remember { ContentActionLambda(10) },
            remember { ContentActionLambda(11) },
            remember { FullScreenFunction2(12) },
            remember { InAppActionCallback(14) },
            remember { InAppActionCallback(15) },
            remember { InAppActionCallback(16) },
            remember { InAppActionCallback(17) }
        )
    }
}
