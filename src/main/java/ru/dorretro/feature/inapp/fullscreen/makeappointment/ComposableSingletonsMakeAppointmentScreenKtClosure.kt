/*
 * Shows the make-appointment screen with a fixed InAppAppointment built from id 0 and two
 * BannerAppointmentItem values. Four ContentActionLambda2 callbacks, indexes 9 to 12, are
 * remembered in one replace group so the same instances are kept across recompositions. They are
 * then passed to makeAppointmentScreen as the back, doctor, clinic and search handlers.
 */
package ru.dorretro.feature.inapp.fullscreen.makeappointment

import androidx.compose.runtime.Composer
import composegroups.ComposerGroups
import ru.evlarex.domain.banners.model.BannerAppointmentItem
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.dorretro.feature.inapp.fullscreen.content.ContentActionLambda2

/** Make-appointment screen content with fixed sample data and remembered no-op callbacks. */
internal class ComposableSingletonsMakeAppointmentScreenKtClosure : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, the
        // previous output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val data = InAppAppointment(
                0,
                BannerAppointmentItem(0, "Иванова Анна Сергеевна", ""),
                BannerAppointmentItem(0, "Медицинский центр Пример", ""),
            )
            composer.startReplaceGroup(1849434622)
            // On the first composition the slot holds Composer.Empty, so a new callback is created
            // and stored. Later passes get the stored instance back.
            var rememberedBack = composer.rememberedValue()
            if (rememberedBack === Composer.Empty) {
                rememberedBack = ContentActionLambda2(9)
                composer.updateRememberedValue(rememberedBack)
            }
            val onBackClick = rememberedBack as () -> Unit
            // The four slots are read in a fixed order inside the group, so reordering these
            // blocks would hand each stored callback to a different parameter.
            var rememberedDoctor = ComposerGroups.replaceGroupRememberedValue(composer, 1849434622)
            if (rememberedDoctor === Composer.Empty) {
                rememberedDoctor = ContentActionLambda2(10)
                composer.updateRememberedValue(rememberedDoctor)
            }
            val onDoctorClick = rememberedDoctor as () -> Unit
            var rememberedClinic = ComposerGroups.replaceGroupRememberedValue(composer, 1849434622)
            if (rememberedClinic === Composer.Empty) {
                rememberedClinic = ContentActionLambda2(11)
                composer.updateRememberedValue(rememberedClinic)
            }
            val onClinicClick = rememberedClinic as () -> Unit
            var rememberedSearch = ComposerGroups.replaceGroupRememberedValue(composer, 1849434622)
            if (rememberedSearch === Composer.Empty) {
                rememberedSearch = ContentActionLambda2(12)
                composer.updateRememberedValue(rememberedSearch)
            }
            val onSearchClick = rememberedSearch as () -> Unit
            // Closes the group opened by startReplaceGroup, so the two calls must stay paired.
            composer.endReplaceGroup()
            makeAppointmentScreen(data, onBackClick, onDoctorClick, onClinicClick, onSearchClick, null, composer, 28080, 32)
        }
    }
}
