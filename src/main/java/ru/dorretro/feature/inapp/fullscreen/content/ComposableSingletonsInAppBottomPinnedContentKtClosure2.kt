/*
 * Shows the BENEFITS_CARDS template of the full-screen in-app, built from fake data, as a
 * composable function object. invoke builds the state, applies a countdown and then calls
 * UiStateCrossfade with eight remembered handlers. The flow matches the REVIEWS variant, and only
 * the template type and the handler integers differ.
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

internal class ComposableSingletonsInAppBottomPinnedContentKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val impl = FakeInAppDataProvider.createFullScreenState(
            FakeInAppDataProvider.createInAppUiModelForTemplate(InAppTemplateType.BENEFITS_CARDS)
        )
        // The countdown is 2 days + 2 hours, which is 50 hours. updateCountdown runs before the
        // state is drawn.
        impl.updateCountdown(TimerCountdown(2.days + 2.hours))
        // The handlers are remembered, so recomposition reuses the objects instead of building new
        // ones. Their integers are 3–5, 10 and 6–9.
        impl.UiStateCrossfade(
            remember { ContentActionLambda(3) },
            remember { ContentActionLambda(4) },
            remember { ContentActionLambda(5) },
            remember { FullScreenFunction2(10) },
            remember { InAppActionCallback(6) },
            remember { InAppActionCallback(7) },
            remember { InAppActionCallback(8) },
            remember { InAppActionCallback(9) }
        )
    }
}
