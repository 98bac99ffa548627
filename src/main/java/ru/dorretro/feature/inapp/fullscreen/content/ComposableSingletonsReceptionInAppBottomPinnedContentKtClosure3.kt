/*
 * Shows UiStateCrossfade for a state whose model is built with InAppUiModel.Builder around
 * AuthModuleDefinition(7), not from a template. After the skip check, one replaceable group holds
 * nine remembered callbacks: ContentActionLambda 21 to 23, FullScreenFunction2(16), and
 * ContentLambda 0 to 3. Each callback is created only on the first composition. The group is
 * closed before the state and callbacks are passed on.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import app.banners.AuthModuleDefinition
import composeutils.RememberHelper
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when i and 3 equals 2 and the composer allows skipping. For
        // example, i = 2 passes the first test, while i = 3 fails it and forces a run.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The model is created and built on every run that is not skipped, so the state object is
        // never reused between runs.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(InAppUiModel.Builder(AuthModuleDefinition(7)).build())
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // The first read goes straight to composer.rememberedValue(). The eight reads after it use
        // RememberHelper.readComposerValue with the group key.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // A new ContentActionLambda is built only while the slot is empty. Afterwards the stored
        // instance is returned, so UiStateCrossfade receives the same object each time.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda(21)
            composer.updateRememberedValue(firstActionValue)
        }
        // A slot holding a value of another type makes this cast throw. Inserting a new read
        // between the existing ones would shift which stored value each later read sees.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda(22)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda(23)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(16)
            composer.updateRememberedValue(copyClickValue)
        }
        // This callback receives two untyped arguments, so anything passed in is accepted without
        // a type check.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = ContentLambda(0)
            composer.updateRememberedValue(firstListenerValue)
        }
        // The four listeners come from ContentLambda, whereas the template-based files use other
        // types for this position.
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = ContentLambda(1)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = ContentLambda(2)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = ContentLambda(3)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // The group must be closed before any other composable runs, so the start and end calls
        // have to stay paired.
        composer.endReplaceableGroup()
        // The state, three actions, two-argument callback and four listeners are passed in the
        // order UiStateCrossfade declares, followed by the composer and a fixed int.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
