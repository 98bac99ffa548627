/*
 * Shows the DEFAULT template of the full-screen in-app, built from fake data, as a composable
 * function object. invoke builds the state from the template model and calls UiStateCrossfade with
 * eight remembered handlers. Unlike the bottom-pinned variants, it never calls updateCountdown, so
 * the state goes to UiStateCrossfade as createFullScreenState returned it.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionCallback
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsInAppDefaultContentKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val impl = FakeInAppDataProvider.createFullScreenState(
            FakeInAppDataProvider.createInAppUiModelForTemplate(InAppTemplateType.DEFAULT)
        )
        // The countdown is computed but never applied to the state.
        3.days + 59.minutes + 59.seconds
        // The handlers are remembered without keys, so each one keeps its instance across
        // recompositions. Their integers are 12–14, 13 and 18–21.
        impl.UiStateCrossfade(
            remember { ContentActionLambda(12) },
            remember { ContentActionLambda(13) },
            remember { ContentActionLambda(14) },
            remember { FullScreenFunction2(13) },
            remember { InAppActionCallback(18) },
            remember { InAppActionCallback(19) },
            remember { InAppActionCallback(20) },
            remember { InAppActionCallback(21) }
        )
    }
}
