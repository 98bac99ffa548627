/*
 * Renders SearchDetailsClinic for a fake clinic with three price rows, a promotion and the
 * fakeRtaMode value. Two rows pass only a name to fakePrice, while the third also passes "1 800 ₽"
 * as its second positional argument, so that row carries an explicit price text. After the skip
 * check, the composable body remembers ten callbacks in a fixed order inside the replace group
 * keyed 1849434622. The no-argument callbacks are ClinicDetailsAction instances and the
 * one-argument ones are ClinicScheduleHandler instances. All of them then go to
 * SearchDetailsClinic together with the state.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

/**
 * Implements Function2<Composer, Int, Unit>, which is how the Compose runtime calls a composable
 * lambda without parameters.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda1533383950x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 14 gives 14 and 3 = 2, so the body is skipped if
        // composer.skipping is true, whereas changed = 5 gives 1 and the body runs.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The body is built as a lambda and run at once below, which keeps the state and
            // remembered slots under this group.
            val content: @Composable () -> Unit = {
            var state: SearchDetailsClinicState =
                rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(
                        prices = listOf<Price>(
                            FakeClinicCardDataProvider.fakePrice("КТ легких"),
                            FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом"),
                            FakeClinicCardDataProvider.fakePrice("Прием венеролога", "1 800 ₽"),
                        ),
                        promotion = FakeClinicCardDataProvider.fakePromotion(),
                    ), FakeClinicCardDataProvider.fakeRtaMode())
            // Preview callbacks are remembered so they are created only once.
            composer.startReplaceGroup(1849434622)
            var rememberedOnCall = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedOnCall == empty) {
                // The no-argument callbacks use ClinicDetailsAction with arguments 7 to 10 in call
                // order, so no two share an instance.
                val created = ClinicDetailsAction(7)
                composer.updateRememberedValue(created)
                // Reassigning the local makes the cast below see the new handler on the first
                // pass, instead of Composer.Empty.
                rememberedOnCall = created
            }
            val onCall = rememberedOnCall as Function0<Unit>
            var rememberedOnCallback = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnCallback == empty) {
                val created = ClinicDetailsAction(8)
                composer.updateRememberedValue(created)
                rememberedOnCallback = created
            }
            val onCallback = rememberedOnCallback as Function0<Unit>
            var rememberedOnOpenMessenger = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMessenger == empty) {
                // One-argument callbacks are ClinicScheduleHandler instances with arguments 14 to
                // 19, cast to Function1<Any?, Unit>.
                val created = ClinicScheduleHandler(14)
                composer.updateRememberedValue(created)
                rememberedOnOpenMessenger = created
            }
            val onOpenMessenger = rememberedOnOpenMessenger as Function1<Any?, Unit>
            var rememberedOnOpenMap = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMap == empty) {
                val created = ClinicScheduleHandler(15)
                composer.updateRememberedValue(created)
                rememberedOnOpenMap = created
            }
            val onOpenMap = rememberedOnOpenMap as Function1<Any?, Unit>
            var rememberedOnChangeTown = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnChangeTown == empty) {
                val created = ClinicDetailsAction(9)
                composer.updateRememberedValue(created)
                rememberedOnChangeTown = created
            }
            val onChangeTown = rememberedOnChangeTown as Function0<Unit>
            var rememberedOnFindClinicNearby = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnFindClinicNearby == empty) {
                val created = ClinicScheduleHandler(16)
                composer.updateRememberedValue(created)
                rememberedOnFindClinicNearby = created
            }
            val onFindClinicNearby = rememberedOnFindClinicNearby as Function1<Any?, Unit>
            var rememberedOnOpenProgram = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgram == empty) {
                val created = ClinicDetailsAction(10)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgram = created
            }
            val onOpenProgram = rememberedOnOpenProgram as Function0<Unit>
            var rememberedOnContactUs = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnContactUs == empty) {
                val created = ClinicScheduleHandler(17)
                composer.updateRememberedValue(created)
                rememberedOnContactUs = created
            }
            val onContactUs = rememberedOnContactUs as Function1<Any?, Unit>
            var rememberedOnOpenProgramByername = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgramByername == empty) {
                val created = ClinicScheduleHandler(18)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgramByername = created
            }
            val onOpenProgramByername = rememberedOnOpenProgramByername as Function1<Any?, Unit>
            var rememberedOnToggleAppointmentForm = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnToggleAppointmentForm == empty) {
                // The last remembered slot in the group; reading it after all the others keeps
                // each callback tied to the same slot on every recomposition.
                val created = ClinicScheduleHandler(19)
                composer.updateRememberedValue(created)
                rememberedOnToggleAppointmentForm = created
            }
            val onToggleAppointmentForm = rememberedOnToggleAppointmentForm as Function1<Any?, Unit>
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onCall, onCallback, onOpenMessenger, onOpenMap, onChangeTown, onFindClinicNearby, onOpenProgram, onContactUs, onOpenProgramByername, onToggleAppointmentForm)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        } else {
            // Skipping keeps the earlier output and every remembered handler without running the
            // body.
            composer.skipToGroupEnd()
        }
    }
}
