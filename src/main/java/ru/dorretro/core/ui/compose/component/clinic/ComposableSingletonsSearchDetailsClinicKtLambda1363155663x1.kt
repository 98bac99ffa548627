/*
 * Renders SearchDetailsClinic for a fake clinic with four price rows, the last two of which share
 * the same name. FakeClinicCardDataProvider.callbackButton() is the second argument to
 * rememberSearchDetailsClinicState, and no promotion argument is given. Control flows as in the
 * other lambdas of this package: invoke checks whether it may skip, and otherwise it builds and
 * runs the composable body. That body remembers ten callbacks inside the replace group keyed
 * 1849434622 and passes them with the state to SearchDetailsClinic. Every one-argument callback
 * here comes from ClinicScheduleHandler, and the no-argument ones come from ClinicClickAction and
 * ClinicDetailsAction.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.Utils2
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

/**
 * Implements Function2<Composer, Int, Unit>, the form the Compose runtime calls for a
 * parameterless composable lambda.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda1363155663x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The mask test looks only at the two low bits. changed = 6 gives 6 and 3 = 2, so the body
        // may be skipped when composer.skipping is true, while changed = 0 gives 0 and the body
        // always runs.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The body runs straight away under this composer, so the state and remembered
            // handlers belong to this group's slots.
            val content: @Composable () -> Unit = {
            var state: SearchDetailsClinicState =
                rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(
                        prices = listOf<Price>(
                            FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null),
                            FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00A0функциональной пробой)", oldPrice = null, limit = null),
                            FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null),
                            FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null),
                        ),
                    ), FakeClinicCardDataProvider.callbackButton())
            // Preview callbacks are remembered so they are created only once.
            composer.startReplaceGroup(1849434622)
            var rememberedOnCall = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedOnCall == empty) {
                // onCall is the only ClinicClickAction in this lambda; the other no-argument
                // callbacks use ClinicDetailsAction.
                val created = ClinicClickAction(29)
                // Writing to the slot just read lets later passes reuse this instance, so
                // SearchDetailsClinic keeps receiving the same function object.
                composer.updateRememberedValue(created)
                rememberedOnCall = created
            }
            val onCall = rememberedOnCall as Function0<Unit>
            var rememberedOnCallback = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnCallback == empty) {
                // ClinicDetailsAction instances are cast to Function0<Unit>, matching the
                // no-argument parameters onCallback, onChangeTown and onOpenProgram.
                val created = ClinicDetailsAction(0)
                composer.updateRememberedValue(created)
                rememberedOnCallback = created
            }
            val onCallback = rememberedOnCallback as Function0<Unit>
            var rememberedOnOpenMessenger = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMessenger == empty) {
                // From here every one-argument callback is a ClinicScheduleHandler, with arguments
                // 2 through 7 in call order, each distinct.
                val created = ClinicScheduleHandler(2)
                composer.updateRememberedValue(created)
                rememberedOnOpenMessenger = created
            }
            val onOpenMessenger = rememberedOnOpenMessenger as Function1<Any?, Unit>
            var rememberedOnOpenMap = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenMap == empty) {
                val created = ClinicScheduleHandler(3)
                composer.updateRememberedValue(created)
                rememberedOnOpenMap = created
            }
            val onOpenMap = rememberedOnOpenMap as Function1<Any?, Unit>
            var rememberedOnChangeTown = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnChangeTown == empty) {
                val created = ClinicDetailsAction(1)
                composer.updateRememberedValue(created)
                rememberedOnChangeTown = created
            }
            val onChangeTown = rememberedOnChangeTown as Function0<Unit>
            var rememberedOnFindClinicNearby = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnFindClinicNearby == empty) {
                val created = ClinicScheduleHandler(4)
                composer.updateRememberedValue(created)
                rememberedOnFindClinicNearby = created
            }
            val onFindClinicNearby = rememberedOnFindClinicNearby as Function1<Any?, Unit>
            var rememberedOnOpenProgram = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgram == empty) {
                val created = ClinicDetailsAction(2)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgram = created
            }
            val onOpenProgram = rememberedOnOpenProgram as Function0<Unit>
            var rememberedOnContactUs = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnContactUs == empty) {
                val created = ClinicScheduleHandler(5)
                composer.updateRememberedValue(created)
                rememberedOnContactUs = created
            }
            val onContactUs = rememberedOnContactUs as Function1<Any?, Unit>
            var rememberedOnOpenProgramByername = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnOpenProgramByername == empty) {
                val created = ClinicScheduleHandler(6)
                composer.updateRememberedValue(created)
                rememberedOnOpenProgramByername = created
            }
            val onOpenProgramByername = rememberedOnOpenProgramByername as Function1<Any?, Unit>
            var rememberedOnToggleAppointmentForm = Utils2.readComposerValue(composer, 1849434622)
            if (rememberedOnToggleAppointmentForm == empty) {
                val created = ClinicScheduleHandler(7)
                composer.updateRememberedValue(created)
                // Reassigning the local matters on the first pass, when the slot still held
                // Composer.Empty and the cast below would otherwise fail.
                rememberedOnToggleAppointmentForm = created
            }
            val onToggleAppointmentForm = rememberedOnToggleAppointmentForm as Function1<Any?, Unit>
            composer.endReplaceGroup()
            SearchDetailsClinic(state, onCall, onCallback, onOpenMessenger, onOpenMap, onChangeTown, onFindClinicNearby, onOpenProgram, onContactUs, onOpenProgramByername, onToggleAppointmentForm)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        } else {
            // Skipping leaves the remembered handlers and the earlier output in place, so none of
            // the handlers are rebuilt.
            composer.skipToGroupEnd()
        }
    }
}
