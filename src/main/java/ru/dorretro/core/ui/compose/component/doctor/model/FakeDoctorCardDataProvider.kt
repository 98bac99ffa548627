/*
 * Builds sample domain objects with fixed values for doctor card previews and tests. The factories
 * nest through default arguments: createWorkplace calls createClinic and createWorkplaceService,
 * and createDefaultPrice delegates to createPrice. A doctor gets workplaces only when the caller
 * passes them in. Each call returns new objects with the same ids, mostly 1, and only the values
 * exposed as parameters differ between fixtures. createRtaAppointmentMode is the one factory whose
 * output depends on the current date.
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import java.time.LocalDate
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * Stateless holder of the factories. The suppression covers the literal ids, counts, prices and
 * times written into the fixtures.
 */
@Suppress("MagicNumber")
object FakeDoctorCardDataProvider {
    /**
     * reviewsCount feeds both responsesCount and scoresCount, and workplacesTotal is the size of
     * workplaces. With the default empty list, the doctor therefore has no shown workplace and a
     * total of 0. legalCategory becomes category and avmedicaRatings becomes rating, so passing
     * null for either leaves that field empty. hasBestAward defaults to null rather than false.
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
        advantages: List<Advantage> = emptyList(),
        workplaces: List<Workplace> = emptyList(),
        psychologyApproaches: List<IdWithName> = emptyList(),
        consultationTopics: List<ConsultationTopic> = emptyList(),
    ): Doctor {
        // Id, name and gender are fixed here; only the parameters above vary between fixtures.
        // The first workplace is the doctor's shown one.
        return Doctor(
            id = 1,
            cityId = 1,
            picture = null,
            name = "Петрова Ольга Николаевна",
            gender = Gender.FEMALE,
            specialties = specialties,
            category = legalCategory,
            degree = null,
            experience = experience,
            rating = avmedicaRatings,
            responsesCount = reviewsCount,
            scoresCount = reviewsCount,
            shareLink = null,
            favourite = false,
            workplace = workplaces.firstOrNull(),
            workplacesTotal = workplaces.size,
            distanceToUser = null,
            signType = null,
            remoteness = null,
            hasBestAward = hasBestAward,
            shortName = "Петрова О. Н.",
            specialisations = null,
            education = null,
            educationAdditional = emptyList(),
            advantages = advantages,
            detailText = null,
            workplaces = workplaces,
            workplacesLast = emptyList(),
            appointmentButton = null,
            hasPremiumWorkplaces = null,
            hasPolyclinicWorkplaces = null,
            morePointsPromoParticipation = null,
            isTelemedFavorite = false,
            psychologyApproaches = psychologyApproaches,
            consultationTopics = consultationTopics,
            isWorkInSeveralCities = false,
            hasHigherEducation = true,
        )
    }

    /**
     * Returns a Clinic with a fixed id, name and single phone, and coordinates at 0.0, 0.0. Every
     * list other than metroStations and phones is empty, and hasAppointment and the RTA, sign and
     * call flags are true. The default metro station is 250 m and 3 minutes away, and its line
     * colour is given as a raw Int to Color. Pass an empty metroStations list for a clinic without
     * stations, or a promotion to set one.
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
                distanceText = "250м",
                distanceMeters = 250,
                distanceMinutes = 3,
            ),
        ),
        promotion: ClinicPromotion? = null,
    ): Clinic {
        return Clinic(
            id = 1,
            cityId = 1,
            photos = emptyList(),
            name = "Медцентр Пример+, многопрофильный медицинский центр",
            foundYear = null,
            rating = null,
            responsesCount = null,
            scoresCount = null,
            advantages = emptyList(),
            detailText = "",
            address = address,
            addressComment = "",
            phones = listOf(
                Phone(
                    text = "+7 (999) 999 99 99",
                    number = "+7 (999) 999 99 99",
                ),
            ),
            coords = Coords(
                lat = 0.0,
                lon = 0.0,
            ),
            metroStations = metroStations,
            cityDistricts = emptyList(),
            shareLink = "",
            favourite = false,
            hasAppointment = true,
            parentClinic = null,
            affiliatedClinics = emptyList(),
            daughterClinics = emptyList(),
            workSchedule = WorkSchedule(null, emptyList(), emptyList()),
            services = emptyList(),
            prices = emptyList(),
            callbackTimeText = null,
            distanceToUser = null,
            hasRta = true,
            hasSignBtn = true,
            hasCallBtn = true,
            ownType = null,
            ageType = null,
            serviceOnMap = null,
            remoteness = null,
            isNetClinic = false,
            promotion = promotion,
            signType = null,
            isReadOnlyRta = false,
            appointmentButton = null,
            hasBestAward = null,
            morePointsPromoParticipation = null,
            city = null,
        )
    }

    /**
     * oldPrice is passed on as priceOld; a null leaves the fixture without a struck-through
     * source price.
     */
    fun createPrice(
        name: String,
        price: String,
        oldPrice: String? = null,
        discount: Int? = null,
        excludedServices: List<ExcludedService> = emptyList(),
    ): Price {
        // priceId, serviceId and specialityId are all null, so a fixture price is tied to no
        // service. shouldShowPrice is always true, includedServices is always empty and isCheckup
        // is false.
        return Price(
            priceId = null,
            serviceId = null,
            specialityId = null,
            name = name,
            price = price,
            priceOld = oldPrice,
            discountPercent = discount,
            shouldShowPrice = true,
            excludedServices = excludedServices,
            includedServices = emptyList(),
            isCheckup = false,
        )
    }

    /**
     * Every workplace gets the same two services with RTA ids, and priceFrom stays null.
     */
    fun createWorkplace(
        clinic: Clinic = createClinic(),
        prices: List<Price> = emptyList(),
        onlinePrices: List<Price> = emptyList(),
    ): Workplace {
        // The default clinic argument is evaluated on each call, so every workplace built without
        // one gets its own new Clinic. The workplace rtaId matches the first service's rtaId.
        // Services do not depend on the prices passed in, while prices and onlinePrices go to
        // prices and onlineConsultationPrices unchanged.
        return Workplace(
            id = 1,
            clinic = clinic,
            services = listOf(
                createWorkplaceService(RtaId("rta_id_1")),
                createWorkplaceService(RtaId("rta_id_2")),
            ),
            prices = prices,
            onlineConsultationPrices = onlinePrices,
            specialties = emptyList(),
            isCabinet = false,
            rtaId = RtaId("rta_id_1"),
            hasRta = true,
            hasSignBtn = true,
            hasCallBtn = true,
            priceFrom = null,
            isReadOnlyRta = false,
            appointmentButton = null,
        )
    }

    /**
     * Returns an RTA appointment mode for today. With the default isPrePaymentAssigned = true,
     * isReadOnly is false; passing false gives isReadOnly = true.
     */
    fun createRtaAppointmentMode(
        isPrePaymentAssigned: Boolean = true,
    ): AppointmentMode.Rta {
        // Read on each call, so the fixture date follows the device clock and the slots move to
        // the next day after midnight.
        val date = LocalDate.now()
        // All five slots share this one rtaId and workplaceId 1.
        val rtaId = RtaId("rta-id")
        // Builds a slot of the fake appointment day at the given hour and minute
        val createTimeSlot: (Int, Int) -> TimeSlot = { hour, minute ->
            TimeSlot(rtaId, AppDateTime(date.atTime(hour, minute)), workplaceId = 1)
        }
        // Five half-hour-aligned slots with a gap between 12:30 and 14:00; the slots are only
        // shown (read-only) when prepayment is not assigned.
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
            isReadOnly = isPrePaymentAssigned.not(),
        )
    }

    /**
     * Returns a service with id and priceId 1, a fixed name and a price of 1 600 ₽, with no old
     * price or discount. Only rtaId varies, so the two services built by createWorkplace differ
     * only in it.
     */
    fun createWorkplaceService(
        rtaId: RtaId? = null,
        phone: Phone? = null,
    ): WorkplaceService {
        // A service has no phone of its own (the clinic's phones are in createClinic), so phone
        // is not used.
        return WorkplaceService(
            id = 1,
            priceId = 1,
            name = "Прием косметолога",
            price = "1 600 ₽",
            oldPrice = null,
            discountPercent = null,
            rtaId = rtaId,
            appointmentButton = null,
            callbackTime = null,
            isNeedDirection = false,
            inMorePointsPromo = false,
        )
    }

    /**
     * Wraps the three arguments in a button appointment mode. With all defaults the button has no
     * texts and is not a waiting list.
     */
    fun createAppointmentButton(
        buttonText: String? = null,
        callbackText: String? = null,
        isWaitingList: Boolean = false,
    ): AppointmentMode.Btn {
        return AppointmentMode.Btn(
            buttonText = buttonText,
            callbackText = callbackText,
            isWaitingList = isWaitingList,
        )
    }

    /**
     * With defaults, returns a 1 600 ₽ price with a 3 200 ₽ old price, discountPercent 5 and no
     * excluded services. The three values go through unchanged, because createPrice does no
     * arithmetic on them.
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
