/*
 * The MOBILE_API endpoints of the backend stand-in (see StubServer.kt) and the phone sign-in
 * addresses, answered from StubStore in the shapes of the app's DTOs (ru.evlarex.data.net.*.model):
 * the JSON names are those of their @SerializedName.
 */
package ru.evlarex.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

private typealias Handler = (StubRequest, Map<String, String>) -> StubResponse

class MobileApi(private val store: StubStore) {

    private class Route(val method: String, val pattern: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    private fun on(method: String, pattern: String, handler: Handler) {
        routes += Route(method, pattern.split('/'), handler)
    }

    /** Like [on], for calls that need a signed-in user (a token from sign-in): 401 without one. */
    private fun onUser(method: String, pattern: String, handler: (StubRequest, Map<String, String>, User) -> StubResponse) =
        on(method, pattern) { request, params ->
            val user = store.userByToken(request.bearerToken)
            if (user == null) StubResponse.unauthorized() else handler(request, params, user)
        }

    /** The signed-in user if the call carries a valid token, for calls open to everyone. */
    private fun StubRequest.userOrNull(): User? = store.userByToken(bearerToken)

    fun handle(request: StubRequest): StubResponse {
        if (request.path in store.unreadable) return StubResponse.ok("Внутренняя ошибка сервера")
        val segments = request.segments
        val candidates = routes.filter { it.pattern.size == segments.size }
        for (route in candidates) {
            val params = match(route.pattern, segments) ?: continue
            if (route.method != request.method) continue
            // One call at a time over the state, so listings never see a half-made change.
            return synchronized(store.lock) { route.handler(request, params) }
        }
        return StubResponse.notFound("${request.method} ${request.path} (нет такого адреса у заглушки)")
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        val params = HashMap<String, String>()
        pattern.forEachIndexed { i, part ->
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
            else if (part != segments[i]) return null
        }
        return params
    }

    init {
        authRoutes()
        userRoutes()
        catalogueRoutes()
        scheduleRoutes()
        appointmentRoutes()
        patientRoutes()
        documentRoutes()
        favouriteRoutes()
        pointsRoutes()
        contentRoutes()
        reviewRoutes()
        onboardingRoutes()
        responseOfferRoutes()
        quietRoutes()
    }

    // Sign-in by phone

    private fun authRoutes() {
        // AuthEndpointUrlProvider: https://rest.clinicbooking.example/api/auth/android/code and /login
        on("POST", "auth/android/code") { request, _ ->
            val phone = request.str("phone")?.filter(Char::isDigit)
            if (phone.isNullOrEmpty() || phone.length < 10) {
                StubResponse.invalid("Неверный номер телефона", mapOf("phone" to listOf("Неверный номер телефона")))
            } else {
                store.issueCode(phone)
                val now = System.currentTimeMillis() / 1000
                StubResponse.ok(mapOf("next_attempt_at" to now + 60, "ttl" to 300))
            }
        }
        on("POST", "auth/android/login") { request, _ ->
            val phone = request.str("phone")?.filter(Char::isDigit).orEmpty()
            val code = request.str("sms_code").orEmpty()
            val signed = store.signIn(phone, code)
            if (signed == null) {
                StubResponse.invalid("Неверный код", mapOf("sms_code" to listOf("Неверный код из СМС")))
            } else {
                val (token, userAndNew) = signed
                StubResponse.ok(
                    mapOf(
                        "access_token" to token,
                        "token_type" to "Bearer",
                        "expires_in" to 31_536_000,
                        "is_new" to userAndNew.second,
                        "user_id" to userAndNew.first.id,
                        "is_city_detected" to true,
                    )
                )
            }
        }
        // Sign-in by e-mail: the user whose e-mail and password these are; any other pair is refused on the password.
        on("POST", "auth/email") { request, _ ->
            val email = request.str("email").orEmpty()
            val user = store.users.values.firstOrNull { it.password != null && it.email.equals(email, true) && it.password == request.str("password") }
            if (user == null) {
                StubResponse.invalid("Неверный e-mail или пароль", mapOf("password" to listOf("Неверный e-mail или пароль")))
            } else {
                val (token, userAndNew) = store.openSession(user.phone)
                StubResponse.ok(
                    mapOf(
                        "access_token" to token, "token_type" to "Bearer", "expires_in" to 31_536_000,
                        "is_new" to userAndNew.second, "user_id" to user.id, "is_city_detected" to true,
                    )
                )
            }
        }
        // VK ID sign-in: the user of the phone VK hands over (its token cannot be checked with VK here).
        on("POST", "auth/vk-token") { request, _ ->
            val phone = request.str("phone")?.filter(Char::isDigit)
            if (phone.isNullOrEmpty() || request.str("vk_access_token").isNullOrEmpty()) {
                StubResponse.invalid("Не удалось войти через VK")
            } else {
                val (token, userAndNew) = store.openSession(phone)
                StubResponse.ok(
                    mapOf(
                        "access_token" to token, "token_type" to "Bearer", "expires_in" to 31_536_000,
                        "is_new" to userAndNew.second, "user_id" to userAndNew.first.id,
                        "vk_user_id" to request.str("vk_user_id"), "is_city_detected" to true,
                    )
                )
            }
        }
        on("GET", "auth/phone/masks") { _, _ ->
            StubResponse.ok(
                mapOf(
                    "phone_masks" to listOf(
                        mapOf("country_code" to "RU", "country_name" to "Россия", "phone_code" to 7, "mask" to "(###) ###-##-##", "is_popular" to true),
                        mapOf("country_code" to "KZ", "country_name" to "Казахстан", "phone_code" to 7, "mask" to "(###) ###-##-##", "is_popular" to false),
                    )
                )
            )
        }
        // A repeated code request (a code already sent for the number and not used yet) passes a captcha first.
        on("GET", "should-use-captcha") { request, _ ->
            val phone = request.q("phone")?.filter(Char::isDigit).orEmpty()
            StubResponse.ok(mapOf("should_use" to (phone.isNotEmpty() && store.issuedCode(phone) != null)))
        }
        on("POST", "push/token") { _, _ -> StubResponse.empty() }
        on("POST", "push/token/anonymous") { _, _ -> StubResponse.empty() }
        on("POST", "push/status") { _, _ -> StubResponse.empty() }
    }

    // User, profile, city, version check

    private fun userRoutes() {
        onUser("GET", "user") { _, _, user -> StubResponse.ok(mapOf("user" to userJson(user))) }
        onUser("PUT", "user") { request, _, user ->
            request.q("name")?.let { user.name = it }
            request.q("last_name")?.let { user.lastName = it }
            request.q("second_name")?.let { user.secondName = it }
            request.q("date_of_birth")?.let { user.birthday = it }
            request.q("email")?.let { user.email = it }
            request.q("notify_sms")?.let { user.notifySms = it == "1" || it == "true" }
            request.q("notify_email")?.let { user.notifyEmail = it == "1" || it == "true" }
            request.qInt("avatar_id")?.let { user.avatarId = it }
            mainPatient(user)?.let { patient ->
                patient.fullName = listOfNotNull(user.lastName, user.name, user.secondName).joinToString(" ").ifBlank { patient.fullName }
                user.birthday?.let { patient.birthday = it }
            }
            StubResponse.empty()
        }
        onUser("DELETE", "user") { _, _, user -> store.deleteUser(user); StubResponse.empty() }
        onUser("GET", "user/tab-bar-type") { _, _, user -> StubResponse.ok(mapOf("tab_bar_type" to user.tabBarType)) }
        onUser("PUT", "user/home-page-type") { _, _, _ -> StubResponse.empty() }
        onUser("GET", "user/computed-info") { _, _, user ->
            val actual = store.appointments.values.filter { it.userId == user.id && isActual(it) }
            StubResponse.ok(
                mapOf(
                    "computed_info" to mapOf(
                        "additional_patients_count" to store.patients.values.count { it.userId == user.id && !it.isMain },
                        "appointment" to mapOf(
                            "nearest_target_time" to actual.mapNotNull { it.targetTime }.minOrNull(),
                            "signs_count" to actual.size,
                            "orders_count" to 0,
                        ),
                        "favourite" to mapOf("doctors_count" to user.favoriteDoctors.size, "clinics_count" to user.favoriteClinics.size),
                        "meddoc" to mapOf("total" to store.files.values.count { it.userId == user.id }),
                        "recommendation" to mapOf("for_main_patient_count" to visibleRecommendations(user).size, "for_additional_patients_count" to 0),
                        "response" to mapOf(
                            "moderated_count" to store.reviews.values.count { it.userId == user.id && it.status == "pending" },
                            "published_count" to store.reviews.values.count { it.userId == user.id && it.status == "proved" },
                            "declined_count" to 0,
                        ),
                    )
                )
            )
        }
        onUser("PUT", "user/mobile-phone-verified") { _, _, _ -> StubResponse.empty() }
        onUser("POST", "user/phone/code") { request, _, user ->
            val phone = request.str("phone")?.filter(Char::isDigit)
            if (phone.isNullOrEmpty() || phone.length < 10) {
                StubResponse.invalid("Неверный номер телефона", mapOf("phone" to listOf("Неверный номер телефона")))
            } else if (synchronized(store.lock) { store.users.values.any { it !== user && it.phone == phone } }) {
                // the number belongs to another account: no code, the support address to write to
                StubResponse.error(409, "Номер уже привязан к другому аккаунту, напишите нам на support@clinicbooking.example",
                    mapOf("phone" to listOf("Этот номер уже занят")))
            } else {
                store.issueCode(phone)
                StubResponse.ok(mapOf("next_attempt_at" to System.currentTimeMillis() / 1000 + 60, "ttl" to 300))
            }
        }
        onUser("PUT", "user/phone") { request, _, user ->
            val phone = request.str("phone")?.filter(Char::isDigit).orEmpty()
            when (store.changePhone(user, phone, request.str("sms_code").orEmpty())) {
                null -> StubResponse.invalid("Неверный код", mapOf("sms_code" to listOf("Неверный код из СМС")))
                false -> StubResponse.error(409, "Этот номер уже занят", mapOf("phone" to listOf("Этот номер уже занят")))
                true -> StubResponse.ok(mapOf("phone" to phone.toLongOrNull()))
            }
        }
        onUser("PUT", "user/password") { request, _, user ->
            if (user.password != null && request.str("old_password") != user.password) {
                return@onUser StubResponse.invalid("Неверный пароль", mapOf("old_password" to listOf("Неверный пароль")))
            }
            user.password = request.str("new_password")?.takeIf { it.isNotBlank() }
                ?: return@onUser StubResponse.invalid("Пустой пароль", mapOf("new_password" to listOf("Введите пароль")))
            StubResponse.empty()
        }
        onUser("GET", "user/tokens") { _, _, user -> StubResponse.ok(mapOf("health_tracker_token" to user.healthTrackerToken)) }
        onUser("GET", "user/check-email") { _, _, _ -> StubResponse.empty() }
        on("GET", "check-email") { _, _ -> StubResponse.empty() }
        onUser("PUT", "user/allow-email-conclusion") { request, _, user -> request.q("email")?.let { user.email = it }; StubResponse.empty() }
        onUser("POST", "segments") { _, _, _ -> StubResponse.empty() }
        onUser("GET", "avatars") { _, _, user ->
            val avatars = (1..4).map { mapOf("id" to it, "picture" to avatarUrl(it)) }
            StubResponse.ok(
                mapOf(
                    "avatars" to avatars, "custom_avatars" to emptyList<Any>(),
                    "current_avatar" to user.avatarId?.let { mapOf("id" to it, "picture" to avatarUrl(it), "type" to "default") },
                )
            )
        }
        on("PUT", "city") { request, _ ->
            val cityId = request.int("city_id")
            if (cityId != store.city.id) StubResponse.notFound("город $cityId")
            else { request.userOrNull()?.cityId = cityId; StubResponse.empty() }
        }
        on("PUT", "country") { _, _ -> StubResponse.empty() }
        on("GET", "search/cities") { request, _ ->
            val term = request.q("term")?.lowercase()
            val cities = listOf(store.city, City(2, "Тверь", "tver")).filter { term == null || it.name.lowercase().contains(term) }
            StubResponse.ok(mapOf("cities" to cities.map { cityJson(it) }, "is_need_show_informer" to false, "page" to 1, "pages" to 1, "total" to cities.size))
        }
        on("GET", "search/countries") { _, _ -> StubResponse.ok(mapOf("countries" to listOf(countryJson()))) }
        on("GET", "search/countries-index") { _, _ -> StubResponse.ok(mapOf("countries" to mapOf("Р" to listOf(countryJson())))) }
        on("GET", "updates") { request, _ ->
            val version = request.qInt("version_code") ?: Int.MAX_VALUE
            val type = when {
                version < store.criticalBelow -> "critical"
                version < store.majorBelow -> "major"
                else -> "no_update"
            }
            StubResponse.ok(mapOf("type" to type))
        }
        onUser("GET", "user/notifications") { request, _, user ->
            val all = user.notifications.sortedByDescending { it.createdAt }
            val page = paged(all, request.qInt("page"), 20)
            StubResponse.ok(
                mapOf(
                    "notifications" to page.items.map { n ->
                        mapOf(
                            "title" to n.title,
                            "text" to n.text,
                            "type" to n.type,
                            "created_at" to n.createdAt.format(DATE_TIME),
                            "created_ago" to "недавно",
                            "action_data" to n.action?.let { mapOf("action" to it, "value" to n.value) },
                        )
                    },
                    "page" to page.page, "total" to all.size, "pages" to page.pages,
                )
            )
        }
    }

    // Search, listings, doctor and clinic cards

    private fun catalogueRoutes() {
        on("GET", "search") { request, _ ->
            val term = request.q("term")?.lowercase().orEmpty()
            val sections = mutableListOf<Map<String, Any?>>()
            // sections[] asks for those sections only; clinic_id keeps what the clinic's (and its filials') doctors give
            val wanted = request.qList("sections")
            val inClinics = request.qInt("clinic_id")?.let { store.affiliations[it] ?: listOf(it) }
            val places = store.workplaces.filter { inClinics == null || it.clinicId in inClinics }
            fun section(title: String, type: String, source: String?, results: List<Map<String, Any?>>) {
                if (results.isNotEmpty() && (wanted.isEmpty() || type in wanted)) sections += mapOf("title" to title, "section" to type, "source" to source, "results" to results)
            }
            section("Специальности", "speciality_common", "doctors", store.specialties.filter { s -> s.name.lowercase().contains(term) && (inClinics == null || places.any { s.id in store.doctor(it.doctorId)!!.specialtyIds }) }.map {
                searchResult(it.name, term, mapOf("id" to it.id, "specialty_id" to it.id, "age" to it.ageType), "doctors")
            })
            section("Услуги", "service", "clinics", store.services.filter { s -> s.name.lowercase().contains(term) && (inClinics == null || places.any { s.id in it.serviceIds }) }.map {
                searchResult(it.name, term, mapOf("id" to it.id, "service_id" to it.id), "clinics")
            })
            section("Врачи", "doctor", "doctors", store.doctors.filter { d -> d.name.lowercase().contains(term) && (inClinics == null || places.any { it.doctorId == d.id }) }.map {
                searchResult(it.name, term, mapOf("id" to it.id, "share_link" to doctorLink(it.id)), "doctors", store.specialty(it.specialtyIds.first())?.name)
            })
            section("Клиники", "clinic", "clinics", store.clinics.filter { it.name.lowercase().contains(term) }.map {
                searchResult(it.name, term, mapOf("id" to it.id, "address" to it.address, "share_link" to clinicLink(it.id)), "clinics", it.address)
            })
            section("Статьи", "article_blog", null, store.articles.filter { it.title.lowercase().contains(term) }.map {
                searchResult(it.title, term, mapOf("id" to it.id, "view_link" to articleLink(it), "share_link" to articleLink(it)), null)
            })
            StubResponse.ok(mapOf("sections" to sections))
        }
        on("GET", "search/popular") { request, _ ->
            StubResponse.ok(mapOf("results" to if (request.q("for") == "promotions") popularPromotionServices() else popularSearch()))
        }
        on("GET", "search/recommendations") { _, _ -> StubResponse.ok(mapOf("results" to popularSearch())) }
        on("GET", "search/diseases") { request, _ ->
            val hits = diseasesOf(request.q("type")).filter { (it["name"] as String).contains(request.q("term").orEmpty(), ignoreCase = true) }
            StubResponse.ok(mapOf("total" to hits.size, "diseases" to hits.map { it + ("highlight" to it["name"]) }))
        }

        on("GET", "doctors") { request, _ ->
            val user = request.userOrNull()
            val doctors = filterDoctors(request)
            val page = paged(doctors, request.qInt("page"), request.qInt("limit") ?: 20)
            StubResponse.ok(
                linkedMapOf(
                    "page" to page.page, "pages" to page.pages, "total" to doctors.size,
                    "total_near" to doctors.size, "total_far" to 0, "total_rta" to doctors.size,
                    "total_near_on_page" to page.items.size, "total_far_on_page" to 0,
                    "doctors" to page.items.map { doctorJson(it, user, request.qInt("service_id")) },
                    "share_link" to "https://health-portal.example/doctors",
                )
            )
        }
        on("GET", "doctors/available-dates") { request, _ ->
            val dates = filterDoctors(request).flatMap { doctor -> store.workplacesOf(doctor.id).flatMap { store.freeSlots(it.rtaId) } }
                .map { it.substring(0, 10) }.distinct().sorted()
            StubResponse.ok(mapOf("from" to dates.firstOrNull(), "to" to dates.lastOrNull()))
        }
        on("GET", "doctors/{id}") { request, params ->
            val doctor = store.doctor(params["id"]?.toIntOrNull())
            if (doctor == null) StubResponse.notFound("врач ${params["id"]}")
            else StubResponse.ok(mapOf("doctor" to doctorJson(doctor, request.userOrNull(), request.qInt("service_id"), full = true)))
        }
        on("GET", "doctors/{id}/workplaces") { request, params ->
            val doctor = store.doctor(params["id"]?.toIntOrNull())
            if (doctor == null) StubResponse.notFound("врач ${params["id"]}")
            else StubResponse.ok(mapOf("workplaces" to store.workplacesOf(doctor.id).map { workplaceJson(it, request.userOrNull()) }))
        }
        on("GET", "doctors/{id}/services") { request, params ->
            val doctor = store.doctor(params["id"]?.toIntOrNull())
            val name = request.q("service_name")?.lowercase()
            if (doctor == null) StubResponse.notFound("врач ${params["id"]}")
            else StubResponse.ok(
                mapOf(
                    "services" to store.workplacesOf(doctor.id).flatMap { it.serviceIds }.distinct().mapNotNull { store.service(it) }
                        .filter { name == null || it.name.lowercase().contains(name) }
                        .map { mapOf("id" to it.id, "name" to it.name) }
                )
            )
        }
        on("GET", "workplaces/{id}/services") { request, params ->
            val workplace = store.workplace(params["id"]?.toIntOrNull())
            if (workplace == null) StubResponse.notFound("место приёма ${params["id"]}")
            else {
                val services = workplace.serviceIds.mapNotNull { store.service(it) }.filter { request.qInt("service_id") in listOf(null, it.id) }
                StubResponse.ok(mapOf("services" to services.map { workplaceServiceJson(it, workplace.rtaId) }, "page" to 1, "pages" to 1, "total" to services.size))
            }
        }

        on("GET", "clinics") { request, _ ->
            val user = request.userOrNull()
            val clinics = filterClinics(request)
            val page = paged(clinics, request.qInt("page"), request.qInt("limit") ?: 20)
            StubResponse.ok(
                linkedMapOf(
                    "page" to page.page, "pages" to page.pages, "total" to clinics.size,
                    "total_near" to clinics.size, "total_far" to 0, "total_rta" to clinics.size,
                    "total_near_on_page" to page.items.size, "total_far_on_page" to 0,
                    "clinics" to page.items.map { clinicJson(it, user, request.qInt("service_id")) },
                    "share_link" to "https://health-portal.example/clinics",
                )
            )
        }
        on("GET", "clinics/available-dates") { request, _ ->
            val dates = filterClinics(request).flatMap { clinic -> clinic.serviceIds.flatMap { store.freeSlots(store.clinicServiceRta(clinic.id, it)) } }
                .map { it.substring(0, 10) }.distinct().sorted()
            StubResponse.ok(mapOf("from" to dates.firstOrNull(), "to" to dates.lastOrNull()))
        }
        on("GET", "clinics/{id}") { request, params ->
            val clinic = store.clinic(params["id"]?.toIntOrNull())
            if (clinic == null) StubResponse.notFound("клиника ${params["id"]}")
            else StubResponse.ok(mapOf("clinic" to clinicJson(clinic, request.userOrNull(), request.qInt("service_id"), full = true)))
        }
        on("GET", "clinics/{id}/filials") { _, params ->
            val clinic = store.clinic(params["id"]?.toIntOrNull())
            if (clinic == null) StubResponse.notFound("клиника ${params["id"]}")
            else StubResponse.ok(mapOf("filials" to emptyList<Any>(), "page" to 1, "pages" to 1, "total" to 0))
        }
        on("GET", "clinics/{id}/services") { request, params ->
            val clinic = store.clinic(params["id"]?.toIntOrNull())
            val name = request.q("service_name")?.lowercase()
            if (clinic == null) StubResponse.notFound("клиника ${params["id"]}")
            else {
                val services = clinic.serviceIds.mapNotNull { store.service(it) }.filter { name == null || it.name.lowercase().contains(name) }
                StubResponse.ok(
                    mapOf(
                        "page" to 1, "pages" to 1, "total" to services.size,
                        "services" to services.map { service ->
                            val rta = store.clinicServiceRta(clinic.id, service.id)
                            mapOf(
                                "id" to service.id, "price_id" to service.id, "name" to service.name, "price" to service.price.toString(),
                                "rta_id" to rta, "is_need_direction" to false,
                                "clinics" to listOf(mapOf("id" to clinic.id, "name" to clinic.name, "rta_id" to rta)),
                            )
                        },
                        "callback_time_text" to "Клиника перезвонит в течение 15 минут",
                    )
                )
            }
        }
        on("GET", "clinics/{id}/workplaces") { request, params ->
            val clinic = store.clinic(params["id"]?.toIntOrNull())
            if (clinic == null) StubResponse.notFound("клиника ${params["id"]}")
            else {
                val user = request.userOrNull()
                val specialty = request.qInt("specialty_id")
                // filial_ids[]: the filials searched in place of the clinic itself
                val clinicIds = request.qList("filial_ids").mapNotNull { it.toIntOrNull() }.ifEmpty { listOf(clinic.id) }
                val workplaces = store.workplaces.filter { it.clinicId in clinicIds }
                    .filter { wp -> specialty == null || store.doctor(wp.doctorId)!!.specialtyIds.contains(specialty) }
                val items = workplaces.map { wp ->
                    workplaceJson(wp, user) + mapOf("doctor" to doctorJson(store.doctor(wp.doctorId)!!, user, null), "workplaces_total" to 1)
                }
                StubResponse.ok(mapOf("workplaces" to items, "page" to 1, "total" to items.size, "pages" to 1))
            }
        }
        on("GET", "clinics/{id}/promotions") { _, params ->
            val clinicId = params["id"]?.toIntOrNull()
            val promotions = store.promotions.filter { it.clinicId == clinicId }
            StubResponse.ok(mapOf("promotions" to promotions.map { promotionJson(it) }, "page" to 1, "total" to promotions.size, "pages" to 1))
        }
        on("GET", "services/{id}/prepare-info") { _, params ->
            val service = store.service(params["id"]?.toIntOrNull())
            if (service == null) StubResponse.notFound("услуга ${params["id"]}")
            else StubResponse.ok(
                mapOf("service" to mapOf("id" to service.id, "name" to service.name, "prepare_info" to "Особой подготовки не требуется.", "prepare_info_short" to "Без подготовки"))
            )
        }
        on("GET", "services/{id}/nested") { _, _ -> StubResponse.ok(mapOf("services" to emptyList<Any>())) }

        // Filters for the listings
        on("GET", "filters") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "listing-config") { _, _ -> StubResponse.ok(mapOf("sorting" to "rating", "filters" to listOf("high_rating", "today_and_tomorrow"), "filter_screens" to emptyList<Any>())) }
        for (kind in listOf("doctors", "clinics")) {
            on("GET", "filters/$kind/when") { request, _ ->
                val rtas = if (kind == "doctors") filterDoctors(request).flatMap { d -> store.workplacesOf(d.id).map { it.rtaId } }
                else filterClinics(request).flatMap { c -> c.serviceIds.map { store.clinicServiceRta(c.id, it) } }
                val days = rtas.flatMap { store.freeSlots(it) }.map { LocalDate.parse(it.substring(0, 10), DATE) }
                val today = LocalDate.now()
                StubResponse.ok(
                    mapOf(
                        "today" to days.count { it == today },
                        "tomorrow" to days.count { it == today.plusDays(1) },
                        "after_tomorrow" to days.count { it == today.plusDays(2) },
                        "weekends" to days.count { it.dayOfWeek.value >= 6 },
                        "custom_dates" to days.size,
                    )
                )
            }
            on("GET", "filters/$kind/placements") { _, _ -> StubResponse.ok(mapOf("show_geo_suggest" to false)) }
            on("GET", "filters/$kind/metro_stations") { _, _ -> StubResponse.ok(mapOf("metro_stations" to metroTotals())) }
            on("GET", "filters/$kind/city_districts") { _, _ -> StubResponse.ok(mapOf("city_districts" to districtTotals())) }
        }
        on("GET", "listing/prices-chart") { request, _ ->
            // the prices of the listing's entities (clinics or doctors) for the service or speciality, in groups of 500
            val id = request.qInt("entity_id")
            val serviceIds = if (request.q("entity_type") == "service") listOf(id) else store.services.filter { it.specialtyId == id }.map { it.id }
            val prices = if (request.q("listing_entities_type") == "clinic") store.clinics.mapNotNull { c -> c.serviceIds.filter { it in serviceIds }.mapNotNull { store.service(it)?.price }.minOrNull() }
            else store.workplaces.mapNotNull { w -> w.serviceIds.filter { it in serviceIds }.mapNotNull { store.service(it)?.price }.minOrNull() }
            val groups = if (prices.isEmpty()) emptyList() else (prices.min() / 500..prices.max() / 500).mapIndexed { index, step ->
                mapOf("group" to index, "elements_count" to prices.count { it / 500 == step }, "left_border" to step * 500f, "right_border" to (step + 1) * 500f)
            }
            StubResponse.ok(mapOf("price_groups" to groups, "low_price_bound_percent" to 0f, "high_price_bound_percent" to 100f))
        }
        on("GET", "map/doctors") { request, _ ->
            val user = request.userOrNull()
            val doctors = filterDoctors(request)
            StubResponse.ok(
                mapOf(
                    "total" to doctors.size,
                    "doctors" to doctors.mapIndexed { index, doctor -> doctorOnMapJson(doctor, user, request.qInt("service_id"), index) },
                )
            )
        }
        on("GET", "map/clinics") { request, _ ->
            val clinics = filterClinics(request)
            StubResponse.ok(
                mapOf("total" to clinics.size, "clinics" to clinics.map { clinicJson(it, request.userOrNull(), request.qInt("service_id")) - setOf("best_award", "city") })
            )
        }
        on("GET", "approaches") { _, _ -> StubResponse.ok(emptyList<Any>()) }
    }

    // Schedule: slots and reservation

    private fun scheduleRoutes() {
        for (kind in listOf("workplaces", "services")) {
            on("POST", "appointments/slots/$kind") { request, _ ->
                val days = (request.int("daysCount") ?: 14).coerceAtLeast(1)
                val until = LocalDate.now().plusDays(days.toLong()).atTime(23, 59).format(DATE_TIME)
                val slots = rtaIds(request).associateWith { rta ->
                    mapOf(
                        "show_wait_list" to false,
                        "dates" to store.freeSlots(rta).filter { it <= until }.groupBy { it.substring(0, 10) }
                            .mapValues { (_, times) -> times.map { slotJson(it, rta, store.slotWorkplace(rta, it)) } },
                    )
                }
                StubResponse.ok(mapOf("repeat_later" to false, "slots" to slots))
            }
            on("POST", "appointments/slots/$kind/nearest") { request, _ ->
                val slots = rtaIds(request).mapNotNull { rta ->
                    store.freeSlots(rta).firstOrNull()?.let { rta to slotJson(it, rta, store.slotWorkplace(rta, it)) }
                }.toMap()
                StubResponse.ok(mapOf("repeat_later" to false, "slots" to slots))
            }
        }
        on("POST", "appointments/slots/reserve") { request, _ ->
            val rta = request.str("rta_id")
            val dateTime = request.str("date_time")?.let(::normalizeDateTime)
            when {
                rta == null || dateTime == null -> StubResponse.invalid("Не выбрано время приёма")
                !store.hasSlot(rta, dateTime) -> StubResponse.notFound("слот $rta $dateTime")
                else -> {
                    val hold = store.reserve(rta, dateTime, request.int("workplace_id"), request.userOrNull()?.id)
                    if (hold == null) StubResponse.invalid("Это время уже занято, выберите другое")
                    else StubResponse.ok(mapOf("transaction_id" to hold.transactionId))
                }
            }
        }
    }

    private fun rtaIds(request: StubRequest): List<String> =
        request.json.getAsJsonArray("rta_ids")?.mapNotNull { it.asStringOrNull() }.orEmpty()

    // Booking, appointments, cancel and postpone

    private fun appointmentRoutes() {
        onUser("POST", "appointments/rta") { request, _, user -> bookRta(request, user, parent = null) }
        onUser("POST", "appointments/btn") { request, _, user -> bookButton(request, user, parent = null) }
        onUser("POST", "appointments/reschedule/rta") { request, _, user ->
            val parent = rescheduledParent(request, user) ?: return@onUser notRescheduled()
            bookRta(request, user, parent)
        }
        onUser("POST", "appointments/reschedule/btn") { request, _, user ->
            val parent = rescheduledParent(request, user) ?: return@onUser notRescheduled()
            bookButton(request, user, parent)
        }
        onUser("GET", "user/appointments") { request, _, user -> appointmentList(request, user) }
        onUser("GET", "user/orders") { _, _, _ -> StubResponse.ok(mapOf("appointments" to emptyList<Any>(), "page" to 1, "total" to 0, "pages" to 1)) }
        onUser("GET", "user/orders/total") { _, _, _ -> StubResponse.ok(mapOf("total" to 0)) }
        onUser("GET", "user/appointments/{id}") { request, params, user ->
            val appointment = ownAppointment(params, user)
            if (appointment == null) StubResponse.notFound("запись ${params["id"]}")
            else StubResponse.ok(mapOf("appointment" to appointmentJson(appointment, detailed = true, origin = request.origin)))
        }
        onUser("DELETE", "user/appointments/{id}") { _, params, user ->
            val appointment = ownAppointment(params, user)
            when {
                appointment == null -> StubResponse.notFound("запись ${params["id"]}")
                appointment.canceled -> StubResponse.invalid("Запись уже отменена")
                else -> { cancel(appointment); StubResponse.empty() }
            }
        }
        onUser("POST", "user/appointments/{id}/inaccuracy-report") { _, _, _ -> StubResponse.empty() }
        on("GET", "appointments/doctors") { request, _ ->
            val rta = request.q("rta_id")
            val workplaces = store.rtaWorkplaces[rta]?.mapNotNull { store.workplace(it) } ?: listOfNotNull(store.workplaceByRta(rta))
            StubResponse.ok(
                mapOf(
                    "doctors" to workplaces.map { wp ->
                        val doctor = store.doctor(wp.doctorId)!!
                        mapOf(
                            "id" to doctor.id, "name" to doctor.name, "rating" to doctor.rating, "gender" to doctor.gender,
                            "responses_count" to store.reviews.values.count { it.doctorId == doctor.id }, "scores_count" to 5 * doctor.id,
                            "workplace_id" to wp.id, "picture" to "https://static.health-portal.example/doctors/${doctor.id}.jpg",
                            "price" to wp.serviceIds.mapNotNull { store.service(it)?.price }.minOrNull(),
                        )
                    }
                )
            )
        }
        on("POST", "appointments/demanded-fields") { _, _ ->
            StubResponse.ok(mapOf("fields" to listOf("surname", "name", "phone"), "options" to mapOf("separate_fio" to true, "hidden_fio" to false)))
        }
        on("POST", "appointments/open_phone") { _, _ -> StubResponse.empty() }
        on("GET", "first-reception-points-promo") { _, _ -> StubResponse.ok(mapOf("is_participating" to false, "in_segment" to false, "is_already_participated" to false)) }
        on("GET", "feedback-after-call") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("POST", "feedback-after-call/hide") { _, _ -> StubResponse.empty() }
        on("POST", "feedback-after-call/{id}/answer/no") { _, _ -> StubResponse.empty() }
        on("POST", "feedback-after-call/{id}/answer/no-take-phone") { _, _ -> StubResponse.empty() }
    }

    private fun notRescheduled() =
        StubResponse.invalid("Не удалось перенести запись", mapOf("reschedule" to "not_rescheduled"))

    private fun rescheduledParent(request: StubRequest, user: User): Appointment? =
        store.appointments[request.int("parent_appointment_id")]?.takeIf { it.userId == user.id && !it.canceled }

    private fun ownAppointment(params: Map<String, String>, user: User): Appointment? =
        store.appointments[params["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }

    private fun cancel(appointment: Appointment) {
        appointment.canceled = true
        store.release(appointment.rtaId, appointment.targetTime)
    }

    /** Books a slot: the one held under transaction_id, or the named free one. */
    private fun bookRta(request: StubRequest, user: User, parent: Appointment?): StubResponse {
        val hold = store.takeHold(request.str("transaction_id"))?.takeIf { it.userId == null || it.userId == user.id }
        val rta = hold?.rtaId ?: request.str("rta_id") ?: return StubResponse.invalid("Не выбрано время приёма")
        val dateTime = hold?.dateTime ?: request.str("date_time")?.let(::normalizeDateTime)
            ?: return StubResponse.invalid("Не выбрано время приёма")
        if (hold == null && dateTime !in store.freeSlots(rta)) {
            return StubResponse.invalid("Это время уже занято, выберите другое", mapOf("date_time" to listOf("Время занято")))
        }
        val workplace = store.workplaceByRta(rta)
        val clinicService = store.clinicServiceOf(rta)
        val clinicId = workplace?.clinicId ?: clinicService?.first?.id ?: request.int("clinic_id")
            ?: return StubResponse.invalid("Не указана клиника")
        if (!store.book(rta, dateTime)) return StubResponse.invalid("Это время уже занято, выберите другое")
        val serviceId = request.int("service_id") ?: clinicService?.second?.id ?: workplace?.serviceIds?.firstOrNull()
        val appointment = create(request, user, clinicId, workplace?.doctorId ?: request.int("doctor_id"), serviceId, rta, workplace?.id, dateTime, byButton = false, parent = parent)
        return created(appointment)
    }

    /** A request by the booking button: the clinic calls back, so there is no time yet. */
    private fun bookButton(request: StubRequest, user: User, parent: Appointment?): StubResponse {
        val clinicId = request.int("clinic_id")?.takeIf { store.clinic(it) != null }
            ?: return StubResponse.invalid("Не указана клиника", mapOf("clinic_id" to listOf("Клиника не найдена")))
        val workplace = store.workplace(request.int("workplaceId"))
        val appointment = create(
            request, user, clinicId, request.int("doctor_id") ?: workplace?.doctorId, request.int("service_id"),
            null, workplace?.id, null, byButton = true, parent = parent,
        )
        return created(appointment)
    }

    private fun create(
        request: StubRequest, user: User, clinicId: Int, doctorId: Int?, serviceId: Int?, rta: String?,
        workplaceId: Int?, dateTime: String?, byButton: Boolean, parent: Appointment?,
    ): Appointment {
        val patient = store.patients[request.int("patient_id")]?.takeIf { it.userId == user.id } ?: mainPatient(user)
        val name = listOfNotNull(request.str("last_name"), request.str("first_name"), request.str("second_name"))
            .joinToString(" ").ifBlank { patient?.fullName ?: user.name }
        val appointment = Appointment(
            id = store.nextId(), userId = user.id, clinicId = clinicId, doctorId = doctorId, serviceId = serviceId,
            specialtyId = request.int("specialty_id") ?: store.service(serviceId)?.specialtyId, rtaId = rta,
            workplaceId = workplaceId, targetTime = dateTime, createdAt = LocalDateTime.now(), patientId = patient?.id,
            patientName = name, phone = request.str("phone") ?: user.phone, comment = request.str("comment"),
            byButton = byButton, parentId = parent?.id,
        )
        store.appointments[appointment.id] = appointment
        parent?.let { cancel(it) }
        val clinic = store.clinic(clinicId)!!
        user.notifications += Notification(
            if (parent == null) "Вы записаны" else "Запись перенесена",
            listOfNotNull(clinic.name, dateTime).joinToString(", "), "comment", LocalDateTime.now(),
            "openAppointment", appointment.id.toString(),
        )
        return appointment
    }

    private fun created(appointment: Appointment) = StubResponse.ok(
        mapOf(
            "id" to appointment.id,
            "points" to 0,
            "points_received" to 0,
            "suggest_save_patient" to false,
            "suggest_recommendations" to (appointment.serviceId != null),
            "recommendation_service_id" to appointment.serviceId,
            "is_analysis" to false,
            "is_ro_rta" to false,
            "is_auto_call" to false,
            "callback_time_text" to if (appointment.byButton) "Клиника перезвонит в течение 15 минут" else null,
        )
    )

    private fun appointmentList(request: StubRequest, user: User): StubResponse {
        val actualOnly = request.qBool("actual_only")
        val ascending = request.q("sort_order") == "asc"
        val all = store.appointments.values.filter { it.userId == user.id && (!actualOnly || isActual(it)) }
            .sortedWith(compareBy<Appointment>({ it.targetTime ?: it.createdAt.format(DATE_TIME) }, { it.id }))
            .let { if (ascending) it else it.reversed() }
        val page = paged(all, request.qInt("page"), request.qInt("limit") ?: 20)
        return StubResponse.ok(
            mapOf(
                "appointments" to page.items.map { appointmentJson(it, detailed = false, origin = request.origin) },
                "page" to page.page, "total" to all.size, "pages" to page.pages,
            )
        )
    }

    // Offers to review a visit (UserFeedbackApi.getOffers): the user's past appointments, not canceled, with no review yet.
    private fun responseOfferRoutes() {
        onUser("GET", "user/responses/offers") { _, _, user ->
            val offers = store.appointments.values.filter { a ->
                a.userId == user.id && !a.canceled && !isActual(a) && store.reviews.values.none { it.appointmentId == a.id }
            }
            StubResponse.ok(mapOf("banner" to null, "appointments" to offers.map { a ->
                val service = store.service(a.serviceId)
                linkedMapOf(
                    "id" to a.id, "price" to service?.price,
                    "doctor" to store.doctor(a.doctorId)?.let { doctorJson(it, null, a.serviceId) },
                    "clinic" to store.clinic(a.clinicId)?.let { clinicJson(it, null, a.serviceId) },
                    "service" to service?.let { mapOf("id" to it.id, "name" to it.name) },
                )
            }))
        }
    }

    private fun isActual(appointment: Appointment): Boolean =
        !appointment.canceled && (appointment.targetTime == null || appointment.targetTime > LocalDateTime.now().format(DATE_TIME))

    // Patients

    private fun patientRoutes() {
        onUser("GET", "patients") { _, _, user -> StubResponse.ok(mapOf("items" to store.patients.values.filter { it.userId == user.id }.map { patientJson(it) })) }
        onUser("GET", "patients/self") { _, _, user ->
            mainPatient(user)?.let { StubResponse.ok(patientJson(it)) } ?: StubResponse.notFound("пациент")
        }
        onUser("GET", "patients/{id}") { _, params, user ->
            ownPatient(params, user)?.let { StubResponse.ok(patientJson(it)) } ?: StubResponse.notFound("пациент ${params["id"]}")
        }
        onUser("POST", "patients") { request, _, user ->
            val name = request.str("full_name")
            if (name.isNullOrBlank()) return@onUser StubResponse.invalid("Укажите ФИО", mapOf("full_name" to listOf("Укажите ФИО")))
            val patient = Patient(
                store.nextId(), user.id, isMain = false, fullName = name, birthday = request.str("birthday"),
                phone = request.str("phone"), gender = request.str("gender"), height = request.int("height"),
                weight = request.str("weight")?.toFloatOrNull(), smoking = request.str("smoking"),
            )
            store.patients[patient.id] = patient
            StubResponse.ok(patientJson(patient))
        }
        onUser("PUT", "patients/{id}") { request, params, user ->
            val patient = ownPatient(params, user) ?: return@onUser StubResponse.notFound("пациент ${params["id"]}")
            request.str("full_name")?.let { patient.fullName = it }
            request.str("birthday")?.let { patient.birthday = it }
            request.str("phone")?.let { patient.phone = it }
            request.str("gender")?.let { patient.gender = it }
            request.str("smoking")?.let { patient.smoking = it }
            request.json.getAsJsonArray("diseases")?.let { list -> patient.diseaseIds = list.mapNotNull { it.asJsonObject.get("id")?.asInt } }
            StubResponse.ok(patientJson(patient))
        }
        onUser("DELETE", "patients/{id}") { _, params, user ->
            val patient = ownPatient(params, user)
            when {
                patient == null -> StubResponse.notFound("пациент ${params["id"]}")
                patient.isMain -> StubResponse.error(403, "Основного пациента удалить нельзя")
                else -> { store.patients.remove(patient.id); StubResponse.empty() }
            }
        }
        onUser("GET", "patients/{id}/diseases") { request, _, _ ->
            val items = diseasesOf(request.q("type"))
            StubResponse.ok(mapOf("items" to items, "meta" to mapOf("total" to items.size, "page" to 1, "last_page" to 1)))
        }
        onUser("GET", "patients/{id}/medical-card/categories") { _, params, user ->
            ownPatient(params, user) ?: return@onUser StubResponse.notFound("пациент ${params["id"]}")
            StubResponse.ok(mapOf("categories" to medCardCategories))
        }
        onUser("GET", "patients/{id}/medical-card/answers") { _, params, user ->
            val patient = ownPatient(params, user) ?: return@onUser StubResponse.notFound("пациент ${params["id"]}")
            StubResponse.ok(mapOf("answers" to patient.medCardAnswers))
        }
        // the answers sent replace the patient's answers to those questions
        onUser("POST", "patients/{id}/medical-card/answers") { request, params, user ->
            val patient = ownPatient(params, user) ?: return@onUser StubResponse.notFound("пациент ${params["id"]}")
            val sent = request.json.getAsJsonArray("questions")?.map { it.asJsonObject }.orEmpty()
            val questionIds = sent.map { it.get("id").asInt }.toSet()
            patient.medCardAnswers = patient.medCardAnswers.filter { it["medical_card_question_id"] !in questionIds } +
                sent.flatMap { question ->
                    val questionId = question.get("id").asInt
                    val categoryId = medCardCategories.firstOrNull { category ->
                        (category["questions"] as List<*>).any { (it as Map<*, *>)["id"] == questionId }
                    }?.get("id")
                    question.getAsJsonArray("answers").map { it.asJsonObject }.map { answer ->
                        linkedMapOf(
                            "id" to answer.get("id")?.takeUnless { it.isJsonNull }?.asInt,
                            "medical_card_question_id" to questionId,
                            "medical_card_question_category_id" to categoryId,
                            "value" to answer.get("value")?.takeUnless { it.isJsonNull }?.asString,
                            "comment" to answer.get("comment")?.takeUnless { it.isJsonNull }?.asString,
                        )
                    }
                }
            StubResponse.ok(mapOf("answers" to patient.medCardAnswers))
        }
        onUser("GET", "patients/{id}/medical-card/event-types") { _, params, user ->
            val types = ownPatient(params, user)?.let { medCardEvents(it) }.orEmpty().map { it["type"] }.distinct()
            StubResponse.ok(mapOf("types" to types.map { mapOf("type" to it, "title" to "Приёмы") }))
        }
        onUser("GET", "patients/{id}/medical-card/events") { request, params, user ->
            val patient = ownPatient(params, user) ?: return@onUser StubResponse.notFound("пациент ${params["id"]}")
            val types = request.qList("types")
            val events = medCardEvents(patient).filter { types.isEmpty() || it["type"] in types }
            val limit = request.qInt("limit") ?: 20
            val page = request.qInt("page") ?: 1
            StubResponse.ok(mapOf("events" to events.drop((page - 1) * limit).take(limit), "page" to page,
                "pages" to maxOf(1, (events.size + limit - 1) / limit), "total" to events.size))
        }
        onUser("PUT", "patients/{id}/medical-card/events/{eventId}") { _, _, _ -> StubResponse.empty() }
    }

    /** A patient's medical card events: the appointments booked for them, latest first, as receptions. */
    private fun medCardEvents(patient: Patient): List<Map<String, Any?>> =
        store.appointments.values.filter { it.userId == patient.userId && it.patientId == patient.id }
            .sortedByDescending { it.targetTime }
            .map { appointment ->
                val service = store.service(appointment.serviceId)
                linkedMapOf(
                    "id" to appointment.id,
                    "type" to "reception",
                    "name" to (service?.name ?: store.clinic(appointment.clinicId)?.name),
                    "ask_about_visit" to false,
                    "reception" to mapOf(
                        "id" to appointment.id,
                        "clinic" to store.clinic(appointment.clinicId)?.let { mapOf("id" to it.id, "name" to it.name, "address" to it.address) },
                        "doctor" to store.doctor(appointment.doctorId)?.let { mapOf("id" to it.id, "name" to it.name) },
                        "service" to service?.let { mapOf("id" to it.id, "name" to it.name) },
                    ),
                    "date" to appointment.targetTime,
                )
            }

    private fun mainPatient(user: User): Patient? = store.patients.values.firstOrNull { it.userId == user.id && it.isMain }

    /** The med card questionnaire: one category of the patient form with its single-choice question, and the chronic diseases. */
    private val medCardCategories = listOf(
        linkedMapOf(
            "id" to 1, "name" to "Образ жизни", "icon_url" to null, "special_type" to null,
            "questions" to listOf(
                linkedMapOf(
                    "id" to 11, "name" to "Вы курите?", "type" to "single", "special_type" to null, "input_type" to null,
                    "answers" to listOf(
                        linkedMapOf("id" to 111, "name" to "Да", "has_comment" to false, "comment_placeholder" to null),
                        linkedMapOf("id" to 112, "name" to "Нет", "has_comment" to false, "comment_placeholder" to null),
                    ),
                ),
            ),
        ),
        linkedMapOf("id" to 2, "name" to "Хронические заболевания", "icon_url" to null, "special_type" to "chronicle_diseases", "questions" to emptyList<Any>()),
    )

    /** The diseases a patient's med card chooses from, of one type ("chronic", "hereditary") or of both. */
    private val diseases = listOf(
        "Артрит" to "chronic", "Сахарный диабет" to "chronic", "Бронхиальная астма" to "chronic", "Гастрит" to "chronic",
        "Мигрень" to "chronic", "Ишемическая болезнь сердца" to "hereditary",
    ).mapIndexed { index, (name, type) -> linkedMapOf<String, Any?>("id" to 501 + index, "name" to name, "type" to type) }

    private fun diseasesOf(type: String?) = diseases.filter { type == null || it["type"] == type }

    private fun ownPatient(params: Map<String, String>, user: User): Patient? =
        store.patients[params["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }

    // Documents: folders and uploaded files

    private fun documentRoutes() {
        onUser("POST", "cloud/files") { request, _, user ->
            val part = request.parts["file"] ?: return@onUser StubResponse.invalid("Нет файла", mapOf("file" to listOf("Выберите файл")))
            val directoryId = request.parts["directory_id"]?.text?.takeUnless { isRoot(it) }
            if (directoryId != null && store.directories[directoryId]?.userId != user.id) return@onUser StubResponse.notFound("папка $directoryId")
            val fileName = part.fileName ?: "file"
            val now = System.currentTimeMillis() / 1000
            val file = StoredFile(
                id = store.nextId().toString(), userId = user.id,
                name = request.parts["name"]?.text?.ifBlank { null } ?: fileName.substringBeforeLast('.'),
                directoryId = directoryId, ext = fileName.substringAfterLast('.', "bin").lowercase(),
                contentType = part.contentType ?: "application/octet-stream", data = part.data, createdAt = now, updatedAt = now,
                appointmentId = request.parts["appointment_id"]?.text?.toIntOrNull(),
            )
            store.files[file.id] = file
            StubResponse.ok(mapOf("file" to fileJson(file, request.origin)))
        }
        fun listing(request: StubRequest, id: String?, user: User): StubResponse {
            val directory = id?.let { store.directories[it]?.takeIf { d -> d.userId == user.id } ?: return StubResponse.notFound("папка $it") }
            return StubResponse.ok(
                mapOf(
                    "directories" to store.directories.values.filter { it.userId == user.id && it.parentId == id }.map { directoryJson(it) },
                    "files" to store.files.values.filter { it.userId == user.id && it.directoryId == id }.map { fileJson(it, request.origin) },
                    "parent_directory" to directory?.let { directoryJson(it) },
                )
            )
        }
        // the root, asked for with an empty id ("cloud/directory/")
        onUser("GET", "cloud/directory") { request, _, user -> listing(request, null, user) }
        onUser("GET", "cloud/directory/{id}") { request, params, user -> listing(request, params["id"]!!.takeUnless { isRoot(it) }, user) }
        onUser("POST", "cloud/directory/{id}") { request, params, user ->
            val parentId = params["id"]!!.takeUnless { isRoot(it) }
            if (parentId != null && store.directories[parentId]?.userId != user.id) return@onUser StubResponse.notFound("папка $parentId")
            val directory = Directory(store.nextId().toString(), user.id, request.str("name") ?: "Новая папка", parentId)
            store.directories[directory.id] = directory
            StubResponse.ok(mapOf("directory" to directoryJson(directory)))
        }
        onUser("DELETE", "cloud/files/{id}") { _, params, user ->
            if (store.files[params["id"]]?.userId != user.id) StubResponse.notFound("файл ${params["id"]}")
            else { store.files.remove(params["id"]); StubResponse.empty() }
        }
        onUser("DELETE", "cloud/directory/{id}") { _, params, user ->
            val directory = store.directories[params["id"]]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("папка ${params["id"]}")
            deleteDirectory(directory)
            StubResponse.empty()
        }
        onUser("POST", "cloud/files/{id}/move") { request, params, user ->
            val file = store.files[params["id"]]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("файл ${params["id"]}")
            file.directoryId = request.str("directory_id")?.takeUnless { isRoot(it) }
            StubResponse.ok(mapOf("file" to fileJson(file, request.origin)))
        }
        onUser("POST", "cloud/directory/{id}/move") { request, params, user ->
            val directory = store.directories[params["id"]]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("папка ${params["id"]}")
            directory.parentId = request.str("directory_id")?.takeUnless { isRoot(it) }
            StubResponse.ok(mapOf("directory" to directoryJson(directory)))
        }
        onUser("POST", "cloud/files/{id}/rename") { request, params, user ->
            val file = store.files[params["id"]]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("файл ${params["id"]}")
            request.str("name")?.let { file.name = it; file.updatedAt = System.currentTimeMillis() / 1000 }
            StubResponse.ok(mapOf("file" to fileJson(file, request.origin)))
        }
        onUser("POST", "cloud/directory/{id}/rename") { request, params, user ->
            val directory = store.directories[params["id"]]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("папка ${params["id"]}")
            request.str("name")?.let { directory.name = it }
            StubResponse.ok(mapOf("directory" to directoryJson(directory)))
        }
        onUser("GET", "cloud/name-generate") { request, _, _ ->
            val appointment = store.appointments[request.qInt("appointment_id")]
            val base = if (request.qBool("is_receipt")) "Чек" else "Документ"
            StubResponse.ok(mapOf("name" to listOfNotNull(base, appointment?.targetTime?.substring(0, 10)).joinToString(" ")))
        }
    }

    private fun isRoot(id: String) = id.isBlank() || id == "0" || id == "root" || id == "null" || id == "-1"

    private fun deleteDirectory(directory: Directory) {
        store.directories.values.filter { it.parentId == directory.id }.forEach { deleteDirectory(it) }
        store.files.values.removeAll { it.directoryId == directory.id }
        store.directories.remove(directory.id)
    }

    /** The stored bytes of an uploaded file, at the url given in its FileDto. */
    fun downloadFile(id: String): StubResponse {
        val file = synchronized(store.lock) { store.files[id] } ?: return StubResponse.notFound("файл $id")
        return StubResponse(200, null, bytes = file.data, contentType = file.contentType)
    }

    // Favourites

    private fun favouriteRoutes() {
        onUser("GET", "user/favourites/doctors") { request, _, user ->
            val doctors = user.favoriteDoctors.mapNotNull { store.doctor(it) }
            val page = paged(doctors, request.qInt("page"), 20)
            StubResponse.ok(mapOf("doctors" to page.items.map { doctorJson(it, user, null) }, "page" to page.page, "total" to doctors.size, "pages" to page.pages))
        }
        onUser("GET", "user/favourites/clinics") { request, _, user ->
            val clinics = user.favoriteClinics.mapNotNull { store.clinic(it) }
            val page = paged(clinics, request.qInt("page"), 20)
            StubResponse.ok(mapOf("clinics" to page.items.map { clinicJson(it, user, null) }, "page" to page.page, "total" to clinics.size, "pages" to page.pages))
        }
        onUser("POST", "user/favourites/doctors/{id}") { _, params, user ->
            val doctor = store.doctor(params["id"]?.toIntOrNull()) ?: return@onUser StubResponse.notFound("врач ${params["id"]}")
            user.favoriteDoctors += doctor.id
            StubResponse.ok(emptyMap<String, Any>())
        }
        onUser("DELETE", "user/favourites/doctors/{id}") { _, params, user -> user.favoriteDoctors -= params["id"]?.toIntOrNull() ?: -1; StubResponse.ok(emptyMap<String, Any>()) }
        onUser("POST", "user/favourites/clinics/{id}") { _, params, user ->
            val clinic = store.clinic(params["id"]?.toIntOrNull()) ?: return@onUser StubResponse.notFound("клиника ${params["id"]}")
            user.favoriteClinics += clinic.id
            StubResponse.ok(emptyMap<String, Any>())
        }
        onUser("DELETE", "user/favourites/clinics/{id}") { _, params, user -> user.favoriteClinics -= params["id"]?.toIntOrNull() ?: -1; StubResponse.ok(emptyMap<String, Any>()) }
        onUser("GET", "user/favourites/doctors/filters") { _, _, user ->
            val ids = user.favoriteDoctors.mapNotNull { store.doctor(it) }.flatMap { it.specialtyIds }.distinct()
            StubResponse.ok(mapOf("filters" to mapOf("specialities" to ids.mapNotNull { store.specialty(it) }.map { mapOf("id" to it.id, "name" to it.name) })))
        }
        onUser("GET", "user/favourites/clinics/filters") { _, _, user ->
            val ids = user.favoriteClinics.mapNotNull { store.clinic(it) }.flatMap { it.serviceIds }.distinct()
            StubResponse.ok(mapOf("filters" to mapOf("services" to ids.mapNotNull { store.service(it) }.map { mapOf("id" to it.id, "name" to it.name) })))
        }
    }

    // Points, referral, promo codes

    private fun pointsRoutes() {
        on("GET", "bonuses") { _, _ ->
            StubResponse.ok(
                mapOf(
                    "points" to mapOf(
                        "points_to_get_certificate" to 1000, "points_for_response" to 50, "points_for_appointment" to 100,
                        "points_for_set_email" to 20, "profile_filled" to 30, "patient_added" to 20,
                        "points_for_invite_referral" to 200, "points_for_telemed_response" to 50,
                    )
                )
            )
        }
        onUser("GET", "user/points") { request, _, user ->
            val days = user.pointsHistory.groupBy { it.first }.map { (date, events) ->
                mapOf("date" to date, "events" to events.map { mapOf("title" to it.second, "points" to it.third) })
            }.sortedByDescending { it["date"] as String }
            val perPage = request.qInt("per_page") ?: request.qInt("paging[per_page]") ?: 20
            val page = paged(days, request.qInt("page") ?: request.qInt("paging[page]"), perPage)
            StubResponse.ok(
                mapOf(
                    "items" to page.items,
                    "meta" to mapOf(
                        "total" to days.size, "per_page" to perPage, "page" to page.page,
                        "from" to (page.page - 1) * perPage + 1, "to" to (page.page - 1) * perPage + page.items.size, "last_page" to page.pages,
                    ),
                )
            )
        }
        onUser("GET", "user/points/expiring") { _, _, _ -> StubResponse.ok(mapOf("points" to 0, "transactions" to emptyList<Any>())) }
        onUser("GET", "user/points/delayed") { _, _, user ->
            val transactions = user.delayedPoints.map { mapOf("date" to it.first, "title" to it.second, "events" to listOf(mapOf("title" to it.second, "points" to it.third))) }
            StubResponse.ok(mapOf("points" to user.delayedPoints.sumOf { it.third }, "transactions" to transactions))
        }
        onUser("GET", "bonuses/promocodes") { _, _, user -> StubResponse.ok(mapOf("promocode" to referralCode(user))) }
        onUser("POST", "user/promocode") { request, _, user ->
            val code = (request.str("promocode") ?: request.str("code"))?.uppercase()
            when {
                code != "WELCOME" -> StubResponse.invalid("Промокод не найден", mapOf("promocode" to listOf("Промокод не найден")))
                code in user.usedPromocodes -> StubResponse.invalid("Промокод уже использован")
                else -> {
                    user.usedPromocodes += code
                    addPoints(user, "Промокод $code", 200)
                    StubResponse.ok(mapOf("points" to user.points))
                }
            }
        }
        onUser("GET", "user/ref/status") { _, _, user ->
            StubResponse.ok(mapOf("users_count" to user.referrals.size, "total_bonuses" to user.referrals.size * 200, "subscription_count" to 0))
        }
        onUser("POST", "user/ref/new") { request, _, user ->
            val id = request.str("id") ?: return@onUser StubResponse.invalid("Не указан приглашённый")
            if (id !in user.referrals) {
                user.referrals += id
                addPoints(user, "Приглашение друга", 200)
            }
            StubResponse.empty()
        }
        onUser("GET", "user/subscription-referral") { _, _, user ->
            StubResponse.ok(
                mapOf(
                    "title" to "Пригласите друга",
                    "description" to "Друг получит скидку на подписку, а вы — баллы",
                    "promocode" to referralCode(user),
                    "amount_discount" to 10, "amount_owner" to 200, "amount_owner_sum" to user.referrals.size * 200,
                    "count_referrers" to user.referrals.size,
                    "share_text" to "Мой промокод: ${referralCode(user)}",
                    "points_for_invite_referral" to 200,
                    "user_referral_restriction" to false,
                )
            )
        }
        onUser("GET", "user/interactions/referral") { _, _, _ ->
            StubResponse.ok(mapOf("points" to 200, "title" to "Пригласите друга", "text" to "Получите 200 баллов за каждого друга", "subtext" to "200"))
        }
        on("GET", "certificates") { _, _ -> StubResponse.ok(mapOf("groups" to emptyList<Any>(), "certificates" to emptyList<Any>())) }
        onUser("GET", "user/certificates") { _, _, user ->
            StubResponse.ok(mapOf("certificates" to user.certificates.map { mapOf("id" to it.id, "name" to it.name, "type" to it.type, "status" to it.status) }))
        }
        // before user/certificates/{id}, which would take its last segment for an id
        onUser("GET", "user/certificates/check-suspicious") { _, _, _ -> StubResponse.ok(mapOf("is_suspicious" to false)) }
        onUser("GET", "user/certificates/{id}") { _, params, user ->
            val certificate = user.certificates.find { it.id.toString() == params["id"] } ?: return@onUser StubResponse.notFound("сертификат ${params["id"]}")
            StubResponse.ok(
                mapOf(
                    "details" to mapOf(
                        "activation_code" to certificate.activationCode, "sum" to certificate.sum,
                        "active_till" to certificate.activeTill, "serial_number" to certificate.serialNumber,
                    )
                )
            )
        }
        // Buying a certificate with points: the one sold is the telemedicine promo code (id 1), at the
        // bonuses' points_to_get_certificate; the points are taken and a promo code handed out.
        onUser("POST", "certificates/{id}") { request, params, user ->
            if (params["id"] != "1" || request.q("certificate_type")?.lowercase() != "np_promocode") return@onUser StubResponse.notFound("сертификат ${params["id"]}")
            val price = 1000
            if (user.points < price) return@onUser StubResponse.error(400, "Недостаточно баллов")
            user.points -= price
            user.pointsHistory += Triple(LocalDate.now().format(DATE), "Сертификат на телемедицину", -price)
            StubResponse.ok(mapOf("points" to user.points, "promocode" to "TM${user.id}N${user.pointsHistory.size}"))
        }
        onUser("GET", "loyalty/checklist") { _, _, user ->
            val main = mainPatient(user)
            StubResponse.ok(
                mapOf(
                    "check_list" to listOf(
                        mapOf("title" to "Заполните профиль", "action" to mapOf("type" to "profile_info", "text" to "Заполнить"), "points" to 30, "is_completed" to (main?.fullName != null && main.birthday != null)),
                        mapOf("title" to "Укажите почту", "action" to mapOf("type" to "email", "text" to "Указать"), "points" to 20, "is_completed" to (user.email != null)),
                        mapOf("title" to "Запишитесь на приём", "action" to mapOf("type" to "booking", "text" to "Записаться"), "points" to 100, "is_completed" to store.appointments.values.any { it.userId == user.id }),
                        mapOf("title" to "Оставьте отзыв", "action" to mapOf("type" to "response", "text" to "Оставить"), "points" to 50, "is_completed" to store.reviews.values.any { it.userId == user.id }),
                    )
                )
            )
        }
    }

    private fun addPoints(user: User, title: String, points: Int) {
        user.points += points
        user.pointsHistory += Triple(LocalDate.now().format(DATE), title, points)
        user.notifications += Notification("Начислены баллы", "$title: +$points", "add_points", LocalDateTime.now())
    }

    private fun referralCode(user: User) = "FRIEND${user.id}"

    // Home feed, promotions, recommendations, stories, articles, quiz

    private fun contentRoutes() {
        on("GET", "home/sections") { _, _ ->
            val codes = listOf("closest_appointment", "recommendations", "doctors", "promotions", "services", "tips", "referral")
            StubResponse.ok(mapOf("sections" to codes.map { mapOf("code" to it, "title" to sectionTitle(it)) }))
        }
        on("GET", "home/promotions") { _, _ -> StubResponse.ok(mapOf("promotions" to store.promotions.map { promotionJson(it) })) }
        on("GET", "home/recommendations") { _, _ ->
            StubResponse.ok(mapOf("recommendations" to store.services.take(3).map { serviceRecommendationJson(it) }))
        }
        on("GET", "home/multi-block") { _, _ -> StubResponse.ok(mapOf("results" to emptyList<Any>())) }
        on("GET", "home/viewed-story") { _, _ -> StubResponse.ok(mapOf("viewed_story" to emptyList<Any>())) }
        on("GET", "home/subscription-recommendations") { _, _ -> StubResponse.ok(mapOf("recommendations" to emptyList<Any>())) }
        on("GET", "promotions") { request, _ ->
            val serviceId = request.qInt("service_id")
            val promotions = store.promotions.filter { serviceId == null || it.serviceId == serviceId }
            val page = paged(promotions, request.qInt("page"), 20)
            StubResponse.ok(
                mapOf(
                    "promotions" to page.items.map { promotionJson(it) }, "page" to page.page, "total" to promotions.size,
                    "pages" to page.pages, "share_link" to "https://health-portal.example/promotions",
                )
            )
        }
        on("GET", "promotions/{id}") { _, params ->
            val promotion = store.promotions.firstOrNull { it.id == params["id"]?.toIntOrNull() }
            if (promotion == null) StubResponse.notFound("акция ${params["id"]}")
            else StubResponse.ok(mapOf("promotion" to promotionJson(promotion)))
        }
        onUser("GET", "recommendations") { _, _, user ->
            StubResponse.ok(mapOf("groups" to listOf(mapOf("title" to "Для вас", "recommendations" to visibleRecommendations(user).map { recommendationJson(it, user) }))))
        }
        onUser("PUT", "recommendations/hide/{id}") { _, params, user ->
            user.hiddenRecommendations += params["id"]?.toIntOrNull() ?: -1
            StubResponse.empty()
        }
        // after a booking: the other services the user has not hidden, for a service the store knows
        onUser("GET", "recommendations/appointment") { request, _, user ->
            val serviceId = request.qInt("appointment_service_id")
            if (store.service(serviceId) == null) StubResponse.notFound("услуга $serviceId")
            else StubResponse.ok(mapOf("recommendations" to visibleRecommendations(user, except = serviceId).map { recommendationJson(it, user) }))
        }
        for (path in listOf("recommendations/promo", "recommendations/for-telemed-patient")) {
            onUser("GET", path) { _, _, user -> StubResponse.ok(mapOf("recommendations" to visibleRecommendations(user).map { recommendationJson(it, user) })) }
        }
        onUser("GET", "recommendations/for-patient") { _, _, user ->
            StubResponse.ok(mapOf("recommendations" to visibleRecommendations(user).map { recommendationJson(it, user) }, "type_name" to "Профилактика", "whom" to "Вам"))
        }
        // the main patient's one type ("for-patient" lists it), while the user has recommendations left
        onUser("GET", "recommendations/types") { _, _, user ->
            val recommended = visibleRecommendations(user)
            val patient = mainPatient(user)?.takeIf { recommended.isNotEmpty() }
            val types = listOf(mapOf("type" to "service", "type_name" to "Профилактика", "total" to recommended.size))
            StubResponse.ok(mapOf("patients" to listOfNotNull(patient?.let { mapOf("id" to it.id, "whom" to "Вам", "recommendation_types" to types) })))
        }

        on("GET", "stories") { request, _ -> StubResponse.ok(mapOf("stories" to store.stories.map { storyJson(it, request.origin) })) }
        on("GET", "stories/studies") { request, _ -> StubResponse.ok(mapOf("stories" to store.studies.map { storyJson(it, request.origin) })) }
        on("GET", "stories/{id}") { request, params ->
            val story = (store.stories + store.studies).firstOrNull { it.id == params["id"]?.toIntOrNull() }
            if (story == null) StubResponse.notFound("история ${params["id"]}")
            else StubResponse.ok(
                mapOf(
                    "story" to storyJson(story, request.origin) - "force_open" + mapOf(
                        "id" to story.id,
                        "frames" to story.frames.mapIndexed { frame, text ->
                            mapOf("image_url" to storyImage(story, request.origin) + "?frame=$frame", "content" to mapOf("title" to story.title, "text" to text, "position" to "bottom", "show_gradients" to "bottom", "text_color" to "#FFFFFF"))
                        },
                    )
                )
            )
        }
        on("GET", "blog/posts") { _, _ -> StubResponse.ok(mapOf("posts" to store.articles.map { articleJson(it) })) }
        on("GET", "blog/rubrics") { _, _ -> StubResponse.ok(mapOf("rubrics" to store.rubrics.map { rubricJson(it) })) }
        on("GET", "blog/rubrics/{code}") { _, params ->
            val rubric = store.rubrics.firstOrNull { it.code == params["code"] }
            if (rubric == null) StubResponse.notFound("рубрика ${params["code"]}")
            else StubResponse.ok(mapOf("rubric" to rubricJson(rubric)))
        }
        on("GET", "blog/posts/{id}/popular/links") { _, _ -> StubResponse.ok(mapOf("links" to emptyList<Any>())) }
        for (kind in listOf("diseases", "symptoms")) {
            on("GET", "library/sections/$kind") { _, _ ->
                StubResponse.ok(
                    mapOf(
                        "groups" to listOf(
                            mapOf(
                                "name" to "А–Я",
                                "articles" to store.articles.map { mapOf("id" to it.id, "name" to it.title, "view_link" to articleLink(it), "share_link" to articleLink(it)) },
                            )
                        )
                    )
                )
            }
            on("GET", "library/sections/$kind/popular") { _, _ -> StubResponse.ok(mapOf("links" to emptyList<Any>())) }
        }
        on("GET", "links/popular") { _, _ ->
            // online consultations: each speciality that doctors have, to its doctors, from its least price
            val links = store.specialties.filter { s -> store.doctors.any { s.id in it.specialtyIds } }.map { s ->
                mapOf("id" to s.id, "name" to s.name, "price" to store.services.filter { it.specialtyId == s.id }.minOfOrNull { it.price },
                    "action" to "doctor_list", "parameters" to mapOf("specialty_id" to s.id, "specialty_name" to s.name))
            }
            StubResponse.ok(mapOf("sections" to listOf(mapOf("title" to "Онлайн-консультации", "code" to "online_consultations", "results" to links))))
        }

        on("GET", "quizzes") { request, _ ->
            val user = request.userOrNull()
            StubResponse.ok(
                mapOf(
                    "page" to 1, "pages" to 1, "total" to store.quizzes.size,
                    "quizzes" to store.quizzes.map { quiz ->
                        mapOf("id" to quiz.id, "name" to quiz.name, "description" to quiz.description, "img_url" to quizImage(quiz), "finished" to (user?.finishedQuizzes?.contains(quiz.id) == true))
                    },
                )
            )
        }
        on("GET", "quizzes/{id}") { request, params ->
            val quiz = store.quizzes.firstOrNull { it.id == params["id"]?.toIntOrNull() } ?: return@on StubResponse.notFound("тест ${params["id"]}")
            StubResponse.ok(
                mapOf(
                    "quiz" to mapOf(
                        "id" to quiz.id, "name" to quiz.name, "description" to quiz.description, "img_url" to quizImage(quiz),
                        "action_start_text" to "Начать", "style" to "without_images", "type" to "standard",
                        "finished" to (request.userOrNull()?.finishedQuizzes?.contains(quiz.id) == true),
                        "questions" to quiz.questions.map { question ->
                            mapOf(
                                "id" to question.id, "text" to question.text, "type" to "single_choice",
                                "options" to question.options.map { (id, text) -> mapOf("id" to id, "text" to text, "correct" to (id == question.correct)) },
                            )
                        },
                    )
                )
            )
        }
        on("POST", "quizzes/{id}/start") { _, params ->
            if (store.quizzes.none { it.id == params["id"]?.toIntOrNull() }) StubResponse.notFound("тест ${params["id"]}") else StubResponse.empty()
        }
        on("POST", "quizzes/{id}/finish") { request, params ->
            val quiz = store.quizzes.firstOrNull { it.id == params["id"]?.toIntOrNull() } ?: return@on StubResponse.notFound("тест ${params["id"]}")
            val chosen = request.json.getAsJsonArray("option_ids")?.mapNotNull { it.asStringOrNull()?.toIntOrNull() }.orEmpty().toSet()
            val right = quiz.questions.count { it.correct in chosen }
            request.userOrNull()?.finishedQuizzes?.add(quiz.id)
            StubResponse.ok(
                mapOf(
                    "result" to mapOf(
                        "reached_text" to "Правильных ответов: $right из ${quiz.questions.size}",
                        "reached_subject" to if (right == quiz.questions.size) "Отлично!" else "Неплохо!",
                        "status" to if (right == quiz.questions.size) "success" else "partial",
                        "links" to emptyList<Any>(),
                    )
                )
            )
        }
    }

    private fun visibleRecommendations(user: User, except: Int? = null): List<Service> =
        store.services.filter { it.id !in user.hiddenRecommendations && it.id != except }.take(3)

    // Reviews (responses) and their comments

    private fun reviewRoutes() {
        on("GET", "responses") { request, _ ->
            val clinicId = request.qInt("clinic_id")
            val doctorId = request.qInt("doctor_id")
            val ratings = request.qList("ratings").mapNotNull { it.toFloatOrNull() }
            val reviews = store.reviews.values.filter {
                it.status == "proved" && (clinicId == null || it.clinicId == clinicId) && (doctorId == null || it.doctorId == doctorId) &&
                    (ratings.isEmpty() || it.rating in ratings)
            }.sortedByDescending { it.id }
            pagedReviews(request, reviews)
        }
        on("GET", "responses/{id}") { request, params ->
            val review = store.reviews[params["id"]?.toIntOrNull()] ?: return@on StubResponse.notFound("отзыв ${params["id"]}")
            StubResponse.ok(mapOf("response" to reviewJson(review, request.userOrNull())))
        }
        onUser("POST", "responses") { request, _, user ->
            val rating = request.int("rating")
            val text = request.str("text")
            if (rating == null || rating !in 1..5) return@onUser StubResponse.invalid("Поставьте оценку от 1 до 5")
            if (text.isNullOrBlank()) return@onUser StubResponse.invalid("Напишите отзыв")
            val review = Review(
                store.nextId(), user.id, user.name ?: "Пользователь", request.int("clinic_id"), request.int("doctor_id"),
                request.int("service_id"), request.qInt("appointment_id"), text, rating.toFloat(), "pending", LocalDate.now().format(DATE),
            )
            store.reviews[review.id] = review
            StubResponse.ok(mapOf("response_id" to review.id))
        }
        onUser("POST", "responses/{id}/likes") { _, params, user ->
            val review = store.reviews[params["id"]?.toIntOrNull()] ?: return@onUser StubResponse.notFound("отзыв ${params["id"]}")
            if (!review.likes.add(user.id)) review.likes.remove(user.id)
            StubResponse.empty()
        }
        onUser("POST", "responses/{id}/comments") { request, params, user ->
            val review = store.reviews[params["id"]?.toIntOrNull()] ?: return@onUser StubResponse.notFound("отзыв ${params["id"]}")
            val text = request.str("text") ?: return@onUser StubResponse.invalid("Напишите комментарий")
            val comment = ReviewComment(store.nextId(), user.id, user.name ?: "Пользователь", text, request.int("parent_id"), LocalDateTime.now().format(DATE_TIME))
            review.comments += comment
            StubResponse.ok(mapOf("comment" to commentJson(comment, emptyList())))
        }
        // an own review edited (UserFeedbackApi.changeResponse): its text and rating replaced
        onUser("PUT", "user/responses/{id}") { request, params, user ->
            val review = store.reviews[params["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("отзыв ${params["id"]}")
            val rating = request.int("rating")
            if (rating == null || rating !in 1..5) return@onUser StubResponse.invalid("Поставьте оценку от 1 до 5")
            review.text = request.str("text").orEmpty()
            review.rating = rating.toFloat()
            StubResponse.ok(mapOf("is_points_received" to false))
        }
        onUser("GET", "user/responses") { request, _, user ->
            pagedReviews(request, store.reviews.values.filter { it.userId == user.id }.sortedByDescending { it.id })
        }
        on("GET", "profiles/user/{id}") { _, params ->
            val user = store.users[params["id"]?.toIntOrNull()] ?: return@on StubResponse.notFound("профиль ${params["id"]}")
            val reviews = store.reviews.values.filter { it.userId == user.id && it.status == "proved" }
            StubResponse.ok(
                mapOf(
                    "profile" to mapOf(
                        "user_name" to (user.name ?: "Пользователь"),
                        "responses_total" to reviews.size,
                        "scores_total" to reviews.size,
                        "likes_total" to reviews.sumOf { it.likes.size },
                        "ratings" to (5 downTo 1).map { rating -> mapOf("value" to rating, "count" to reviews.count { it.rating.toInt() == rating }) },
                        "responses" to reviews.map { reviewJson(it, null) },
                    )
                )
            )
        }
        on("GET", "profiles/user/{id}/responses") { request, params ->
            val userId = params["id"]?.toIntOrNull()
            pagedReviews(request, store.reviews.values.filter { it.userId == userId && it.status == "proved" }, withRatings = false)
        }
    }

    private fun pagedReviews(request: StubRequest, reviews: List<Review>, withRatings: Boolean = true): StubResponse {
        val user = request.userOrNull()
        val page = paged(reviews, request.qInt("page"), 20)
        return StubResponse.ok(
            mapOf(
                "responses" to page.items.map { reviewJson(it, user) },
                "ratings" to if (withRatings) (5 downTo 1).map { rating -> mapOf("rating" to rating, "count" to reviews.count { it.rating.toInt() == rating }) } else null,
                "page" to page.page, "pages" to page.pages, "total" to reviews.size,
            )
        )
    }

    // A custom onboarding for the install's ad campaign (the app sends its attribution parameters as JSON in
    // "data"): the one the store holds for that campaign (tests put their own in StubStore.onboardings); other
    // installs get none and the app shows its own steps (quietRoutes).

    private fun onboardingRoutes() {
        // the custom onboarding the store holds for the install's ad campaign (the app's "data" parameter), else none
        on("GET", "onboardings") { request, _ ->
            val campaign = com.google.gson.JsonParser.parseString(request.q("data") ?: "{}").asJsonObject.get("campaign")?.asString
            StubResponse.ok(store.onboardings[campaign] ?: mapOf("pages" to emptyList<Any>(), "content" to emptyList<Any>(), "total" to 0, "landing_page" to "main_page"))
        }
    }

    // Calls the app makes in passing (analytics, banners, onboarding): answered empty, never 404.

    private fun quietRoutes() {
        on("PUT", "analytics/screen/view") { _, _ -> StubResponse.empty() }
        on("POST", "analytics/app/open") { _, _ -> StubResponse.empty() }
        // the page's in-apps the user has not been shown yet; shown and clicked ones are recorded
        on("GET", "banners") { request, _ ->
            StubResponse.ok(mapOf("banners" to store.inApps[request.q("page_type")].orEmpty().filter { it["id"] !in store.inAppsShown }))
        }
        on("POST", "banners/shown") { request, _ -> store.inAppsShown += request.json.get("banner_id").asInt; StubResponse.empty() }
        on("POST", "banners/click") { request, _ -> request.qInt("banner_id")?.let { store.bannerClicks += it }; StubResponse.empty() }
        on("GET", "banners/static") { request, _ -> StubResponse.ok(mapOf("banners" to store.staticBanners[request.q("page_type")].orEmpty())) }
        on("GET", "banners/{uuid}/urgent-appointments") { _, _ -> StubResponse(200, mapOf("banners" to emptyList<Any>())) }
        for (path in listOf("banners/abandoned-appointment", "banners/after-estimate", "banners/promo-inapp")) {
            on("GET", path) { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        }
        on("GET", "banners/promocode") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "more-points-promo-banner") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("POST", "banners/event") { _, _ -> StubResponse.empty() }
        on("GET", "placements") { _, _ -> StubResponse.ok(mapOf("placements" to placementsJson())) }
        on("GET", "onboardings/city-placements") { _, _ -> StubResponse.ok(placementsJson()) }
        on("GET", "onboardings/city-elements") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "onboardings/found-entities") { _, _ -> StubResponse.ok(mapOf("entities_count" to store.doctors.size + store.clinics.size, "need_show_geo" to false)) }
        on("GET", "onboardings/popular-search") { _, _ -> StubResponse.ok(mapOf("popular" to popularSearch(), "sections" to emptyList<Any>())) }
        on("PUT", "onboardings/user") { _, _ -> StubResponse.empty() }
        on("GET", "situational-services") { _, _ ->
            // the services promotions are held for, each to the clinics giving it, until the first promotion ends
            val promoted = store.services.filter { s -> store.promotions.any { it.serviceId == s.id } }
            val daysLeft = store.promotions.minOfOrNull { java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(it.till, DATE)) }
            val links = promoted.map { mapOf("id" to it.id, "name" to it.name, "price" to it.price, "action" to "clinic_list", "parameters" to mapOf("service_id" to it.id, "service_name" to it.name)) }
            StubResponse.ok(mapOf("title" to "Услуги по акции", "title_left_days" to daysLeft, "content" to mapOf("messages" to promoted.map { "Запишитесь: ${it.name}" }, "services" to links)))
        }
        on("GET", "situational-services/banner") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "mini-landing/extended-subscription") { _, _ -> StubResponse.ok(mapOf("title" to "Расширенная подписка")) }
        on("GET", "web2app-response") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("PUT", "web2app-response/viewed") { _, _ -> StubResponse.empty() }
        on("GET", "user/abandoned-cards") { _, _ -> StubResponse.ok(mapOf("cards" to emptyList<Any>())) }
        on("POST", "user/abandoned-reception") { _, _ -> StubResponse.ok(null) }
        on("GET", "promoblocks/search-specialities") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "promoblocks/subscription_doctors") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "promoblocks/far-distant") { _, _ -> StubResponse.ok(emptyMap<String, Any>()) }
        on("GET", "helpers/link") { request, _ -> StubResponse.ok(parsedLinkJson(request.q("link").orEmpty())) }
        onUser("GET", "user/analytic") { _, _, _ -> StubResponse.ok(mapOf("user" to mapOf("is_np_employee" to false))) }
        on("POST", "report") { _, _ -> StubResponse.empty() }
    }

    /**
     * The stand-in's own link grammar (the real one is the server's): the path names the screen,
     * /doctor/{id}, /clinic/{id} and /promotions/{id} only for what the store holds, /library/diseases and
     * /library/symptoms the library's sections; other paths
     * have no action, which the app opens as a page; /subscription/payment?interval=..&period=.. opens the payment method choice.
     */
    private fun parsedLinkJson(link: String): Map<String, Any?> {
        val path = java.net.URI(link).path.orEmpty().trim('/').split('/').filter { it.isNotEmpty() }
        val id = path.getOrNull(1)?.toIntOrNull()
        val action = when (path.firstOrNull()) {
            "profile" -> when (path.getOrNull(1)) {
                null -> "user_profile"
                "favorites" -> "user_profile_favorites"
                "receptions" -> "user_profile_receptions"
                else -> null
            }
            "doctor" -> "doctor_detail".takeIf { store.doctors.any { it.id == id } }
            "clinic" -> "clinic_detail".takeIf { store.clinics.any { it.id == id } }
            "promotions" -> if (id == null) "promotion_list" else "promotion_detail".takeIf { store.promotions.any { it.id == id } }
            "settings" -> "settings"
            "library" -> when (path.getOrNull(1)) {
                "diseases" -> "article_disease_list"
                "symptoms" -> "article_symptom_list"
                else -> null
            }
            // /subscription/payment?interval=monthly&period=1: the payment method choice for that tariff
            "subscription" -> "choose_payment_method".takeIf { path.getOrNull(1) == "payment" }
            else -> null
        }
        val query = java.net.URI(link).query.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
        return linkedMapOf(
            "same_city" to true,
            "city" to mapOf("id" to store.city.id, "name" to store.city.name),
            "action" to action,
            "get_banners" to true,
            // route is required by the app's DTO; about_application is the only one it knows (read for settings)
            "parameters" to mapOf(
                "id" to id, "view_link" to link, "route" to "about_application",
                "tariff" to query["interval"]?.let { mapOf("interval" to it, "period" to query["period"]?.toIntOrNull()) },
            ),
        )
    }

    // JSON shapes of the DTOs

    private fun userJson(user: User): Map<String, Any?> = linkedMapOf(
        "id" to user.id,
        "login" to user.phone,
        "name" to user.name,
        "last_name" to user.lastName,
        "second_name" to user.secondName,
        "date_of_birth" to user.birthday,
        "phone" to user.phone.toLongOrNull(),
        "email" to user.email,
        "points" to user.points,
        "notify_sms" to user.notifySms,
        "notify_email" to user.notifyEmail,
        "password_set" to (user.password != null),
        "city" to cityJson(store.city),
        "appointments_total" to store.appointments.values.count { it.userId == user.id },
        "responses_total" to store.reviews.values.count { it.userId == user.id },
        "subscription" to userSubscriptionJson(user),
        "used_promo_code" to user.usedPromocodes.isNotEmpty(),
        "is_resident" to true,
        "email_conclusion_is_allowed" to (user.email != null),
        "country" to countryJson(),
        "currency" to mapOf("code" to "RUB", "name" to "Российский рубль", "symbol" to "₽"),
        "has_invalid_name" to false,
    )

    private fun cityJson(city: City) = linkedMapOf(
        "id" to city.id, "name" to city.name, "code" to city.code, "is_primary" to true, "is_big_city" to (city == store.city),
        "without_coords" to false, "tab_bar_type" to "commercial",
    )

    private fun countryJson() = mapOf("id" to 1, "code" to "RU", "name" to "Россия", "country_code" to "RU")

    private fun avatarUrl(id: Int) = "https://static.health-portal.example/avatars/$id.png"

    private fun specialtyJson(specialty: Specialty) = mapOf("id" to specialty.id, "name" to specialty.name, "age_type" to specialty.ageType)

    private fun doctorLink(id: Int) = "https://health-portal.example/doctor/$id"
    private fun clinicLink(id: Int) = "https://health-portal.example/clinic/$id"

    private fun clinicJson(clinic: Clinic, user: User?, serviceId: Int?, full: Boolean = false): Map<String, Any?> {
        val services = clinic.serviceIds.mapNotNull { store.service(it) }
        val selected = services.firstOrNull { it.id == serviceId }
        return linkedMapOf(
            "id" to clinic.id,
            "city_id" to store.city.id,
            "photos" to listOf("https://static.health-portal.example/clinics/${clinic.id}.jpg"),
            "name" to clinic.name,
            "found_year" to 2005 + clinic.id,
            "rating" to clinic.rating,
            "responses_count" to store.reviews.values.count { it.clinicId == clinic.id && it.status == "proved" },
            "scores_count" to 10 * clinic.id,
            "detail_text" to if (full) "Многопрофильная клиника: приём взрослых и детей, анализы, диагностика." else null,
            "address" to clinic.address,
            "phones" to listOf(mapOf("text" to "+7 (495) ${clinic.phone.toString().takeLast(7)}", "number" to clinic.phone)),
            "coords" to mapOf("lat" to clinic.lat, "lon" to clinic.lon),
            "metro_stations" to listOf(mapOf("id" to clinic.id, "name" to clinic.metro, "line" to mapOf("name" to "Линия ${clinic.id}", "hex_color" to "#D62D2D"), "distance" to "400 м", "distance_meters" to 400, "distance_minutes" to 5)),
            "city_districts" to listOf(mapOf("id" to 1, "name" to "Центральный")),
            "share_link" to clinicLink(clinic.id),
            "favourite" to (user?.favoriteClinics?.contains(clinic.id) == true),
            "has_rta" to true,
            "has_sign_btn" to true,
            "is_ro_rta" to false,
            "work_time" to listOf(
                mapOf("hours_title" to "08:00–21:00", "days_title" to "Пн–Пт", "range_day_start" to 1, "range_day_end" to 5),
                mapOf("hours_title" to "09:00–18:00", "days_title" to "Сб–Вс", "range_day_start" to 6, "range_day_end" to 7),
            ),
            "today_work_time" to "08:00–21:00",
            "appointment_button" to mapOf("text" to "Записаться", "should_show_points" to false),
            "services" to services.map { mapOf("id" to it.id, "name" to it.name, "rta_id" to store.clinicServiceRta(clinic.id, it.id)) },
            "prices" to services.map { priceJson(it) },
            "has_call_btn" to false,
            "own_type" to "Частная клиника",
            "age_type" to "Взрослые и дети",
            "selected_service" to selected?.let { mapOf("id" to it.id, "name" to it.name, "price" to it.price.toString(), "price_num" to it.price, "is_min_price" to false, "should_show_price" to true) },
            "remoteness" to "near",
            "is_net_clinic" to false,
            "affiliated_clinics" to store.affiliations[clinic.id]?.takeIf { full }?.mapNotNull { store.clinic(it) }
                ?.map { mapOf("id" to it.id, "name" to it.name, "address" to it.address, "coords" to mapOf("lat" to it.lat, "lon" to it.lon)) },
            "promotion" to store.promotions.firstOrNull { it.clinicId == clinic.id }?.let { mapOf("id" to it.id, "name" to it.name, "till" to LocalDate.parse(it.till, DATE).atTime(23, 59, 59).atZone(ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)) },
            "sign_type" to "rta",
            "best_award" to false,
            "city" to mapOf("id" to store.city.id, "name" to store.city.name),
        )
    }

    private fun priceJson(service: Service) = mapOf(
        "price_id" to service.id, "service_id" to service.id, "speciality_id" to service.specialtyId, "name" to service.name,
        "price" to service.price.toString(), "should_show_price" to true, "is_checkup" to false,
        "included_services" to service.included.mapIndexed { i, name -> mapOf("id" to service.id * 100 + i + 1, "name" to name) },
    )

    private fun workplaceServiceJson(service: Service, rtaId: String) = mapOf(
        "id" to service.id, "price_id" to service.id, "name" to service.name, "price" to service.price.toString(), "rta_id" to rtaId,
        "appointment_button" to mapOf("text" to "Записаться", "should_show_points" to false), "is_need_direction" to false,
    )

    private fun workplaceJson(workplace: Workplace, user: User?): Map<String, Any?> {
        val doctor = store.doctor(workplace.doctorId)!!
        val services = workplace.serviceIds.mapNotNull { store.service(it) }
        return linkedMapOf(
            "id" to workplace.id,
            "clinic" to clinicJson(store.clinic(workplace.clinicId)!!, user, null),
            "services" to services.map { workplaceServiceJson(it, workplace.rtaId) },
            "prices" to services.map { priceJson(it) },
            "specialties" to doctor.specialtyIds.mapNotNull { store.specialty(it) }.map { specialtyJson(it) },
            "is_cabinet" to false,
            "rta_id" to workplace.rtaId,
            "has_rta" to true,
            "has_sign_btn" to true,
            "has_call_btn" to false,
            "price_from" to services.minOfOrNull { it.price }?.toString(),
            "is_ro_rta" to false,
            "appointment_button" to mapOf("text" to "Записаться", "should_show_points" to false),
        )
    }

    private fun doctorJson(doctor: Doctor, user: User?, serviceId: Int?, full: Boolean = false): Map<String, Any?> {
        val workplaces = store.workplacesOf(doctor.id)
        val main = workplaces.firstOrNull { serviceId == null || serviceId in it.serviceIds } ?: workplaces.first()
        return linkedMapOf(
            "id" to doctor.id,
            "city_id" to store.city.id,
            "picture" to "https://static.health-portal.example/doctors/${doctor.id}.jpg",
            "name" to doctor.name,
            "short_name" to doctor.name.split(' ').let { p -> "${p[0]} ${p.getOrNull(1)?.first() ?: ""}. ${p.getOrNull(2)?.first() ?: ""}." },
            "gender" to doctor.gender,
            "specialties" to doctor.specialtyIds.mapNotNull { store.specialty(it) }.map { specialtyJson(it) },
            "specialisations" to doctor.specialtyIds.mapNotNull { store.specialty(it)?.name }.joinToString(", "),
            "category" to doctor.category,
            "degree" to null,
            "experience" to doctor.experience,
            "rating" to doctor.rating,
            "responses_count" to store.reviews.values.count { it.doctorId == doctor.id && it.status == "proved" },
            "scores_count" to 5 * doctor.id,
            "share_link" to doctorLink(doctor.id),
            "favourite" to (user?.favoriteDoctors?.contains(doctor.id) == true),
            "workplace" to workplaceJson(main, user),
            "workplaces_total" to workplaces.size,
            "sign_type" to "rta",
            "remoteness" to "near",
            "best_award" to false,
            "education" to if (full) "Медицинский университет" else null,
            "detail_text" to if (full) "Стаж ${doctor.experience} лет. Принимает взрослых пациентов." else null,
            "workplaces" to if (full) workplaces.map { workplaceJson(it, user) } else null,
            "appointment_button" to mapOf("text" to "Записаться", "should_show_points" to false),
            "has_premium_workplaces" to false,
            "has_polyclinic_workplaces" to false,
            "has_higher_education" to true,
        )
    }

    private fun doctorOnMapJson(doctor: Doctor, user: User?, serviceId: Int?, index: Int): Map<String, Any?> {
        val workplaces = store.workplacesOf(doctor.id)
        val workplace = workplaces.firstOrNull { serviceId == null || serviceId in it.serviceIds } ?: workplaces.first()
        val clinic = store.clinic(workplace.clinicId)!!
        val service = workplace.serviceIds.firstOrNull { serviceId == null || it == serviceId }?.let { store.service(it) }
        return mapOf(
            "doctor" to mapOf(
                "id" to doctor.id, "picture" to "https://static.health-portal.example/doctors/${doctor.id}.jpg", "name" to doctor.name,
                "favourite" to (user?.favoriteDoctors?.contains(doctor.id) == true), "rating" to doctor.rating,
                "responses_count" to store.reviews.values.count { it.doctorId == doctor.id && it.status == "proved" }, "scores_count" to 5 * doctor.id,
                "price_from" to service?.price?.toString(), "price_num" to service?.price, "is_min_price" to false,
                "gender" to doctor.gender, "service_name" to service?.name,
            ),
            "workplace" to mapOf(
                "id" to workplace.id,
                "clinic" to mapOf(
                    "id" to clinic.id, "name" to clinic.name, "address" to clinic.address, "rating" to clinic.rating,
                    "favourite" to (user?.favoriteClinics?.contains(clinic.id) == true), "has_rta" to true, "has_sign_btn" to true,
                    "has_call_btn" to false, "coords" to mapOf("lat" to clinic.lat, "lon" to clinic.lon),
                    "phones" to listOf(mapOf("text" to "+7 (495) ${clinic.phone.toString().takeLast(7)}", "number" to clinic.phone)),
                ),
                "rta_id" to workplace.rtaId, "has_rta" to true, "has_sign_btn" to true, "has_call_btn" to false,
                "appointment_button" to mapOf("text" to "Записаться", "should_show_points" to false),
            ),
            "sort_index" to index,
        )
    }

    private fun slotJson(dateTime: String, rtaId: String, workplaceId: Int?) =
        mapOf("date_time" to dateTime, "workplace_uuid" to rtaId, "workplace_id" to workplaceId)

    private fun appointmentJson(appointment: Appointment, detailed: Boolean, origin: String): Map<String, Any?> {
        val clinic = store.clinic(appointment.clinicId)!!
        val service = store.service(appointment.serviceId)
        val patient = store.patients[appointment.patientId]
        val status = when {
            appointment.canceled -> "canceled_by_user" to "Отменена"
            appointment.byButton -> "send_to_clinic" to "Передана в клинику"
            else -> "confirmed" to "Подтверждена"
        }
        val files = store.files.values.filter { it.appointmentId == appointment.id }
        return linkedMapOf(
            "id" to appointment.id,
            "clinic" to clinicJson(clinic, null, appointment.serviceId),
            "doctor" to store.doctor(appointment.doctorId)?.let { doctorJson(it, null, appointment.serviceId) },
            "created_at" to appointment.createdAt.format(DATE_TIME),
            "discount_percent" to 0,
            "is_canceled" to appointment.canceled,
            "is_double" to false,
            "points" to 0,
            "price" to service?.price?.toString(),
            "service" to service?.let { mapOf("id" to it.id, "name" to it.name) },
            "target_time" to appointment.targetTime,
            "is_actual" to isActual(appointment),
            "user_name" to appointment.patientName,
            "is_doctor_appointment" to (appointment.doctorId != null),
            "rta_id" to appointment.rtaId,
            "patient" to mapOf(
                "id" to patient?.id,
                "first_name" to appointment.patientName?.split(' ')?.getOrNull(1),
                "last_name" to appointment.patientName?.split(' ')?.getOrNull(0),
                "birthday" to patient?.birthday,
                "phone" to appointment.phone?.filter(Char::isDigit)?.toLongOrNull(),
            ),
            "is_rta_sign" to !appointment.byButton,
            "is_btn_sign" to appointment.byButton,
            "is_call_sign" to false,
            "is_app_sign" to true,
            "is_appointment" to true,
            "files_total" to files.size,
            "notes_total" to if (appointment.note == null) 0 else 1,
            "files" to if (detailed) files.map { fileJson(it, origin) } else null,
            "note" to appointment.note,
            "status" to mapOf("code" to status.first, "title" to status.second),
            "can_be_cancelled" to isActual(appointment),
            "is_analysis" to false,
            "is_processed_ai" to false,
        )
    }

    private fun patientJson(patient: Patient): Map<String, Any?> = linkedMapOf(
        "id" to patient.id,
        "is_main_patient" to patient.isMain,
        "full_name" to patient.fullName,
        "short_name" to (patient.fullName?.split(' ')?.getOrNull(1) ?: patient.fullName),
        "surname" to patient.fullName?.split(' ')?.getOrNull(0),
        "name" to patient.fullName?.split(' ')?.getOrNull(1),
        "fathername" to patient.fullName?.split(' ')?.getOrNull(2),
        "birthday" to patient.birthday,
        "phone" to patient.phone?.filter(Char::isDigit)?.toLongOrNull(),
        "gender" to patient.gender,
        "height" to patient.height,
        "weight" to patient.weight,
        "smoking" to patient.smoking,
        "diseases" to patient.diseaseIds.map { mapOf("id" to it) },
        "calculated" to mapOf(
            "summary" to listOfNotNull(patient.birthday).joinToString(),
            "is_adult" to true,
            "validation" to mapOf(
                "has_base_profile_info" to (patient.fullName != null && patient.birthday != null),
                // a named patient without the birthday a consultation needs has the form's main info step to fill
                "telemed" to mapOf("not_completed_block" to if (patient.fullName != null && patient.birthday == null) "patient_main_info" else null),
            ),
        ),
    )

    private fun fileJson(file: StoredFile, origin: String) = linkedMapOf(
        "id" to file.id,
        "name" to file.name,
        "directory_id" to file.directoryId,
        "ext" to file.ext,
        "created_at" to file.createdAt,
        "updated_at" to file.updatedAt,
        "url" to "$origin/files/${file.id}",
        "preview_url" to if (file.contentType.startsWith("image/")) "$origin/files/${file.id}" else null,
    )

    private fun directoryJson(directory: Directory) = mapOf("id" to directory.id, "name" to directory.name, "parent_id" to directory.parentId)

    private fun promotionJson(promotion: Promotion) = linkedMapOf(
        "id" to promotion.id,
        "name" to promotion.name,
        "preview_text" to promotion.text,
        "text" to promotion.text,
        "till" to LocalDate.parse(promotion.till, DATE).atTime(23, 59, 59).format(DATE_TIME),
        "discount_percent" to promotion.discount,
        "photo" to "https://static.health-portal.example/promotions/${promotion.id}.jpg",
        "clinics" to listOfNotNull(store.clinic(promotion.clinicId)).map { clinicJson(it, null, promotion.serviceId) },
        "services" to listOfNotNull(store.service(promotion.serviceId)).map { mapOf("id" to it.id, "name" to it.name) },
        "share_link" to "https://health-portal.example/promotions/${promotion.id}",
        "is_recommended_to_user" to true,
    )

    private fun serviceRecommendationJson(service: Service) = mapOf(
        "type" to "service",
        "service" to mapOf("id" to service.id, "name" to service.name, "price" to service.price, "source" to "clinics"),
        "params" to mapOf("service_id" to service.id, "with_appointment" to true),
    )

    private fun recommendationJson(service: Service, user: User) = mapOf(
        "id" to service.id,
        "patient_id" to mainPatient(user)?.id,
        "whom" to "Вам",
        "frequency" to "Раз в год",
        "type" to "service",
        "tags" to listOf("Профилактика"),
        "service" to mapOf(
            "id" to service.id, "name" to service.name, "description" to "Рекомендуется раз в год",
            "price" to service.price.toString(), "promotions_total" to store.promotions.count { it.serviceId == service.id }, "source" to "clinics",
        ),
    )

    /** A story's image, served by this server itself (StubServer's /images). */
    private fun storyImage(story: Story, origin: String) = "$origin/images/stories/${story.id}.png"

    private fun storyJson(story: Story, origin: String) = linkedMapOf(
        "id" to story.id.toString(), "preview_url" to storyImage(story, origin),
        "title" to story.title, "type" to "default", "is_watched" to false, "force_open" to false,
    )

    private fun articleLink(article: Article) = "https://health-portal.example/blog/${article.id}"

    private fun articleJson(article: Article) = mapOf(
        "id" to article.id, "title" to article.title, "url" to articleLink(article),
        "image" to "https://static.health-portal.example/blog/${article.id}.jpg", "published_at" to LocalDate.now().minusDays(article.id.toLong()).format(DATE),
    )

    private fun rubricJson(rubric: Rubric) = mapOf(
        "code" to rubric.code, "name" to rubric.name, "is_pinned" to rubric.pinned,
        "posts" to store.articles.filter { it.rubric == rubric.code }.map { articleJson(it) },
    )

    private fun quizImage(quiz: Quiz) = "https://static.health-portal.example/quizzes/${quiz.id}.png"

    private fun reviewJson(review: Review, user: User?): Map<String, Any?> = linkedMapOf(
        "id" to review.id,
        "appointment_id" to review.appointmentId,
        "user" to mapOf("id" to review.userId, "name" to review.authorName, "is_current_user" to (user != null && user.id == review.userId)),
        "text" to review.text,
        "rating" to review.rating,
        "status" to review.status,
        "state" to if (review.status == "pending") mapOf("code" to "on_moderation", "title" to "На модерации") else mapOf("code" to "verified_by_moderator", "title" to "Проверен"),
        "likes_total" to review.likes.size,
        "is_liked" to (user != null && user.id in review.likes),
        "published_at" to "${review.publishedAt}T12:00:00+03:00",
        "comments" to review.comments.filter { it.parentId == null }.map { comment -> commentJson(comment, review.comments.filter { it.parentId == comment.id }) },
        "clinic" to store.clinic(review.clinicId)?.let { mapOf("id" to it.id, "name" to it.name) },
        "doctor" to store.doctor(review.doctorId)?.let { mapOf("id" to it.id, "name" to it.name) },
        "service" to store.service(review.serviceId)?.let { mapOf("id" to it.id, "name" to it.name) },
    )

    private fun commentJson(comment: ReviewComment, replies: List<ReviewComment>): Map<String, Any?> = linkedMapOf(
        "id" to comment.id,
        "responder" to mapOf("user_id" to comment.userId, "user_name" to comment.userName, "type" to "user"),
        "text" to comment.text,
        "parent_id" to comment.parentId,
        "replies" to replies.map { commentJson(it, emptyList()) },
        "created_at" to comment.createdAt,
    )

    private fun searchResult(title: String, term: String, params: Map<String, Any?>, source: String?, subtitle: String? = null) = mapOf(
        "title" to title,
        "highlight" to highlight(title, term),
        "params" to params,
        "chips" to listOfNotNull(subtitle),
        "source" to source,
    )

    private fun highlight(title: String, term: String): String {
        val at = title.lowercase().indexOf(term)
        return if (term.isEmpty() || at < 0) title
        else title.substring(0, at) + "<b>" + title.substring(at, at + term.length) + "</b>" + title.substring(at + term.length)
    }

    private fun popularSearch() = store.specialties.take(3).map {
        mapOf(
            "section_title" to "Популярное", "title" to it.name, "source" to "doctors", "section" to "speciality_common",
            "highlight" to it.name, "params" to mapOf("id" to it.id, "specialty_id" to it.id, "age" to it.ageType), "chips" to emptyList<String>(),
        )
    }

    /** The popular searches of the promotions: the services that promotions are held for. */
    private fun popularPromotionServices() = store.services.filter { service -> store.promotions.any { it.serviceId == service.id } }.map {
        mapOf(
            "section_title" to "Услуги", "title" to it.name, "source" to "clinics", "section" to "service",
            "highlight" to it.name, "params" to mapOf("id" to it.id, "service_id" to it.id), "chips" to emptyList<String>(),
        )
    }

    private fun sectionTitle(code: String) = when (code) {
        "closest_appointment" -> "Ближайшая запись"
        "recommendations" -> "Рекомендации"
        "doctors" -> "Врачи"
        "promotions" -> "Акции"
        "services" -> "Услуги"
        "tips" -> "Советы"
        else -> "Пригласите друга"
    }

    private fun metroTotals() = store.clinics.map { mapOf("id" to it.id, "total" to 1) }
    private fun districtTotals() = listOf(mapOf("id" to 1, "total" to store.clinics.size))

    private fun placementsJson() = mapOf(
        "cities" to listOf(cityJson(store.city)),
        "city_districts" to listOf(mapOf("id" to 1, "name" to "Центральный")),
        "metro_stations" to store.clinics.map { mapOf("id" to it.id, "name" to it.metro, "line" to mapOf("name" to "Линия ${it.id}", "hex_color" to "#D62D2D")) },
    )

    // Filters of the listings

    private fun filterDoctors(request: StubRequest): List<Doctor> {
        val specialty = request.qInt("specialty_id")
        val service = request.qInt("service_id")
        val gender = request.q("doctor_gender")
        val highRating = request.qBool("only_high_rating")
        val withAppointment = request.qBool("with_appointment")
        val city = request.qInt("city_id")
        val list = store.doctors.filter { doctor ->
            (specialty == null || specialty in doctor.specialtyIds) &&
                (service == null || store.workplacesOf(doctor.id).any { service in it.serviceIds }) &&
                (gender == null || doctor.gender == gender) &&
                (!highRating || doctor.rating >= 4.7f) &&
                (!withAppointment || store.workplacesOf(doctor.id).any { store.freeSlots(it.rtaId).isNotEmpty() }) &&
                (city == null || city == store.city.id)
        }
        return when (request.q("sort_field")) {
            "price" -> list.sortedBy { d -> store.workplacesOf(d.id).flatMap { it.serviceIds }.mapNotNull { store.service(it)?.price }.minOrNull() ?: 0 }
            "response" -> list.sortedByDescending { d -> store.reviews.values.count { it.doctorId == d.id } }
            else -> list.sortedByDescending { it.rating }
        }
    }

    private fun filterClinics(request: StubRequest): List<Clinic> {
        val service = request.qInt("service_id")
        val specialization = request.qInt("specialization_id")
        val highRating = request.qBool("only_high_rating")
        val city = request.qInt("city_id")
        val list = store.clinics.filter { clinic ->
            (service == null || service in clinic.serviceIds || store.workplaces.any { it.clinicId == clinic.id && service in it.serviceIds }) &&
                (specialization == null || clinic.serviceIds.any { store.service(it)?.specialtyId == specialization }) &&
                (!highRating || clinic.rating >= 4.7f) &&
                (city == null || city == store.city.id)
        }
        return when (request.q("sort_field")) {
            "price" -> list.sortedBy { c -> c.serviceIds.mapNotNull { store.service(it)?.price }.minOrNull() ?: 0 }
            else -> list.sortedByDescending { it.rating }
        }
    }

    private class Page<T>(val items: List<T>, val page: Int, val pages: Int)

    private fun <T> paged(all: List<T>, page: Int?, perPage: Int): Page<T> {
        val size = perPage.coerceAtLeast(1)
        val pages = maxOf(1, (all.size + size - 1) / size)
        val current = (page ?: 1).coerceAtLeast(1)
        return Page(all.drop((current - 1) * size).take(size), current, pages)
    }
}

/**
 * Accepts "yyyy-MM-dd HH:mm:ss", "yyyy-MM-ddTHH:mm[:ss]", ISO with a zone, "dd.MM.yyyy HH:mm" and
 * epoch seconds or milliseconds; gives "yyyy-MM-dd HH:mm:ss" in this machine's zone.
 */
internal fun normalizeDateTime(value: String): String? {
    val text = value.trim()
    text.toLongOrNull()?.let { epoch ->
        val instant = if (epoch < 100_000_000_000L) java.time.Instant.ofEpochSecond(epoch) else java.time.Instant.ofEpochMilli(epoch)
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DATE_TIME)
    }
    return runCatching { LocalDateTime.parse(text, DATE_TIME).format(DATE_TIME) }
        .recoverCatching { LocalDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")).format(DATE_TIME) }
        .recoverCatching { LocalDateTime.parse(text.replace(' ', 'T')).format(DATE_TIME) }
        .recoverCatching {
            java.time.OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().format(DATE_TIME)
        }
        .getOrNull()
}
