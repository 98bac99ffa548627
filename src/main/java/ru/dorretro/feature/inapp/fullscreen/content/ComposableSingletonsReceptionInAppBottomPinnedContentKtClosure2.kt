/*
 * Shows UiStateCrossfade for a full-screen state built from the BENEFITS_BOTTOM template, with
 * nine callbacks. invoke first decides whether the whole body can be skipped. If not, it builds
 * the state and opens one replaceable group. Inside that group, each callback is read from the
 * composition and is created only while its slot is still empty. The group is closed before
 * UiStateCrossfade runs, so the callbacks stay the same objects across recompositions while the
 * state is rebuilt.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionCallback
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when both tests hold. For example, i = 6 gives 6 and 3 = 2, so
        // if composer.skipping is true nothing below runs. With i = 7 the result is 3, so the body
        // always runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This value is not remembered, so each run that is not skipped hands UiStateCrossfade a
        // new state object.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(FakeInAppDataProvider.createInAppUiModelFromTemplate(InAppTemplateType.BENEFITS_BOTTOM))
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // Only the first slot is read directly from the composer. Every later slot goes through
        // RememberHelper.readComposerValue with the same group key.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // Composer.Empty marks a slot that has never been written. The callback is built and
        // stored only then, and later runs reuse the stored object.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda(18)
            composer.updateRememberedValue(firstActionValue)
        }
        // If the slot holds anything other than a Function0, this cast throws ClassCastException.
        // The reads must therefore keep the order in which the values were written.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda(19)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda(20)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(15)
            composer.updateRememberedValue(copyClickValue)
        }
        // This callback takes two arguments. The three actions before it take none, and the four
        // listeners after it take one.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = InAppActionCallback(26)
            composer.updateRememberedValue(firstListenerValue)
        }
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = InAppActionCallback(27)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = InAppActionCallback(28)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = InAppActionCallback(29)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // This closes the group opened above. It must come before UiStateCrossfade is called, so
        // that the groups it creates are not nested inside this one.
        composer.endReplaceableGroup()
        // Arguments follow UiStateCrossfade's parameter order: the state, three actions, the
        // two-argument callback, four listeners, then the composer and a fixed int.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
