/*
 * Shows UiStateCrossfade for a state whose model is built with InAppUiModel.Builder from
 * kotlin.sequences.a_2(20). After the skip check, nine callbacks are kept in one replaceable
 * group, each created only when its slot is empty. The actions come from ContentActionLambda2 0 to
 * 2, with FullScreenFunction2(19) and ContentLambda 12 to 15. The group closes before
 * UiStateCrossfade receives the state and callbacks.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure6 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped when i and 3 equals 2 and composer.skipping is true. For example, i
        // = 6 may skip, while i = 5 gives 1 and runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The state is rebuilt on each run that is not skipped, because it sits outside the
        // remembered group.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(InAppUiModel.Builder(kotlin.sequences.a_2(20)).build())
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // Only this first read uses composer.rememberedValue(). The eight reads after it use
        // RememberHelper.readComposerValue.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // This file's actions start at index 0 of ContentActionLambda2, not ContentActionLambda.
        // Each one is built once, while its slot is empty.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda2(0)
            composer.updateRememberedValue(firstActionValue)
        }
        // The cast throws ClassCastException if the slot holds a non-Function0 value. The fixed
        // order of reads keeps each slot paired with its variable.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda2(1)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda2(2)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(19)
            composer.updateRememberedValue(copyClickValue)
        }
        // This two-argument callback is remembered like the others and passed as
        // UiStateCrossfade's fifth argument.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = ContentLambda(12)
            composer.updateRememberedValue(firstListenerValue)
        }
        // Each listener accepts one value of any type.
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = ContentLambda(13)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = ContentLambda(14)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = ContentLambda(15)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // This closes the group before composing UiStateCrossfade, so the start and end calls stay
        // balanced.
        composer.endReplaceableGroup()
        // The argument order matches every other variant in this package, so only the state and
        // the callback instances differ.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
