/*
 * Renders RescheduleErrorScreen with a fixed preview state and three callbacks. Each callback is
 * read back from the composer, and a new one is created only when the read value equals
 * Composer.Companion.a. That new value is then passed to composer.q.
 */
package ru.dorretro.feature.appointment.screen.rescheduleerror

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import composeutil.ComposerHelpers
import ru.evlarex.data.net.common.model.RescheduleError
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.feature.appointment.doctor.ADFlowLambda
import ru.dorretro.feature.appointment.screen.notification.SerializerFactory

internal class ComposableSingletonsRescheduleErrorScreenKtLambda2040863064x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.j() is true, only composer.F()
        // runs and the screen is not emitted.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // Unlike the callbacks, the state is constructed anew on every pass through this
            // branch.
            val state = PreviewState()
            composer.N(1849434622)
            var onClickToOldAppointment = composer.y()
            val empty = Composer.Companion.a
            if (onClickToOldAppointment == empty) {
                onClickToOldAppointment = ADFlowLambda(17)
                composer.q(onClickToOldAppointment)
            }
            var onClickToResheduling = ComposerHelpers.nextGroupRememberedValue(composer, 1849434622)
            if (onClickToResheduling == empty) {
                onClickToResheduling = SerializerFactory(4)
                composer.q(onClickToResheduling)
            }
            var goToPreviousScreen = ComposerHelpers.nextGroupRememberedValue(composer, 1849434622)
            if (goToPreviousScreen == empty) {
                goToPreviousScreen = SerializerFactory(5)
                composer.q(goToPreviousScreen)
            }
            composer.H()
            // At runtime the casts check only the raw function types, so the remembered objects
            // must implement Function1 and Function0 or a ClassCastException is thrown.
            @Suppress("UNCHECKED_CAST")
            RescheduleErrorScreen(
                state,
                onClickToOldAppointment as Function1<Any?, Unit>,
                onClickToResheduling as Function0<Unit>,
                goToPreviousScreen as Function0<Unit>,
                SizeKt.c,
                null,
                composer,
                28080,
                32,
            )
        }
    }

    /**
     * Supplies constant values: the NOT_RESCHEDULED_PREVIOUS_CANCELED error, a clinic from
     * FakeCommonDataProvider and a fixed doctor name.
     */
    class PreviewState : RescheduleErrorScreenState {
        override val error: RescheduleError = RescheduleError.NOT_RESCHEDULED_PREVIOUS_CANCELED
        override val clinic: Clinic = FakeCommonDataProvider.fakeClinic()
        override val doctorName: String = "Петрова Анна Сергеевна"
    }
}
