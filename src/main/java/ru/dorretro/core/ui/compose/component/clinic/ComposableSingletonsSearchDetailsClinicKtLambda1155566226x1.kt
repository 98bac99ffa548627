/*
 * Renders SearchDetailsClinic over a fake clinic with two lung CT price rows, a promotion and the
 * fakeRtaMode value, along with ten callbacks. invoke either skips the group or builds a
 * composable lambda and runs it at once with the same composer and change mask. Inside that lambda
 * the state is built first. Then each of the ten callbacks is read from a remembered slot inside a
 * replace group keyed 1849434622, and a new one is created only when its slot is empty. Finally
 * all eleven values go to SearchDetailsClinic. Remembered slots are matched by position, so the
 * reads must keep this order on every pass.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

/**
 * Has the Function2<Composer, Int, Unit> shape that the Compose runtime uses for a composable
 * lambda with no parameters of its own, so it is called with the current Composer and a change
 * mask.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda1155566226x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Composes unless the low two bits of changed equal 2 and the composer also allows
        // skipping. For example, changed = 2 gives 2 and 3 = 2, so the body is skipped only while
        // composer.skipping is true, whereas changed = 1 gives 1 and always composes.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The composable body is wrapped in a lambda and invoked directly below with this
            // composer and changed, so its groups are recorded under the current call.
            val content: @Composable () -> Unit = {
            var state: SearchDetailsClinicState =
                rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(
                        prices = listOf<Price>(
                            FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null),
                            FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00A0функциональной пробой)", oldPrice = null, limit = null),
                        ),
                        promotion = FakeClinicCardDataProvider.fakePromotion(),
                    ), FakeClinicCardDataProvider.fakeRtaMode())
            // Preview callbacks are remembered so they are created only once.
            composer.startReplaceGroup(1849434622)
            var rememberedOnCall = composer.rememberedValue()
            val empty = Composer.Empty
            // A slot equal to Composer.Empty has never been filled, so a new handler is
            // created and stored; on later passes the stored instance is reused and the callback
            // identity stays stable.
            if (rememberedOnCall == empty) {
                // Each handler class takes an integer argument, and within one class no two
                // callbacks in this file get the same value, so every slot holds its own instance.
                val created = ClinicClickAction(25)
                // Storing the instance in the slot just read means the next recomposition finds it
                // there and does not construct it again.
                composer.updateRememberedValue(created)
                // The local is reassigned so the cast below sees the new handler; left as
                // Composer.Empty, the cast to Function0 would throw on the first composition.
                rememberedOnCall = created
            }
            val onCall = rememberedOnCall as Function0<Unit>
            var rememberedOnCallback = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnCallback == empty) {
                val created = ClinicClickAction(26)
                composer.updateRememberedValue(created)
                rememberedOnCallback = created
            }
            val onCallback = rememberedOnCallback as Function0<Unit>
            var rememberedOnOpenMessenger = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMessenger == empty) {
                // ClinicDetailsHandler instances are cast to Function1<Any?, Unit>, so these
                // callbacks take one argument, unlike no-argument handlers such as onCall.
                val created = ClinicDetailsHandler(26)
                composer.updateRememberedValue(created)
                rememberedOnOpenMessenger = created
            }
            val onOpenMessenger = rememberedOnOpenMessenger as Function1<Any?, Unit>
            var rememberedOnOpenMap = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMap == empty) {
                val created = ClinicDetailsHandler(27)
                composer.updateRememberedValue(created)
                rememberedOnOpenMap = created
            }
            val onOpenMap = rememberedOnOpenMap as Function1<Any?, Unit>
            var rememberedOnChangeTown = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnChangeTown == empty) {
                val created = ClinicClickAction(27)
                composer.updateRememberedValue(created)
                rememberedOnChangeTown = created
            }
            val onChangeTown = rememberedOnChangeTown as Function0<Unit>
            var rememberedOnFindClinicNearby = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnFindClinicNearby == empty) {
                val created = ClinicDetailsHandler(28)
                composer.updateRememberedValue(created)
                rememberedOnFindClinicNearby = created
            }
            val onFindClinicNearby = rememberedOnFindClinicNearby as Function1<Any?, Unit>
            var rememberedOnOpenProgram = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgram == empty) {
                val created = ClinicClickAction(28)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgram = created
            }
            val onOpenProgram = rememberedOnOpenProgram as Function0<Unit>
            var rememberedOnContactUs = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnContactUs == empty) {
                val created = ClinicDetailsHandler(29)
                composer.updateRememberedValue(created)
                rememberedOnContactUs = created
            }
            val onContactUs = rememberedOnContactUs as Function1<Any?, Unit>
            var rememberedOnOpenProgramByername = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgramByername == empty) {
                // The last two callbacks come from ClinicScheduleHandler, and they are also used
                // as one-argument functions.
                val created = ClinicScheduleHandler(0)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgramByername = created
            }
            val onOpenProgramByername = rememberedOnOpenProgramByername as Function1<Any?, Unit>
            var rememberedOnToggleAppointmentForm = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnToggleAppointmentForm == empty) {
                val created = ClinicScheduleHandler(1)
                composer.updateRememberedValue(created)
                rememberedOnToggleAppointmentForm = created
            }
            val onToggleAppointmentForm = rememberedOnToggleAppointmentForm as Function1<Any?, Unit>
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onCall, onCallback, onOpenMessenger, onOpenMap, onChangeTown, onFindClinicNearby, onOpenProgram, onContactUs, onOpenProgramByername, onToggleAppointmentForm)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group and
            // keeps the earlier output and remembered handlers as they are.
            composer.skipToGroupEnd()
        }
    }
}
