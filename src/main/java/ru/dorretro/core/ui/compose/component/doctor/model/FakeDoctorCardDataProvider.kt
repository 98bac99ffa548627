package ru.dorretro.core.ui.compose.component.doctor.model

import java.time.LocalDate
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.PsychologyApproach
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * Fixed sample values for previews and tests; the literal numbers are fixture data, hence the
 * MagicNumber suppression.
 */
@Suppress("MagicNumber")
object FakeDoctorCardDataProvider {
    /**
     * Default specialties list "Косметолог" twice, so callers see a duplicate entry unless they
     * pass their own list.
     */
    fun createDoctor(
        specialties: List<Specialty> = listOf(
            Specialty(
                name = "Косметолог",
                ageType = AgeType.ADULT,
            ),
            Specialty(
                name = "Дерматолог",
                ageType = AgeType.ADULT,
            ),
            Specialty(
                name = "Трихолог",
                ageType = AgeType.ADULT,
            ),
            Specialty(
                name = "Косметолог",
                ageType = AgeType.ADULT,
            ),
        ),
        legalCategory: String? = "Доктор наук",
        experience: Int? = 10,
        avmedicaRatings: Float? = 5f,
        reviewsCount: Int? = 5,
        hasBestAward: Boolean? = null,
        advantages: List<Specialty> = emptyList(),
        workplaces: List<Workplace> = emptyList(),
        psychologyApproaches: List<PsychologyApproach> = emptyList(),
        consultationTopics: List<ConsultationTopic> = emptyList(),
    ): Doctor {
        // Id, name, gender and isPsychologist are fixed here; only the parameters above vary
        // between fixtures.
        return Doctor(
            id = 1,
            name = "Петрова Ольга Николаевна",
            gender = Gender.FEMALE,
            specialties = specialties,
            legalCategory = legalCategory,
            experience = experience,
            avmedicaRatings = avmedicaRatings,
            reviewsCount = reviewsCount,
            hasBestAward = hasBestAward,
            advantages = advantages,
            workplaces = workplaces,
            psychologyApproaches = psychologyApproaches,
            consultationTopics = consultationTopics,
            isPsychologist = true,
        )
    }

    /**
     * The default metro station carries a packed ARGB colour int, which is negative because the
     * alpha byte is set.
     */
    fun createClinic(
        address: String = "ул Примерная, д 1",
        metroStations: List<MetroStation> = listOf(
            MetroStation(
                id = 50365,
                name = "Новослободская",
                line = Line(
                    name = "Новослободская",
                    color = Color(-10050561),
                ),
                distance = "250м",
                stationOrder = 265,
                lineType = 4,
                textPosition = 0,
            ),
        ),
        promotion: ClinicPromotion? = null,
    ): Clinic {
        // Coordinates are zero and both phone fields hold the same text, so formatted and raw
        // phone values never differ in this fixture.
        return Clinic(
            name = "Медцентр Пример+, многопрофильный медицинский центр",
            address = address,
            metroStations = metroStations,
            telephones = listOf(
                Phone(
                    formatted = "+7 (999) 999 99 99",
                    value = "+7 (999) 999 99 99",
                ),
            ),
            coords = Coords(
                latitude = 0.0,
                longitude = 0.0,
            ),
            promotion = promotion,
        )
    }

    /**
     * oldPrice is passed on as sourcePrice; a null leaves the fixture without a struck-through
     * source price.
     */
    fun createPrice(
        name: String,
        price: String,
        oldPrice: String? = null,
        discount: Int? = null,
        excludedServices: List<WorkplaceService> = emptyList(),
    ): Price {
        return Price(
            name = name,
            price = price,
            sourcePrice = oldPrice,
            discount = discount,
            excludedServices = excludedServices,
        )
    }

    /**
     * Every workplace gets the same two services with RTA ids, and minPrice and avmedicaId stay
     * null.
     */
    fun createWorkplace(
        clinic: Clinic = createClinic(),
        prices: List<Price> = emptyList(),
        onlinePrices: List<Price> = emptyList(),
    ): Workplace {
        // RtaId.from is forced with !! on fixed literals; a literal it rejects would throw at
        // fixture creation.
        return Workplace(
            clinic = clinic,
            services = listOf(
                createWorkplaceService(RtaId.from("rta_id_1")!!),
                createWorkplaceService(RtaId.from("rta_id_2")!!),
            ),
            prices = prices,
            onlineConsultationPrices = onlinePrices,
            minPrice = null,
            avmedicaId = null,
            isTreatmentOnline = false,
            isOnlineConsultation = false,
        )
    }

    /**
     * The appointment day is today's date, so slot timestamps change on each run.
     */
    fun createRtaAppointmentMode(
        isPrePaymentAssigned: Boolean = true,
    ): AppointmentMode.Rta {
        val date = LocalDate.now()
        // All slots share one RTA id, so they differ only by time.
        val rtaId = RtaId.from("rta-id")!!
        // Builds a slot of the fake appointment day at the given hour and minute
        val createTimeSlot: (Int, Int) -> TimeSlot = { hour, minute ->
            TimeSlot(rtaId, date.atTime(hour, minute))
        }
        // Five half-hour-aligned slots with a gap between 12:30 and 14:00; placeholders are
        // included only when prepayment is not assigned.
        return AppointmentMode.Rta(
            appointment = DateAppointment(
                date = AppDate(date),
                timeSlots = listOf(
                    createTimeSlot(11, 30),
                    createTimeSlot(12, 0),
                    createTimeSlot(12, 30),
                    createTimeSlot(14, 0),
                    createTimeSlot(14, 30),
                ),
            ),
            isIncludePlaceholders = isPrePaymentAssigned.not(),
        )
    }

    fun createWorkplaceService(
        rtaId: RtaId? = null,
        phone: Phone? = null,
    ): WorkplaceService {
        return WorkplaceService(
            serviceName = "Прием косметолога",
            phone = phone,
            rtaId = rtaId,
        )
    }

    fun createAppointmentButton(
        buttonText: String? = null,
        callbackText: String? = null,
        isWaitingList: Boolean = false,
    ): AppointmentMode.Btn {
        return AppointmentMode.Btn(
            btnText = buttonText,
            callbackText = callbackText,
            isWaitingList = isWaitingList,
        )
    }

    /**
     * Default values give a 1 600 ₽ price against a 3 200 ₽ source price with discount 5.
     */
    @Suppress("LongParameterList")
    fun createDefaultPrice(
        name: String,
        price: String = "1 600 ₽",
        oldPrice: String? = "3 200 ₽",
        discount: Int? = 5,
    ): Price =
        createPrice(
            name = name,
            price = price,
            oldPrice = oldPrice,
            discount = discount,
            excludedServices = emptyList(),
        )
}
