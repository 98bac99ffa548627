/*
 * Builds fixed sample domain objects for a clinic card: a clinic with one phone, one metro station
 * and a work schedule, prices, a promotion and appointment modes. fakeClinic takes its prices from
 * the caller, who usually builds them with fakePrice, and can take a promotion such as the one
 * fakePromotion returns. The other builders stand alone. No state is shared, and each call
 * constructs new objects. fakePromotion reads the current clock, and fakeRtaMode does too by
 * default, so their dates move with the day they run.
 */
package ru.dorretro.core.ui.compose.component.clinic.model

import java.time.LocalDate
import java.time.LocalDateTime
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.common.model.WorkTime
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.TimeSlot

object FakeClinicCardDataProvider {
    /**
     * The text uses a no-break space, so "в" and "течение" stay on one line when the text wraps.
     */
    fun callbackButton(): AppointmentMode.Btn = AppointmentMode.Btn(
        null,
        "Клиника перезвонит в\u00a0течение 10 минут",
        false
    )

    /**
     * Only rating, reviews, advantages, prices, promotion and the featured flag can vary, and
     * prices has no default, so every caller must pass a list, which may be empty. All other
     * arguments are positional constants, so a reordering of Clinic's parameters that keeps their
     * types would move these values without a compile error.
     */
    fun fakeClinic(
        rating: Float? = 5f,
        reviews: Int? = 5,
        advantages: List<Advantage> = emptyList(),
        prices: List<Price>,
        promotion: ClinicPromotion? = null,
        isFeatured: Boolean? = null
    ): Clinic = Clinic(
        1,
        null,
        emptyList(),
        "Городская клиника на\u00a0Примерной",
        null,
        rating,
        reviews,
        null,
        advantages,
        "",
        "ул Примерная, д 1",
        "",
        listOf(Phone("", "79999999999")),
        Coords(59.841129, 30.408898),
        listOf(
            MetroStation(
                50365,
                "Новослободская",
                Line("Новослободская", Color(-10050561)),
                "250м",
                265,
                4,
                0
            )
        ),
        emptyList(),
        "",
        false,
        false,
        null,
        emptyList(),
        emptyList(),
        WorkSchedule(
            "08:00 – 21:00",
            listOf(
                WorkTime("13 апр", "круглосуточно"),
                WorkTime("1 мая – 2 мая", "выходные"),
                WorkTime("3 мая", "09:00 – 15:00")
            ),
            listOf(
                WorkTime("Пн – пт", "08:00 – 21:00"),
                WorkTime("Сб - вс", "08:00 – 21:00")
            )
        ),
        emptyList(),
        prices,
        "Клиника перезвонит в течение 10 минут",
        null,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        false,
        promotion,
        null,
        null,
        null,
        isFeatured,
        null,
        null
    )

    /**
     * Its date is two days after the moment of the call, so a call at 10:00 on the 1st yields
     * 10:00 on the 3rd.
     */
    fun fakePromotion(): ClinicPromotion = ClinicPromotion(
        null,
        "Скидка 15% на КТ грудной клетки ночью!",
        AppDateTime(LocalDateTime.now().plusDays(2))
    )

    /**
     * By default the price has an old price of 3 200 ₽ and a limit of 5. Pass oldPrice = null to
     * build a price without an old value.
     */
    fun fakePrice(
        name: String,
        price: String = "1 600 ₽",
        oldPrice: String? = "3 200 ₽",
        limit: Int? = 5,
        excludedServices: List<ExcludedService> = emptyList()
    ) = Price(
        null,
        null,
        null,
        name,
        price,
        oldPrice,
        limit,
        false,
        excludedServices,
        emptyList(),
        false
    )

    /**
     * Builds five slots on one day, from 11:30 to 14:30, with no slots between 12:30 and 14:00.
     */
    fun fakeRtaMode(date: LocalDate = LocalDate.now(), isReadonly: Boolean = false): AppointmentMode.Rta {
        // The !! makes a null result fail here with an exception, so every slot can share this id.
        val rtaId = RtaId("rta-id")!!
        // Builds a slot of the given day at hour:minute
        fun slot(hour: Int, minute: Int) = TimeSlot(rtaId, AppDateTime(date.atTime(hour, minute)), null)

        // The appointment's date and each slot's date come from the same date argument, so they
        // always fall on one day. isReadonly is passed through unchanged.
        return AppointmentMode.Rta(
            DateAppointment(AppDate(date), listOf(
                slot(11, 30),
                slot(12, 0),
                slot(12, 30),
                slot(14, 0),
                slot(14, 30)
            )),
            isReadonly
        )
    }
}
