/*
 * Holds one set of optional parameters as an immutable value that can be passed between Android
 * components through a Parcel. Every property is nullable except role, hasSubscription and
 * hasActiveSubscription, so a null stands for a parameter that was not supplied, while those three
 * always need a value when the object is built.
 */
package ru.evlarex.domain.helpers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.ScrollTo

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, writing and
 * reading them in declaration order. Each property type, including Route and ParsedLinkTariff,
 * must be a type Parcelize can write, or the class will not compile. Adding or reordering
 * properties changes the parcel layout.
 */
@Parcelize
data class ParsedLinkParameters(
    val withAppointment: Boolean?,
    val clinicOwnType: ClinicOwnType?,
    val doctorGender: Gender?,
    val whenFilter: WhenFilter?,
    val sortField: SortOptions?,
    val placeFilters: PlaceFilters?,
    val specialtyId: Int?,
    val specialtyName: String?,
    val symptomId: Int?,
    val symptomName: String?,
    val age: AgeType?,
    val isAllDay: Boolean?,
    val onlyHighRating: Boolean?,
    val serviceId: Int?,
    val serviceName: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val id: Int?,
    val viewLink: String?,
    val code: String?,
    val patientId: Int?,
    val type: String?,
    val appointmentServiceId: Int?,
    val storyId: Int?,
    val specializationId: Int?,
    val specializationName: String?,
    val responseId: Int?,
    val showDenySection: Boolean?,
    val receptionId: Int?,
    val chatUUID: String?,
    val role: ConversationRole,
    val promocode: String?,
    val hasSubscription: Boolean,
    val hasActiveSubscription: Boolean,
    val onlineConsultation: OnlineConsultation?,
    val approachId: Int?,
    val approachName: String?,
    val targetGroupCode: String?,
    val scrollTo: ScrollTo?,
    val route: Route?,
    val surveyId: Int?,
    val healthTrackerId: Int?,
    val appointmentId: Int?,
    val channel: String?,
    val postId: Int?,
    val tariff: ParsedLinkTariff?,
) : Parcelable
