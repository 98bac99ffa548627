/*
 * In-memory state of the backend stand-in (see StubServer.kt): the seeded catalogue (a city,
 * clinics, doctors with services and free slots, promotions, articles, stories, a quiz) and what
 * signed-in users make of it (sessions, patients, appointments, documents, favourites...).
 * Every change goes through one lock, so concurrent calls see a consistent state.
 */
package ru.evlarex.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/** Dates as "yyyy-MM-dd", date-times as "yyyy-MM-dd HH:mm:ss". */
val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

data class City(val id: Int, val name: String, val code: String)
data class Specialty(val id: Int, val name: String, val ageType: String = "adult")
/** [included]: the services its price includes (a package); none for a single service. */
data class Service(val id: Int, val name: String, val specialtyId: Int, val price: Int, val included: List<String> = emptyList())

data class Clinic(
    val id: Int,
    val name: String,
    val address: String,
    val lat: Double,
    val lon: Double,
    val rating: Float,
    val phone: Long,
    val metro: String,
    /** Services the clinic books itself, without a doctor. */
    val serviceIds: List<Int>,
)

/** A doctor's place of work: one clinic, one booking id (rta id), the services given there. */
data class Workplace(val id: Int, val doctorId: Int, val clinicId: Int, val rtaId: String, val serviceIds: List<Int>)

data class Doctor(
    val id: Int,
    val name: String,
    val gender: String,
    val specialtyIds: List<Int>,
    val experience: Int,
    val rating: Float,
    val category: String,
)

data class Promotion(val id: Int, val name: String, val text: String, val discount: Int, val clinicId: Int, val serviceId: Int, val till: String)
data class Story(val id: Int, val title: String, val frames: List<String>)
data class Article(val id: Int, val title: String, val rubric: String)
data class Rubric(val code: String, val name: String, val pinned: Boolean)
data class QuizQuestion(val id: Int, val text: String, val options: List<Pair<Int, String>>, val correct: Int)
data class Quiz(val id: Int, val name: String, val description: String, val questions: List<QuizQuestion>)

class User(val id: Int, var phone: String) {
    /** What user/tokens hands out for the health tracker service. */
    val healthTrackerToken: String = UUID.randomUUID().toString().replace("-", "")
    var name: String? = null
    var lastName: String? = null
    var secondName: String? = null
    var birthday: String? = null
    var email: String? = null
    /** The password of sign-in by e-mail (auth/email), set through user/password; user's password_set tells whether there is one. */
    var password: String? = null
    var notifySms = true
    var notifyEmail = false
    var cityId = 1
    var points = 0
    var avatarId: Int? = null
    /** The main screen's tab bar (user/tab-bar-type): "commercial", "non_commercial" or "non_residential". */
    var tabBarType = "commercial"
    /** Unpaid unless a test's own call marks it paid. */
    var subscriptionPaid = false
    /** Tariff and period of the subscription, set with subscriptionPaid when a transaction is marked paid or by setSubscriptionPaid (PaymentsApi). */
    var paidSubscription: PaidSubscription? = null
    val favoriteDoctors = linkedSetOf<Int>()
    val favoriteClinics = linkedSetOf<Int>()
    val referrals = mutableListOf<String>()
    val pointsHistory = mutableListOf<Triple<String, String, Int>>()
    /** Points not yet credited (user/points/delayed): date, title, points. */
    val delayedPoints = mutableListOf<Triple<String, String, Int>>()
    /** The user's certificates (user/certificates), a partner's with its code (user/certificates/{id}). */
    val certificates = mutableListOf<UserCertificate>()
    val notifications = mutableListOf<Notification>()
    val hiddenRecommendations = mutableSetOf<Int>()
    val finishedQuizzes = mutableSetOf<Int>()
    val usedPromocodes = mutableSetOf<String>()
}

/** Type and status as the API names them ("uploaded", "approved"); activeTill as "2027-05-19T00:00:00". */
data class UserCertificate(val id: Int, val name: String, val type: String, val status: String, val activationCode: String, val sum: Int, val activeTill: String, val serialNumber: String)

data class Notification(val title: String, val text: String, val type: String, val createdAt: LocalDateTime, val action: String? = null, val value: String? = null)

class Patient(
    val id: Int,
    val userId: Int,
    var isMain: Boolean,
    var fullName: String?,
    var birthday: String?,
    var phone: String?,
    var gender: String?,
    var height: Int? = null,
    var weight: Float? = null,
    var smoking: String? = null,
    var diseaseIds: List<Int> = emptyList(),
    var medCardAnswers: List<Map<String, Any?>> = emptyList(),
)

class Appointment(
    val id: Int,
    val userId: Int,
    val clinicId: Int,
    val doctorId: Int?,
    val serviceId: Int?,
    val specialtyId: Int?,
    val rtaId: String?,
    val workplaceId: Int?,
    val targetTime: String?,
    val createdAt: LocalDateTime,
    val patientId: Int?,
    val patientName: String?,
    val phone: String?,
    val comment: String?,
    val byButton: Boolean,
    val parentId: Int?,
) {
    var canceled = false
    var note: String? = null
}

class Directory(val id: String, val userId: Int, var name: String, var parentId: String?)
class StoredFile(
    val id: String,
    val userId: Int,
    var name: String,
    var directoryId: String?,
    val ext: String,
    val contentType: String,
    val data: ByteArray,
    val createdAt: Long,
    var updatedAt: Long,
    val appointmentId: Int?,
)

class Review(
    val id: Int,
    val userId: Int?,
    val authorName: String,
    val clinicId: Int?,
    val doctorId: Int?,
    val serviceId: Int?,
    val appointmentId: Int?,
    var text: String,
    var rating: Float,
    var status: String,
    val publishedAt: String,
) {
    val likes = mutableSetOf<Int>()
    val comments = mutableListOf<ReviewComment>()
}

class ReviewComment(val id: Int, val userId: Int, val userName: String, val text: String, val parentId: Int?, val createdAt: String)

/** A slot held by appointments/slots/reserve until the booking that names its transaction. */
data class Hold(val transactionId: String, val rtaId: String, val dateTime: String, val workplaceId: Int?, val userId: Int?, val at: LocalDateTime)

class StubStore(
    val city: City,
    val specialties: List<Specialty>,
    val services: List<Service>,
    val clinics: List<Clinic>,
    val doctors: List<Doctor>,
    val workplaces: List<Workplace>,
    val promotions: List<Promotion>,
    val stories: List<Story>,
    val articles: List<Article>,
    val rubrics: List<Rubric>,
    val quizzes: List<Quiz>,
    /** Free times per booking id (rta id), as "yyyy-MM-dd HH:mm:ss". */
    private val slots: Map<String, List<String>>,
) {
    val lock = Any()
    private val ids = AtomicInteger(1000)
    fun nextId(): Int = ids.incrementAndGet()

    val users = LinkedHashMap<Int, User>()
    private val usersByPhone = HashMap<String, User>()
    private val sessions = HashMap<String, Int>()
    private val codes = HashMap<String, String>()
    val patients = LinkedHashMap<Int, Patient>()
    val appointments = LinkedHashMap<Int, Appointment>()
    val directories = LinkedHashMap<String, Directory>()
    val files = LinkedHashMap<String, StoredFile>()
    val reviews = LinkedHashMap<Int, Review>()
    /** A net clinic's affiliated clinics (filials) by clinic id, itself among them; none seeded. */
    val affiliations = HashMap<Int, List<Int>>()
    /** Workplaces whose doctors take a clinic's booking id (appointments/doctors), its times dealt to them in turn; none seeded. */
    val rtaWorkplaces = HashMap<String, List<Int>>()
    /** Mobile API paths ("clinics/2/workplaces") answered with a reply the app cannot read (a text for the result); none seeded. */
    val unreadable = mutableSetOf<String>()
    /** Stories of the "questions about the service" kind (stories/studies). */
    val studies = mutableListOf<Story>()
    /** Custom onboardings (as the server sends them) per ad campaign of the install. */
    val onboardings = HashMap<String, Map<String, Any?>>()
    /** In-apps (as the server sends them) per page type; the ids of those shown and clicked, in order. */
    val inApps = HashMap<String, MutableList<Map<String, Any?>>>()
    val inAppsShown = mutableListOf<Int>()
    /** Static banners (as the server sends them) per page type; none seeded. */
    val staticBanners = HashMap<String, MutableList<Map<String, Any?>>>()
    val bannerClicks = mutableListOf<Int>()
    private val booked = HashSet<String>()
    private val holds = HashMap<String, Hold>()
    var criticalBelow = 0
        private set
    var majorBelow = 0
        private set

    // Sign-in

    /** Issues a new 4-digit code for [phone]; the code goes out by "SMS" only (see [issuedCode]). */
    fun issueCode(phone: String): String = synchronized(lock) {
        val code = Random.nextInt(1000, 10000).toString()
        codes[phone] = code
        code
    }

    fun issuedCode(phone: String): String? = synchronized(lock) { codes[phone.filter(Char::isDigit)] }

    /** Checks the code; on success the code is used up and a session token is issued. */
    fun signIn(phone: String, code: String): Pair<String, Pair<User, Boolean>>? = synchronized(lock) {
        if (codes[phone] == null || codes[phone] != code) return null
        codes.remove(phone)
        openSession(phone)
    }

    /** Opens a session for the user of [phone], registering a new user on a first sign-in. */
    fun openSession(phone: String): Pair<String, Pair<User, Boolean>> = synchronized(lock) {
        var isNew = false
        val user = usersByPhone.getOrPut(phone) {
            isNew = true
            User(nextId(), phone).also { created ->
                users[created.id] = created
                val main = Patient(nextId(), created.id, isMain = true, fullName = null, birthday = null, phone = phone, gender = null)
                patients[main.id] = main
                created.notifications += Notification(
                    "Добро пожаловать!", "Вы зарегистрировались в приложении", "registered", LocalDateTime.now(),
                )
            }
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = user.id
        token to (user to isNew)
    }

    /**
     * Moves [user] to [phone] once the code issued to that phone is given: null for a wrong code,
     * false when another user has the phone.
     */
    fun changePhone(user: User, phone: String, code: String): Boolean? = synchronized(lock) {
        if (codes[phone] == null || codes[phone] != code) return null
        codes.remove(phone)
        if (usersByPhone[phone]?.let { it !== user } == true) return false
        usersByPhone.remove(user.phone)
        user.phone = phone
        usersByPhone[phone] = user
        true
    }

    fun userByToken(token: String?): User? = synchronized(lock) { token?.let { sessions[it] }?.let { users[it] } }

    fun deleteUser(user: User) = synchronized(lock) {
        users.remove(user.id)
        usersByPhone.remove(user.phone)
        sessions.values.removeAll { it == user.id }
    }

    fun setRequiredVersion(criticalBelow: Int, majorBelow: Int) = synchronized(lock) {
        this.criticalBelow = criticalBelow
        this.majorBelow = maxOf(majorBelow, criticalBelow)
    }

    // Catalogue look-ups

    fun clinic(id: Int?) = clinics.firstOrNull { it.id == id }
    fun doctor(id: Int?) = doctors.firstOrNull { it.id == id }
    fun service(id: Int?) = services.firstOrNull { it.id == id }
    fun specialty(id: Int?) = specialties.firstOrNull { it.id == id }
    fun workplacesOf(doctorId: Int) = workplaces.filter { it.doctorId == doctorId }
    fun workplace(id: Int?) = workplaces.firstOrNull { it.id == id }
    fun workplaceByRta(rtaId: String?) = workplaces.firstOrNull { it.rtaId == rtaId }

    /** Booking id of a service a clinic books itself. */
    fun clinicServiceRta(clinicId: Int, serviceId: Int) = "cs-$clinicId-$serviceId"

    /** (clinic, service) of a clinic booking id, or null. */
    fun clinicServiceOf(rtaId: String?): Pair<Clinic, Service>? {
        val parts = rtaId?.removePrefix("cs-")?.takeIf { rtaId.startsWith("cs-") }?.split('-') ?: return null
        val clinic = clinic(parts.getOrNull(0)?.toIntOrNull()) ?: return null
        val service = service(parts.getOrNull(1)?.toIntOrNull()) ?: return null
        return clinic to service
    }

    // Slots

    /** Free times of [rtaId] from now on: not booked and not held by someone's reservation. */
    fun freeSlots(rtaId: String): List<String> = synchronized(lock) {
        dropStaleHolds()
        val now = LocalDateTime.now().format(DATE_TIME)
        val held = holds.values.map { "${it.rtaId}|${it.dateTime}" }.toSet()
        slots[rtaId].orEmpty().filter { it > now && "$rtaId|$it" !in booked && "$rtaId|$it" !in held }
    }

    /** The workplace that a time of [rtaId] is with: the booking id's own, or one of its [rtaWorkplaces] in turn. */
    fun slotWorkplace(rtaId: String, dateTime: String): Int? =
        rtaWorkplaces[rtaId]?.let { it[slots[rtaId].orEmpty().indexOf(dateTime).coerceAtLeast(0) % it.size] } ?: workplaceByRta(rtaId)?.id

    fun hasSlot(rtaId: String, dateTime: String) = slots[rtaId].orEmpty().contains(dateTime)

    /** Holds a free slot; null when it is not free. */
    fun reserve(rtaId: String, dateTime: String, workplaceId: Int?, userId: Int?): Hold? = synchronized(lock) {
        if (dateTime !in freeSlots(rtaId)) return null
        Hold(UUID.randomUUID().toString(), rtaId, dateTime, workplaceId, userId, LocalDateTime.now()).also { holds[it.transactionId] = it }
    }

    fun takeHold(transactionId: String?): Hold? = synchronized(lock) { transactionId?.let { holds.remove(it) } }

    fun book(rtaId: String, dateTime: String): Boolean = synchronized(lock) { booked.add("$rtaId|$dateTime") }

    fun release(rtaId: String?, dateTime: String?) = synchronized(lock) {
        if (rtaId != null && dateTime != null) booked.remove("$rtaId|$dateTime")
    }

    private fun dropStaleHolds() {
        val limit = LocalDateTime.now().minusMinutes(15)
        holds.values.removeAll { it.at.isBefore(limit) }
    }

    companion object {
        /** The seeded data set: one city, three clinics, four doctors, slots for the next week. */
        fun seeded(today: LocalDate = LocalDate.now()): StubStore {
            val specialties = listOf(
                Specialty(1, "Терапевт"),
                Specialty(2, "Стоматолог", "both"),
                Specialty(3, "Кардиолог"),
                Specialty(4, "Педиатр", "child"),
            )
            val services = listOf(
                Service(101, "Приём терапевта", 1, 2500),
                Service(102, "Лечение кариеса", 2, 4500),
                Service(103, "ЭКГ", 3, 1800, listOf("Снятие ЭКГ", "Расшифровка", "Заключение кардиолога", "Рекомендации")),
                Service(104, "Консультация кардиолога", 3, 3200),
                Service(105, "Приём педиатра", 4, 2700),
                Service(106, "Общий анализ крови", 1, 600),
            )
            val clinics = listOf(
                Clinic(1, "Клиника «Здоровье»", "ул. Тверская, 12", 55.7616, 37.6094, 4.8f, 74951234567, "Тверская", listOf(101, 106)),
                Clinic(2, "Медицинский центр «Пульс»", "пр. Мира, 45", 55.7812, 37.6337, 4.6f, 74957654321, "Проспект Мира", listOf(103, 104)),
                Clinic(3, "Стоматология «Улыбка»", "ул. Арбат, 7", 55.7520, 37.5926, 4.9f, 74951112233, "Арбатская", listOf(102)),
            )
            val doctors = listOf(
                Doctor(1, "Иванова Анна Сергеевна", "female", listOf(1), 12, 4.9f, "Высшая категория"),
                Doctor(2, "Петров Олег Иванович", "male", listOf(3), 20, 4.7f, "Высшая категория"),
                Doctor(3, "Смирнова Елена Викторовна", "female", listOf(2), 8, 4.8f, "Первая категория"),
                Doctor(4, "Кузнецов Дмитрий Андреевич", "male", listOf(1, 4), 5, 4.5f, "Вторая категория"),
            )
            val workplaces = listOf(
                Workplace(11, 1, 1, "wp-11", listOf(101)),
                Workplace(12, 2, 2, "wp-12", listOf(104, 103)),
                Workplace(13, 3, 3, "wp-13", listOf(102)),
                Workplace(14, 4, 2, "wp-14", listOf(101, 105)),
            )
            val times = listOf(LocalTime.of(9, 0), LocalTime.of(10, 30), LocalTime.of(12, 0), LocalTime.of(15, 0), LocalTime.of(17, 30))
            val days = (1..7).map { today.plusDays(it.toLong()) }
            val week = days.flatMap { day -> times.map { day.atTime(it).format(DATE_TIME) } }
            val rtaIds = workplaces.map { it.rtaId } +
                clinics.flatMap { clinic -> clinic.serviceIds.map { "cs-${clinic.id}-$it" } }
            val promotions = listOf(
                Promotion(1, "Скидка 20% на первый приём", "Скидка на первичный приём терапевта для новых пациентов.", 20, 1, 101, today.plusDays(30).format(DATE)),
                Promotion(2, "ЭКГ со скидкой", "ЭКГ с расшифровкой по сниженной цене.", 15, 2, 103, today.plusDays(14).format(DATE)),
            )
            val stories = listOf(
                Story(1, "Как записаться к врачу", listOf("Выберите врача", "Выберите время", "Подтвердите запись")),
                Story(2, "Баллы за отзывы", listOf("Оставьте отзыв после приёма", "Получите баллы")),
            )
            val articles = listOf(
                Article(1, "Как подготовиться к анализу крови", "analyzes"),
                Article(2, "Когда идти к кардиологу", "heart"),
                Article(3, "Уход за зубами у детей", "teeth"),
            )
            val rubrics = listOf(Rubric("analyzes", "Анализы", true), Rubric("heart", "Сердце", false), Rubric("teeth", "Зубы", false))
            val quizzes = listOf(
                Quiz(
                    1, "Что вы знаете о здоровом сне?", "Проверьте себя за две минуты",
                    listOf(
                        QuizQuestion(1, "Сколько часов сна нужно взрослому?", listOf(11 to "4–5", 12 to "7–9", 13 to "11–12"), 12),
                        QuizQuestion(2, "Полезно ли смотреть в телефон перед сном?", listOf(21 to "Да", 22 to "Нет"), 22),
                    ),
                ),
            )
            return StubStore(
                city = City(1, "Москва", "moskva"),
                specialties = specialties,
                services = services,
                clinics = clinics,
                doctors = doctors,
                workplaces = workplaces,
                promotions = promotions,
                stories = stories,
                articles = articles,
                rubrics = rubrics,
                quizzes = quizzes,
                slots = rtaIds.associateWith { week },
            ).apply {
                val now = today.minusDays(3).format(DATE)
                reviews[1] = Review(1, null, "Мария", 1, 1, 101, null, "Внимательный врач, всё объяснила.", 5f, "proved", now)
                reviews[2] = Review(2, null, "Игорь", 2, 2, 104, null, "Хорошая клиника, приняли вовремя.", 4f, "proved", now)
                studies += Story(3, "Как пользоваться сервисом", listOf("Запишитесь к врачу", "Оставьте отзыв"))
            }
        }
    }
}
