/*
 * Composes a preview of the doctor search details card where one price entry lists excluded
 * services. FakeDoctorCardDataProvider builds a doctor whose single workplace holds four price
 * entries. The second is made by createPrice with two price strings and two ExcludedService items.
 * rememberSearchDetailsState turns the doctor into UI state with appointment mode
 * createRtaAppointmentMode(3). Twelve click callbacks are then read from or stored in remembered
 * slots inside one replace group and passed with the state to showDoctorDetails. When the composer
 * can skip, the body is bypassed.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import helpers.ReplaceGroupHelper
import ru.evlarex.domain.common.model.ExcludedService
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

/**
 * Preview content of the doctor search details card with a price that has excluded services.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtLambda1296138362x1 : Function2<Composer, Int, Unit> {
    /**
     * Produces no value; the card is emitted into `composer` whenever the check below lets the
     * body run.
     */
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // With `$changed` = 3, 3 and 3 = 3 differs from 2 and the body composes. Only values like
        // 2 or 10 (10 and 3 = 2) let a skipping composer skip.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            // The excluded services differ in their last field, one null and one "От 2583 ₽", so
            // both forms appear. The list also repeats "Прием косметолога", once with null and
            // once with 0 as third argument.
            var uiState = rememberSearchDetailsState(
                FakeDoctorCardDataProvider.createDoctor(
                    null,
                    null,
                    null,
                    listOf(
                        FakeDoctorCardDataProvider.createWorkplace(
                            null,
                            listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, null, 30),
                                FakeDoctorCardDataProvider.createPrice(
                                    "ЭГДС",
                                    "2 818 ₽",
                                    "4 025 ₽",
                                    30,
                                    listOf(
                                        ExcludedService(
                                            null,
                                            "Биопсия желудка",
                                            null
                                        ),
                                        ExcludedService(
                                            null,
                                            "Анализ на хеликобактер при ФГДС",
                                            "От 2583 ₽"
                                        )
                                    )
                                ),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, 0, 18),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога", null, 0, 18),
                            ),
                            null,
                            507
                        )
                    ),
                    null,
                    null,
                    895
                ),
                null,
                null,
                FakeDoctorCardDataProvider.createRtaAppointmentMode(3),
                composer,
                0,
                62
            )
            // Callbacks are remembered once, each in its own replace group
            composer.startReplaceGroup(1849434622)
            // First of twelve slots in the group, read directly from the composer; Composer.Empty
            // here means nothing was stored yet.
            var detailClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (detailClick === empty) {
                // Made only for an empty slot and stored at once, so every later pass reuses this
                // instance and showDoctorDetails sees an unchanged callback object.
                detailClick = SearchDetailsSimpleCallback(20)
                composer.updateRememberedValue(detailClick)
            }
            // Compared with the same sentinel as the first slot, so a value stored on an earlier
            // pass is kept. The read order must match the order the values were stored in.
            var linkClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (linkClick === empty) {
                linkClick = SearchDetailsSimpleCallback(22)
                composer.updateRememberedValue(linkClick)
            }
            var serviceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (serviceClick === empty) {
                serviceClick = SearchDetailsSimpleCallback(23)
                composer.updateRememberedValue(serviceClick)
            }
            var enrollOnlineClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollOnlineClick === empty) {
                enrollOnlineClick = SearchDetailsSimpleCallback(24)
                composer.updateRememberedValue(enrollOnlineClick)
            }
            var priceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (priceClick === empty) {
                priceClick = ClinicItemNoOpHandler(15)
                composer.updateRememberedValue(priceClick)
            }
            var enrollClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollClick === empty) {
                // Cast later to a two-argument function along with onEnrollByChatClick,
                // onBookAnywayClick and onOnlineAppointmentClick, so the instance must have that
                // arity.
                enrollClick = WorkplaceNoOpHandler(28)
                composer.updateRememberedValue(enrollClick)
            }
            var onClickMap = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onClickMap === empty) {
                onClickMap = SearchDetailsSimpleCallback(25)
                composer.updateRememberedValue(onClickMap)
            }
            var onPhoneClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onPhoneClick === empty) {
                onPhoneClick = ClinicItemNoOpHandler(16)
                composer.updateRememberedValue(onPhoneClick)
            }
            var onEnrollByChatClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onEnrollByChatClick === empty) {
                onEnrollByChatClick = WorkplaceNoOpHandler(25)
                composer.updateRememberedValue(onEnrollByChatClick)
            }
            var onBookAnywayClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onBookAnywayClick === empty) {
                onBookAnywayClick = WorkplaceNoOpHandler(26)
                composer.updateRememberedValue(onBookAnywayClick)
            }
            var onOnlineAppointmentClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onOnlineAppointmentClick === empty) {
                onOnlineAppointmentClick = WorkplaceNoOpHandler(27)
                composer.updateRememberedValue(onOnlineAppointmentClick)
            }
            var navigateToMyNotes = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (navigateToMyNotes === empty) {
                navigateToMyNotes = SearchDetailsSimpleCallback(21)
                composer.updateRememberedValue(navigateToMyNotes)
            }
            // Ends the group started before detailClick; a missing end would leave the composer's
            // groups unbalanced.
            composer.endReplaceGroup()
            // The casts convert the Any? slot values. Because parameter types are erased, only
            // arity is verified at runtime, and a mismatch throws ClassCastException at this call.
            showDoctorDetails(
                uiState,
                detailClick as () -> Unit,
                linkClick as () -> Unit,
                serviceClick as () -> Unit,
                enrollOnlineClick as () -> Unit,
                priceClick as (Any?) -> Unit,
                enrollClick as (Any?, Any?) -> Unit,
                onClickMap as () -> Unit,
                onPhoneClick as (Any?) -> Unit,
                onEnrollByChatClick as (Any?, Any?) -> Unit,
                onBookAnywayClick as (Any?, Any?) -> Unit,
                onOnlineAppointmentClick as (Any?, Any?) -> Unit,
                navigateToMyNotes as () -> Unit,
                null,
                composer,
                920350128,
                438,
                0x2000
            )
        } else {
            // Skips the group: the previous output stays and no price or callback is rebuilt.
            composer.skipToGroupEnd()
        }
    }
}
