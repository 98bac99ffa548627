/*
 * Renders SearchDetailsClinic for a fake clinic with three price rows, each with a null oldPrice
 * and limit. rememberSearchDetailsClinicState gets only the clinic here, so any further parameter
 * takes its default, and no promotion argument is given. After the skip check, the composable body
 * builds the state and then remembers ten callbacks, in a fixed order, inside the replace group
 * keyed 1849434622. The four no-argument callbacks are ClinicDetailsAction instances and the six
 * one-argument callbacks are ClinicScheduleHandler instances. All are then passed with the state
 * to SearchDetailsClinic.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

/**
 * Implements Function2<Composer, Int, Unit>, the shape the Compose runtime calls for a composable
 * lambda that has no parameters.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda1492137157x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the two low bits of changed matter. changed = 10 gives 10 and 3 = 2, so the body
        // can be skipped when composer.skipping is true, while changed = 3 gives 3 and composes.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The lambda is invoked immediately below with the same composer and changed, so its
            // remembered slots sit in this group.
            val content: @Composable () -> Unit = {
            var state: SearchDetailsClinicState =
                rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(
                        prices = listOf<Price>(
                            FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null),
                            FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00A0функциональной пробой)", oldPrice = null, limit = null),
                            FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null),
                        ),
                    ))
            // Preview callbacks are remembered so they are created only once.
            composer.startReplaceGroup(1849434622)
            var rememberedOnCall = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedOnCall == empty) {
                // Every no-argument callback in this lambda is a ClinicDetailsAction, with
                // arguments 3 to 6 in call order.
                val created = ClinicDetailsAction(3)
                composer.updateRememberedValue(created)
                // The local takes the new instance so the cast to Function0 below succeeds on the
                // first composition, when the slot held Composer.Empty.
                rememberedOnCall = created
            }
            val onCall = rememberedOnCall as Function0<Unit>
            var rememberedOnCallback = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnCallback == empty) {
                val created = ClinicDetailsAction(4)
                composer.updateRememberedValue(created)
                rememberedOnCallback = created
            }
            val onCallback = rememberedOnCallback as Function0<Unit>
            var rememberedOnOpenMessenger = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMessenger == empty) {
                // One-argument callbacks use ClinicScheduleHandler with arguments 8 to 13, each
                // distinct, cast to Function1<Any?, Unit>.
                val created = ClinicScheduleHandler(8)
                composer.updateRememberedValue(created)
                rememberedOnOpenMessenger = created
            }
            val onOpenMessenger = rememberedOnOpenMessenger as Function1<Any?, Unit>
            var rememberedOnOpenMap = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMap == empty) {
                val created = ClinicScheduleHandler(9)
                composer.updateRememberedValue(created)
                rememberedOnOpenMap = created
            }
            val onOpenMap = rememberedOnOpenMap as Function1<Any?, Unit>
            var rememberedOnChangeTown = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnChangeTown == empty) {
                val created = ClinicDetailsAction(5)
                composer.updateRememberedValue(created)
                rememberedOnChangeTown = created
            }
            val onChangeTown = rememberedOnChangeTown as Function0<Unit>
            var rememberedOnFindClinicNearby = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnFindClinicNearby == empty) {
                val created = ClinicScheduleHandler(10)
                composer.updateRememberedValue(created)
                rememberedOnFindClinicNearby = created
            }
            val onFindClinicNearby = rememberedOnFindClinicNearby as Function1<Any?, Unit>
            var rememberedOnOpenProgram = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgram == empty) {
                val created = ClinicDetailsAction(6)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgram = created
            }
            val onOpenProgram = rememberedOnOpenProgram as Function0<Unit>
            var rememberedOnContactUs = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnContactUs == empty) {
                val created = ClinicScheduleHandler(11)
                composer.updateRememberedValue(created)
                rememberedOnContactUs = created
            }
            val onContactUs = rememberedOnContactUs as Function1<Any?, Unit>
            var rememberedOnOpenProgramByername = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgramByername == empty) {
                // onOpenProgramByername is remembered after onContactUs; inserting or moving a
                // read here would shift which stored handler each later slot returns.
                val created = ClinicScheduleHandler(12)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgramByername = created
            }
            val onOpenProgramByername = rememberedOnOpenProgramByername as Function1<Any?, Unit>
            var rememberedOnToggleAppointmentForm = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnToggleAppointmentForm == empty) {
                val created = ClinicScheduleHandler(13)
                composer.updateRememberedValue(created)
                rememberedOnToggleAppointmentForm = created
            }
            val onToggleAppointmentForm = rememberedOnToggleAppointmentForm as Function1<Any?, Unit>
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onCall, onCallback, onOpenMessenger, onOpenMap, onChangeTown, onFindClinicNearby, onOpenProgram, onContactUs, onOpenProgramByername, onToggleAppointmentForm)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        } else {
            // With no change and skipping allowed, the group is jumped over, so earlier output and
            // stored handlers stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
