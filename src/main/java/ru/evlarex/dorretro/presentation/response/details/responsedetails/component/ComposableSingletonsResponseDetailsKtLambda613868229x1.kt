/*
 * Draws the full ResponseDetails component with the sample response from
 * FakeResponseDetailsDataProvider, the DEFAULT patient start destination and six callbacks. All
 * six callbacks are created once and kept in the composer within a single replace group, and they
 * are read back in a fixed order on each run. Four are CaseLambda instances, one is a
 * PreviewCallback and one is a ReferralCallbackFactory. Each is cast to Function1, Function2 or
 * Function0 before being passed on.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import composeutils.RememberHelper


import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.evlarex.dorretro.presentation.referral.rules.ReferralCallbackFactory
import ru.evlarex.dorretro.presentation.response.details.responsedetails.FakeResponseDetailsDataProvider
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

internal class ComposableSingletonsResponseDetailsKtLambda613868229x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model: ResponseUiModel = FakeResponseDetailsDataProvider.createResponseSample()
            val destination = PatientStartDestination.DEFAULT
            // The six remembered slots are matched only by position and then cast. Their read
            // order must therefore stay fixed, or a stored value would reach the wrong cast.
            composer.startReplaceGroup(1849434622)
            var rememberedFirst: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // On the first composition every slot reads Composer.Empty and gets a new instance.
            // Afterwards the stored instance is returned, so the component receives the same
            // callback objects across recompositions.
            if (rememberedFirst === empty) {
                rememberedFirst = CaseLambda(16)
                composer.updateRememberedValue(rememberedFirst)
            }
            val firstCallback = rememberedFirst as Function1<*, *>
            // Each later slot is fetched through RememberHelper.restartGroup with the same key and
            // tested against Composer.Empty, just like the first.
            var rememberedSecond: Any? = RememberHelper.restartGroup(composer, 1849434622)
            if (rememberedSecond === empty) {
                rememberedSecond = PreviewCallback(4)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondCallback = rememberedSecond as Function2<*, *, *>
            var rememberedThird: Any? = RememberHelper.restartGroup(composer, 1849434622)
            if (rememberedThird === empty) {
                rememberedThird = CaseLambda(17)
                composer.updateRememberedValue(rememberedThird)
            }
            val thirdCallback = rememberedThird as Function1<*, *>
            var rememberedFourth: Any? = RememberHelper.restartGroup(composer, 1849434622)
            if (rememberedFourth === empty) {
                rememberedFourth = CaseLambda(18)
                composer.updateRememberedValue(rememberedFourth)
            }
            val fourthCallback = rememberedFourth as Function1<*, *>
            var rememberedFifth: Any? = RememberHelper.restartGroup(composer, 1849434622)
            if (rememberedFifth === empty) {
                // ReferralCallbackFactory(7) is the only callback here cast to Function0. Every
                // other callback is a one- or two-argument function.
                rememberedFifth = ReferralCallbackFactory(7)
                composer.updateRememberedValue(rememberedFifth)
            }
            val fifthCallback = rememberedFifth as Function0<*>
            var rememberedSixth: Any? = RememberHelper.restartGroup(composer, 1849434622)
            if (rememberedSixth === empty) {
                rememberedSixth = CaseLambda(19)
                composer.updateRememberedValue(rememberedSixth)
            }
            val sixthCallback = rememberedSixth as Function1<*, *>
            // The group is closed before ResponseDetails is called, so the callee's own slots sit
            // outside this replace group.
            composer.endReplaceGroup()
            // The arguments go in this order: model, destination, the first through sixth
            // callbacks, then the tagged modifier.
            ResponseDetails(model, destination, firstCallback, secondCallback, thirdCallback, fourthCallback,
                fifthCallback, sixthCallback, Modifier.sentryTag("<anonymous>"), composer, 14380464)
        }
    }
}
