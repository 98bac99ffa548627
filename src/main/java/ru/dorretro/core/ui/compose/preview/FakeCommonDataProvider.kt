/*
 * Builds fixed domain and UI model objects (clinics, price lists, doctors, appointment slots, user
 * info, subscriptions, promo doctors and a service) from literal values, and builds them anew on
 * every call. The builders nest. fakeDoctor embeds fakeWorkplaces, whose first workplace embeds
 * fakeClinic and fakePrices. The promo doctor builders start from fakeDoctor to reuse its id and
 * specialties, then convert through the imported mappers. No state is kept between calls, so they
 * may come in any order, but slot dates, the user's subscription window and the default
 * subscription dates come from the system clock and shift from run to run.
 */
package ru.dorretro.core.ui.compose.preview

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.AppointmentButton
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.CityResult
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
import ru.evlarex.domain.common.model.UserBanStatus
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.common.model.WorkTime
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.domain.user.model.UserSubscription
import ru.evlarex.domain.user.model.UserSubscriptionTariff
import ru.dorretro.core.ui.model.PointsUiModel
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel
import ru.dorretro.core.ui.model.SubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.core.ui.model.toPromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.toUiModel

/**
 * Holds no fields, only functions that construct their results when called. Two calls to the same
 * function return newly built objects rather than a cached one, and editing a literal here changes
 * what every caller of that function receives.
 */
object FakeCommonDataProvider {
    /**
     * Both workplaces set hasRta, hasSignBtn and hasCallBtn all to true together, and both
     * use specialty id 6465. The first reuses fakeClinic() and fakePrices(), so a change to either
     * of those also changes this list and, through fakeDoctor, every doctor preview.
     */
    fun fakeWorkplaces(): List<Workplace> =
        listOf(
            Workplace(
                id = 3496793,
                clinic = fakeClinic(),
                services = emptyList(),
                prices = fakePrices(),
                onlineConsultationPrices = listOf(),
                specialties =
                    listOf(
                        Specialty(
                            id = 6465,
                            name = "Маммолог-онколог",
                            ageType = AgeType.ADULT,
                        ),
                    ),
                isCabinet = null,
                rtaId = null,
                hasRta = true,
                hasSignBtn = true,
                hasCallBtn = true,
                priceFrom = null,
                isReadOnlyRta = false,
                appointmentButton = AppointmentButton("Записаться", true),
            ),
            Workplace(
                id = 3793,
                clinic =
                    Clinic(
                        1367,
                        null,
                        emptyList(),
                        "Демо-поликлиника",
                        null,
                        null,
                        null,
                        null,
                        emptyList(),
                        "",
                        "ул. Тестовая, д 2",
                        "",
                        listOf(Phone(text = "", number = "78120000000")),
                        Coords(lat = 59.841129, lon = 30.408898),
                        listOf(
                            MetroStation(
                                id = 50365,
                                name = "Дунайская",
                                line =
                                    Line(
                                        name = "Фрунзeнско-Приморская",
                                        color = Color(colorInt = -9427067),
                                    ),
                                distanceText = "300 м",
                                distanceMeters = 265,
                                distanceMinutes = 4,
                            ),
                        ),
                        listOf(
                            CityDistrict(
                                name = "Фрунзенский",
                                id = 69,
                                total = 0,
                            ),
                        ),
                        "",
                        false,
                        false,
                        null,
                        emptyList(),
                        emptyList(),
                        WorkSchedule(
                            todayWorkTime = null,
                            extendedWorkTime = emptyList(),
                            workTime = emptyList(),
                        ),
                        emptyList(),
                        emptyList(),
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
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    ),
                services = emptyList(),
                prices =
                    listOf(
                        Price(
                            1234567,
                            1134076,
                            6465,
                            "Прием маммолога",
                            "1950 ₽",
                            null,
                            0,
                            false,
                            emptyList(),
                            emptyList(),
                            false,
                        ),
                    ),
                onlineConsultationPrices = emptyList(),
                specialties =
                    listOf(
                        Specialty(
                            id = 6465,
                            name = "Маммолог-онколог",
                            ageType = AgeType.ADULT,
                        ),
                    ),
                isCabinet = null,
                rtaId = null,
                hasRta = true,
                hasSignBtn = true,
                hasCallBtn = true,
                priceFrom = null,
                isReadOnlyRta = false,
                appointmentButton = AppointmentButton("Записаться", true),
            ),
        )

    /**
     * Clinic is built with positional arguments, so each literal's meaning follows Clinic's
     * parameter order. Inserting or reordering a parameter of the same type there would silently
     * shift these values without a compile error. The coordinates, metro station and district
     * match the inline clinic of the second workplace in fakeWorkplaces, but the id and name
     * differ, and only this clinic fills its WorkSchedule (today's hours, three extended entries,
     * two weekly entries). Its single Price lists twenty IdWithName entries with ids 1 through 20.
     * It is the only Price in this file whose last argument is true.
     */
    @Suppress("MagicNumber")
    fun fakeClinic(): Clinic =
        Clinic(
            134467,
            null,
            emptyList(),
            "Тестовый медцентр",
            null,
            4.7f,
            235,
            null,
            emptyList(),
            "",
            "ул. Примерная, д 1",
            "",
            listOf(Phone(text = "", number = "78120000000")),
            Coords(lat = 59.841129, lon = 30.408898),
            listOf(
                MetroStation(
                    id = 50365,
                    name = "Дунайская",
                    line =
                        Line(
                            name = "Фрунзeнско-Приморская",
                            color = Color(colorInt = -9427067),
                        ),
                    distanceText = "300 м",
                    distanceMeters = 265,
                    distanceMinutes = 4,
                ),
            ),
            listOf(
                CityDistrict(
                    name = "Фрунзенский",
                    id = 69,
                    total = 0,
                ),
            ),
            "",
            false,
            false,
            null,
            emptyList(),
            emptyList(),
            WorkSchedule(
                todayWorkTime = "08:00 – 21:00",
                extendedWorkTime =
                    listOf(
                        WorkTime(daysTitle = "13 апр", hoursTitle = "круглосуточно"),
                        WorkTime(daysTitle = "1 мая – 2 мая", hoursTitle = "выходные"),
                        WorkTime(daysTitle = "3 мая", hoursTitle = "09:00 – 15:00"),
                    ),
                workTime =
                    listOf(
                        WorkTime(daysTitle = "Пн – пт", hoursTitle = "08:00 – 21:00"),
                        WorkTime(daysTitle = "Сб - вс", hoursTitle = "08:00 – 21:00"),
                    ),
            ),
            emptyList(),
            listOf(
                Price(
                    null,
                    null,
                    null,
                    "Чекап для женщин («Живи без страха»)",
                    "37 100 ₽",
                    null,
                    null,
                    false,
                    emptyList(),
                    listOf(
                        IdWithName(id = 1, name = "Приём врача онколога первичный"),
                        IdWithName(id = 2, name = "Приём врача онколога повторный"),
                        IdWithName(id = 3, name = "Приём врача-дерматовенеролога первичный"),
                        IdWithName(id = 4, name = "Приём врача-акушера-гинеколога первичный"),
                        IdWithName(id = 5, name = "Забор крови из вены"),
                        IdWithName(id = 6, name = "Забор материала на цитологическое исследование"),
                        IdWithName(id = 7, name = "Забор материала на бактериологическое исследование"),
                        IdWithName(id = 8, name = "Общий анализ крови + СОЭ с лейкоцитарной формулой"),
                        IdWithName(
                            id = 9,
                            name = "Анализ полиморфизмов в генах BRCA, связанных с риском рака молочной железы и яичников (8 точек)",
                        ),
                        IdWithName(
                            id = 10,
                            name = "ПАП-тест жидкостной (Жидкостная цитология. Цитологическое исследование соскоба шейки матки и цервикального канала)",
                        ),
                        IdWithName(
                            id = 11,
                            name = "Са-125 (Углеводный антиген 125, СА 125) (сыворотка крови)",
                        ),
                        IdWithName(
                            id = 12,
                            name = "Са 15-3 (Углеводный антиген 15-3, СА 15-3) (сыворотка крови)",
                        ),
                        IdWithName(
                            id = 13,
                            name = "Оценка риска рака яичников по алгоритму ROMA (Алгоритм расчета риска эпителиального рака яичников) (для женщины до менопаузы) (сыворотка крови)",
                        ),
                        IdWithName(
                            id = 14,
                            name = "Опухолевый маркёр HE4 (Белок 4 эпидидимиса человека) (сыворотка крови)",
                        ),
                        IdWithName(
                            id = 15,
                            name = "Микроскопическое исследование мазка (женский мазок из 2-х точек)",
                        ),
                        IdWithName(id = 16, name = "Кольпоскопия расширенная"),
                        IdWithName(id = 17, name = "Маммография обеих молочных желез в 2-х проекциях"),
                        IdWithName(
                            id = 18,
                            name = "УЗИ органов малого таза у женщин (трансабдоминально и трансвагинально)",
                        ),
                        IdWithName(
                            id = 19,
                            name = "УЗИ органов брюшной полости (печень, желчный пузырь, желчные протоки, селезенка, поджелудочная железа) комплексное",
                        ),
                        IdWithName(
                            id = 20,
                            name = "УЗИ молочных желез (с двух сторон) и регионарных лимфатических узлов",
                        ),
                    ),
                    true,
                ),
            ),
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
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )

    /**
     * Only the id varies between calls, so doctors built with different ids still share every
     * other value, including specialties and workplaces. The five specialties all use AgeType.BOTH
     * and none has id 6465, the specialty both workplaces of fakeWorkplaces declare, so the
     * doctor's specialties and its workplaces' specialties share no id. fakeWorkplaces runs anew
     * for each doctor, which also rebuilds fakeClinic and fakePrices. The IdWithName list holds
     * six entries with ids 1 to 6, and the four ConsultationTopic entries, ids 1 to 4, each have
     * an empty nestedTopics.
     */
    fun fakeDoctor(doctorId: Int): Doctor =
        Doctor(
            doctorId,
            null,
            "https://resizer.images.example/iblock/oqr/lhw/oqrlhwc913iuh81qdxyx3pn5apmdt05yfyyyjtrq.png?width=1024&height=1024&position=top&mode=fit",
            "Иванов Иван Иванович",
            Gender.MALE,
            listOf(
                Specialty(
                    id = 6457,
                    name = "Невролог",
                    ageType = AgeType.BOTH,
                ),
                Specialty(
                    id = 6420,
                    name = "Вертебролог",
                    ageType = AgeType.BOTH,
                ),
                Specialty(
                    id = 6453,
                    name = "Мануальный терапевт",
                    ageType = AgeType.BOTH,
                ),
                Specialty(
                    id = 6479,
                    name = "Остеопат",
                    ageType = AgeType.BOTH,
                ),
                Specialty(
                    id = 64023,
                    name = "Вертеброневролог",
                    ageType = AgeType.BOTH,
                ),
            ),
            "Высшая категория",
            "Доктор наук",
            28,
            4.5f,
            74,
            15,
            "https://spb.doctors.example/doctor-profile/ivanov-ivan-ivanovich/",
            false,
            null,
            null,
            null,
            null,
            null,
            true,
            "Иванов И.И.",
            null,
            "Омская Государственная Медицинская Академия (1994)",
            listOf(
                "2002 г. - специализация по неврологии, Государственный медицинский университет им. акад. И.П. Павлова",
                "2002 г. - специализация по остеопатии, Русская высшая школа остеопатической медицины",
                "2003г. - специализацияпо мануальной терапии, Государственный медицинскийуниверситет им. акад. И.П. Павлова",
            ),
            emptyList(),
            "Иванов Иван Иванович: остеопат, невролог, мануальный терапевт. Стаж работы – 27 лет, высшая категория.",
            fakeWorkplaces(),
            emptyList(),
            AppointmentButton("Записаться", true),
            true,
            false,
            null,
            false,
            listOf(
                IdWithName(
                    id = 1,
                    name = "Гештальт-терапия",
                ),
                IdWithName(
                    id = 2,
                    name = "Экзистенциальная психотерапия",
                ),
                IdWithName(
                    id = 3,
                    name = "КПТ",
                ),
                IdWithName(
                    id = 4,
                    name = "Арт-терапия",
                ),
                IdWithName(
                    id = 5,
                    name = "Юнгианский анализ",
                ),
                IdWithName(
                    id = 6,
                    name = "Психодрама",
                ),
            ),
            listOf(
                ConsultationTopic(
                    id = 1,
                    name = "Чувства, переживания, состояния",
                    nestedTopics = listOf(),
                ),
                ConsultationTopic(
                    id = 2,
                    name = "Отношения с партнером",
                    nestedTopics = listOf(),
                ),
                ConsultationTopic(
                    id = 3,
                    name = "Карьера и работа",
                    nestedTopics = listOf(),
                ),
                ConsultationTopic(
                    id = 4,
                    name = "Зависимости",
                    nestedTopics = listOf(),
                ),
            ),
            false,
            true,
        )

    /**
     * The point counts are fixed sample numbers with no arithmetic relation between them.
     * pointsToGetCertificate is 500, which is not the sum of the other fields.
     */
    fun fakePointsUiModel() = PointsUiModel(
        pointsToGetCertificate = 500,
        pointsForResponse = 20,
        pointsForAppointment = 100,
        pointsForSetEmail = 20,
        pointsForProfileFilled = 20,
        pointsPatientAdded = 20,
        pointsInviteReferral = 50,
        pointsForTelemedResponse = 50,
        pointsByMorePointsPromo = null,
    )

    /**
     * Four prices, passed positionally: the ninth argument takes ExcludedService entries and the
     * tenth IdWithName entries, and the first three arguments are null in all four. The first and
     * third share name and current price; the first adds a second price string and 5, while the
     * third leaves both null. Their IdWithName lists join two explicit entries with List(19),
     * whose lambda receives indices 0 to 18. That gives 21 entries in which ids 0 and 1 each occur
     * twice. Only the second price has excluded services, one with a null last field, and the
     * fourth fills no list.
     */
    @Suppress("MagicNumber")
    fun fakePrices(): List<Price> =
        listOf(
            Price(
                null,
                null,
                null,
                "Прием косметолога",
                "1 600 ₽",
                "3 200 ₽",
                5,
                false,
                emptyList(),
                listOf(
                    IdWithName(id = 0, name = "Приём гинеколога первичный"),
                    IdWithName(id = 1, name = "УЗИ органов малого таза"),
                ) + List(19) { IdWithName(id = it, name = "Приём врача онколога повторный") },
                false,
            ),
            Price(
                null,
                null,
                null,
                "ЭГДС",
                "2 818 ₽",
                "4 025 ₽ ",
                30,
                false,
                listOf(
                    ExcludedService(
                        null,
                        "Биопсия желудка",
                        null,
                    ),
                    ExcludedService(
                        null,
                        "Анализ на хеликобактер при ФГДС",
                        "От 2600 ₽",
                    ),
                ),
                emptyList(),
                false,
            ),
            Price(
                null,
                null,
                null,
                "Прием косметолога",
                "1 600 ₽",
                null,
                null,
                false,
                emptyList(),
                listOf(
                    IdWithName(id = 0, name = "Приём гинеколога первичный"),
                    IdWithName(id = 1, name = "УЗИ органов малого таза"),
                ) + List(19) { IdWithName(id = it, name = "Приём врача онколога повторный") },
                false,
            ),
            Price(
                null,
                null,
                null,
                "Прием дерматолога",
                "1 600 ₽",
                null,
                null,
                false,
                emptyList(),
                emptyList(),
                false,
            ),
        )

    /**
     * Builds slots for the two days around the Thursday of the current week, with no entry for the
     * Thursday itself. The result holds Wednesday with 09:30 and 12:00 and Friday with 18:00 and
     * 22:30, in that order. All four go through fakeTimeSlot, so they share one RtaId.
     */
    fun fakeSlotsData(): SlotsData {
        // with(DayOfWeek.THURSDAY) stays within the ISO week that starts on Monday, so it can move
        // backward or forward. Called on a Sunday it returns the Thursday three days earlier;
        // called on a Monday it returns the Thursday three days later. The generated dates can
        // therefore lie before today.
        val startDate = LocalDate.now().with(DayOfWeek.THURSDAY)
        // The Wednesday of the same week; called on a Friday, for example, it is two days before
        // today.
        val previousday = startDate.minusDays(1)
        // The Friday of the same week. LocalDate is immutable, so minusDays and plusDays return
        // new values and startDate itself stays the Thursday.
        val nextday = startDate.plusDays(1)
        // Both flags are false, so a consumer shows these dates as they are, with no "repeat later"
        // hint and no wait list.
        return SlotsData(
            dates =
            listOf(
                DateAppointment(
                    date = AppDate(previousday),
                    timeSlots =
                    listOf(
                        fakeTimeSlot(previousday, 9, 30),
                        fakeTimeSlot(previousday, 12, 0),
                    ),
                ),
                DateAppointment(
                    date = AppDate(nextday),
                    timeSlots =
                    listOf(
                        fakeTimeSlot(nextday, 18, 0),
                        fakeTimeSlot(nextday, 22, 30),
                    ),
                ),
            ),
            repeatLater = false,
            showWaitList = false,
        )
    }

    /**
     * Every slot gets the same RtaId because the input literal never changes; if normalizeOrNull
     * returns null for it, the !! throws NullPointerException on every call. LocalDate.atTime
     * throws DateTimeException for an hour outside 0 to 23 or a minute outside 0 to 59, so
     * fakeTimeSlot(d, 24, 0) fails instead of rolling over to the next day. The last two arguments
     * are fixed at 0 and false for every slot.
     */
    fun fakeTimeSlot(date: LocalDate, hour: Int, minute: Int): TimeSlot = TimeSlot(
        RtaId(RtaId.normalizeOrNull("RtaId")!!),
        AppDateTime(date.atTime(hour, minute)),
        0,
        false,
    )

    /**
     * Built positionally like the other domain models here, so the literals follow UserInfo's
     * parameter order. The nested subscription is ACTIVE, not renewable, on a monthly tariff with
     * id -1, period 1 and an empty name, with conversationsTotal 2. activeFrom and activeTill each
     * call ZonedDateTime.now() separately, so activeTill is thirty days after a slightly later
     * instant than activeFrom. The city uses BottomNavType.COMMERCIAL, and the ban status is
     * UserBanStatus.NONE.
     */
    fun fakeUserInfo(): UserInfo = UserInfo(
        123,
        "",
        "Анастасия",
        "",
        "",
        "",
        "79119999999",
        "not-real-user@mail.example",
        500,
        "https://static.images.example/upload/iblock/dbc/dbc4cf0eaf38323979f2b65b05670b48.png",
        0L,
        true,
        true,
        true,
        CityResult(
            2,
            "Санкт-Петербург",
            null,
            true,
            true,
            false,
            BottomNavType.COMMERCIAL,
            null,
            null,
            null,
        ),
        2,
        0,
        1,
        "",
        UserSubscription(
            status = SubscriptionStatus.ACTIVE,
            activeFrom = ZonedDateTime.now(),
            activeTill = ZonedDateTime.now().plusDays(30),
            renewable = false,
            tariff = UserSubscriptionTariff(
                id = -1,
                name = "",
                interval = TariffInterval.MONTHLY,
                period = 1,
            ),
            conversationsTotal = 2,
        ),
        false,
        true,
        false,
        null,
        UserBanStatus.NONE,
        null,
        null,
        null,
        emptyMap(),
        false,
        null,
    )

    /**
     * The defaults are evaluated at call time. With them, renewAt falls two days before
     * activeTill, for example activeTill on March 31 gives renewAt on March 29. renewable is the
     * negation of isRenewalCancelled, so the default builds a renewable subscription.
     */
    fun fakeUserSubscriptionUiModel(
        status: SubscriptionStatus,
        isRenewalCancelled: Boolean = false,
        activeFrom: ZonedDateTime = ZonedDateTime.now(),
        activeTill: ZonedDateTime = ZonedDateTime.now().plusMonths(1),
        renewAt: ZonedDateTime = ZonedDateTime.now().plusMonths(1).minusDays(2),
    ): UserSubscriptionUiModel {
        // createQuarterlyTariff takes no arguments, so the tariff never depends on status, dates
        // or isRenewalCancelled. Changing that provider changes every subscription built here,
        // including the one from defaultUserSubscriptionUiModel.
        val tariff = FakeSubscriptionDataProvider.createQuarterlyTariff()

        // This function passes the given values on without checking them, so an activeTill before
        // activeFrom, or a status that disagrees with the dates, is forwarded unchanged. Each
        // default calls ZonedDateTime.now() on its own, and renewAt's default does not read the
        // activeTill argument. Passing activeTill as now plus three months while leaving renewAt
        // at its default keeps renewAt at now plus one month minus two days, well before the end.
        val subscription = SubscriptionUiModel(
            activeFrom = activeFrom,
            activeTill = activeTill,
            status = status,
            renewable = !isRenewalCancelled,
            tariff = tariff,
            renewAt = renewAt,
        )

        // The single subscription is the only argument of the returned wrapper.
        return UserSubscriptionUiModel(subscription)
    }

    /**
     * Uses the fixed doctor id 15829, passes all five specialties of fakeDoctor and converts the
     * result with the imported toUiModel mapper.
     */
    fun fakeSubscriptionPromoDoctorUiModel(): SubscriptionPromoDoctorUiModel {
        // fakeDoctor builds the whole doctor, including workplaces, clinic and prices, though only
        // its id and specialties are read below.
        val promoDoctor = fakeDoctor(15829)
        // Doctor's id is nullable. The !! throws NullPointerException if it is null, whereas the
        // two promoblock builders fall back to 0 with ?:.
        val promoDoctorId = promoDoctor.id!!
        // Apart from the id and specialties, every argument is a literal repeated from
        // fakeDoctor's string and number values rather than read from promoDoctor. Editing those
        // values in fakeDoctor therefore leaves this object unchanged. The long text and the
        // trailing true appear only in the promo builders.
        val subscriptionPromoDoctor = SubscriptionPromoDoctor(
            promoDoctorId,
            "https://resizer.images.example/iblock/oqr/lhw/oqrlhwc913iuh81qdxyx3pn5apmdt05yfyyyjtrq.png?width=1024&height=1024&position=top&mode=fit",
            "Иванов Иван Иванович",
            promoDoctor.specialties,
            "Высшая категория",
            "Доктор наук",
            28,
            4.5f,
            "Обратилась с болью в руке. До этого побывала в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. Пётр Петрович уделил много време в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. ",
            74,
            15,
            "https://spb.doctors.example/doctor-profile/ivanov-ivan-ivanovich/",
            true,
        )

        // toUiModel is the extension imported from ru.dorretro.core.ui.model, and its result is
        // returned as is.
        return subscriptionPromoDoctor.toUiModel()
    }

    /**
     * Returns the domain model, not a UI model, for the given doctorId, and keeps only the first
     * of fakeDoctor's specialties.
     */
    fun fakePromoblockSubscriptionDoctor(doctorId: Int): PromoblockSubscriptionDoctor {
        // Only id and specialties are read from this doctor; the rest of fakeDoctor's output is
        // discarded.
        val promoDoctor = fakeDoctor(doctorId)

        // ?: 0 gives id 0 when the doctor's id is null. take(1) keeps just the first specialty, id
        // 6457, and returns an empty list rather than throwing for a doctor with no specialties.
        // The other literals match those of fakeSubscriptionPromoDoctorUiModel, without its
        // trailing true.
        return PromoblockSubscriptionDoctor(
            promoDoctor.id ?: 0,
            "https://resizer.images.example/iblock/oqr/lhw/oqrlhwc913iuh81qdxyx3pn5apmdt05yfyyyjtrq.png?width=1024&height=1024&position=top&mode=fit",
            "Иванов Иван Иванович",
            promoDoctor.specialties.take(1),
            "Высшая категория",
            "Доктор наук",
            28,
            4.5f,
            "Обратилась с болью в руке. До этого побывала в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. Пётр Петрович уделил много време в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. ",
            74,
            15,
            "https://spb.doctors.example/doctor-profile/ivanov-ivan-ivanovich/",
        )
    }

    /**
     * Same shape as fakePromoblockSubscriptionDoctor(15829), except that all five specialties are
     * kept, and the result is then mapped to the UI model.
     */
    fun fakePromoblockSubscriptionDoctorUiModel(): PromoblockSubscriptionDoctorUiModel {
        // As in the other promo builders, the full doctor is built only to supply its id and
        // specialties.
        val promoDoctor = fakeDoctor(15829)
        // promoDoctor.specialties is passed whole here, so the UI model receives five specialties
        // where fakePromoblockSubscriptionDoctor gives one.
        val promoDoctorPromoblock = PromoblockSubscriptionDoctor(
            promoDoctor.id ?: 0,
            "https://resizer.images.example/iblock/oqr/lhw/oqrlhwc913iuh81qdxyx3pn5apmdt05yfyyyjtrq.png?width=1024&height=1024&position=top&mode=fit",
            "Иванов Иван Иванович",
            promoDoctor.specialties,
            "Высшая категория",
            "Доктор наук",
            28,
            4.5f,
            "Обратилась с болью в руке. До этого побывала в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. Пётр Петрович уделил много време в своей пригородной поликлинике у невролога и травматолога. Которые несмогли определиться с диагнозом но назначили совершенно разное лечение после 5 минутных осмотров. ",
            74,
            15,
            "https://spb.doctors.example/doctor-profile/ivanov-ivan-ivanovich/",
        )

        // The imported toPromoblockSubscriptionDoctorUiModel extension does the conversion, and
        // its result is returned directly.
        return promoDoctorPromoblock.toPromoblockSubscriptionDoctorUiModel()
    }

    /**
     * Built with named arguments, unlike most builders here, so reordering Service's parameters
     * does not shift these values. It has no clinics, no excluded or included services, a null
     * rtaId and a null discount. No other function here calls it, and no Price built here carries
     * id 11.
     */
    fun fakeService(): Service =
        Service(
            id = 1,
            priceId = 11,
            name = "МРТ головного мозга",
            price = "3500 ₽",
            oldPrice = null,
            discountPercent = null,
            excludedServices = emptyList(),
            clinics = emptyList(),
            rtaId = null,
            callbackTime = null,
            isNeedDirection = false,
            inMorePointsPromo = false,
            includedServices = emptyList(),
            isCheckup = false,
        )

    /**
     * An ACTIVE subscription with every default: renewable, starting now, ending one month later
     * and renewing two days before that end, with the tariff from createQuarterlyTariff.
     */
    fun defaultUserSubscriptionUiModel(): UserSubscriptionUiModel =
        fakeUserSubscriptionUiModel(SubscriptionStatus.ACTIVE)
}
