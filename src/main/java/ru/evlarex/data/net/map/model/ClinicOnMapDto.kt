/*
 * Describes one clinic as read from a JSON payload. Gson fills each property from the key named in
 * its @SerializedName annotation, and nested objects and lists become the DTO types imported
 * above. The class writes out by hand the toString, hashCode and equals that a data class would
 * generate, and each one walks the same 40 properties in declaration order. All properties are
 * nullable, so a key missing from the JSON reads as null. Adding, removing or renaming a property
 * means updating all three methods, or equal records may hash apart or print incompletely.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.clinics.model.ClinicPromotionDto
import ru.evlarex.data.net.common.model.AdvantageDto
import ru.evlarex.data.net.common.model.AppointmentButtonDto
import ru.evlarex.data.net.common.model.CityDistrictDto
import ru.evlarex.data.net.common.model.ClinicDto
import ru.evlarex.data.net.common.model.CoordsDto
import ru.evlarex.data.net.common.model.MetroStationDto
import ru.evlarex.data.net.common.model.PhoneDto
import ru.evlarex.data.net.common.model.RemotenessDto
import ru.evlarex.data.net.common.model.ServiceOnMapDto
import ru.evlarex.data.net.common.model.ShortClinicServiceInfoDto
import ru.evlarex.data.net.common.model.SignTypeDto
import ru.evlarex.data.net.common.model.WorkTimeDto

/**
 * The JSON key decides the binding, not the Kotlin name. Most keys are snake_case, while
 * hasAppointment is camelCase, selected_service fills serviceOnMap and is_ro_rta fills
 * isReadOnlyRta. Renaming a property does not affect parsing as long as its annotation string
 * stays the same. Changing the string detaches the field from the payload and leaves it null.
 */
public class ClinicOnMapDto(
    @SerializedName("id")
    public final val id: Int?,
    @SerializedName("city_id")
    public final val cityId: Int?,
    @SerializedName("photos")
    public final val photos: List<String>?,
    @SerializedName("name")
    public final val name: String?,
    @SerializedName("found_year")
    public final val foundYear: Int?,
    @SerializedName("rating")
    public final val rating: Float?,
    @SerializedName("responses_count")
    public final val responsesCount: Int?,
    @SerializedName("scores_count")
    public final val scoresCount: Int?,
    @SerializedName("advantages")
    public final val advantages: List<AdvantageDto>?,
    @SerializedName("detail_text")
    public final val detailText: String?,
    @SerializedName("address")
    public final val address: String?,
    @SerializedName("phones")
    public final val phones: List<PhoneDto>?,
    @SerializedName("coords")
    public final val coords: CoordsDto?,
    @SerializedName("metro_stations")
    public final val metroStations: List<MetroStationDto>?,
    @SerializedName("city_districts")
    public final val cityDistricts: List<CityDistrictDto>?,
    @SerializedName("share_link")
    public final val shareLink: String?,
    @SerializedName("favourite")
    public final val favourite: Boolean?,
    @SerializedName("hasAppointment")
    public final val hasAppointment: Boolean?,
    @SerializedName("parent_clinic")
    public final val parentClinic: ClinicDto?,
    @SerializedName("work_time")
    public final val workTime: List<WorkTimeDto>?,
    @SerializedName("extended_work_time")
    public final val extendedWorkTime: List<WorkTimeDto>?,
    @SerializedName("today_work_time")
    public final val todayWorkTime: String?,
    @SerializedName("affiliated_clinics")
    public final val affiliatedClinics: List<ClinicDto>?,
    @SerializedName("daughter_clinics")
    public final val daughterClinics: List<ClinicDto>?,
    @SerializedName("services")
    public final val services: List<ShortClinicServiceInfoDto>?,
    @SerializedName("prices")
    public final val prices: List<PriceOnMapDto>?,
    @SerializedName("callback_time_text")
    public final val callbackTimeText: String?,
    @SerializedName("has_rta")
    public final val hasRta: Boolean?,
    @SerializedName("has_sign_btn")
    public final val hasSignBtn: Boolean?,
    @SerializedName("has_call_btn")
    public final val hasCallBtn: Boolean?,
    @SerializedName("own_type")
    public final val ownType: String?,
    @SerializedName("age_type")
    public final val ageType: String?,
    @SerializedName("distance_to_user")
    public final val distanceToUser: String?,
    @SerializedName("selected_service")
    public final val serviceOnMap: ServiceOnMapDto?,
    @SerializedName("remoteness")
    public final val remoteness: RemotenessDto?,
    @SerializedName("is_net_clinic")
    public final val isNetClinic: Boolean?,
    @SerializedName("promotion")
    public final val promotion: ClinicPromotionDto?,
    @SerializedName("sign_type")
    public final val signType: SignTypeDto?,
    @SerializedName("is_ro_rta")
    public final val isReadOnlyRta: Boolean?,
    @SerializedName("appointment_button")
    public final val appointmentButton: AppointmentButtonDto?,
) {
    // Prints every property as name=value in declaration order. Nulls appear as null, and lists
    // and nested DTOs print through their own toString, so the output grows long when photos,
    // services or prices hold many entries.
    public override fun toString(): String =
        "ClinicOnMapDto(id=$id, cityId=$cityId, photos=$photos, name=$name, foundYear=$foundYear, rating=$rating, responsesCount=$responsesCount, scoresCount=$scoresCount, advantages=$advantages, detailText=$detailText, address=$address, phones=$phones, coords=$coords, metroStations=$metroStations, cityDistricts=$cityDistricts, shareLink=$shareLink, favourite=$favourite, hasAppointment=$hasAppointment, parentClinic=$parentClinic, workTime=$workTime, extendedWorkTime=$extendedWorkTime, todayWorkTime=$todayWorkTime, affiliatedClinics=$affiliatedClinics, daughterClinics=$daughterClinics, services=$services, prices=$prices, callbackTimeText=$callbackTimeText, hasRta=$hasRta, hasSignBtn=$hasSignBtn, hasCallBtn=$hasCallBtn, ownType=$ownType, ageType=$ageType, distanceToUser=$distanceToUser, serviceOnMap=$serviceOnMap, remoteness=$remoteness, isNetClinic=$isNetClinic, promotion=$promotion, signType=$signType, isReadOnlyRta=$isReadOnlyRta, appointmentButton=$appointmentButton)"

    // Folds the 40 property hashes with the usual multiply-by-31-then-add step, taking 0 for a
    // null property, so records that equals below treats as equal get the same hash. The order of
    // the steps shapes the value: swapping two lines gives different hashes but stays consistent
    // with equals. Int overflow in the repeated multiplications wraps around without error.
    public override fun hashCode(): Int {
        var result = this.id?.hashCode() ?: 0
        // Worked example: id = 1 and cityId = 2 give 31 * 1 + 2 = 33 at this point, since an Int
        // hashes to its own value. With both null the result is still 0 here.
        result = 31 * result + (this.cityId?.hashCode() ?: 0)
        // A list hash comes from its elements in order, so two separately parsed photo lists with
        // the same strings in the same order hash alike, matching the content comparison in
        // equals.
        result = 31 * result + (this.photos?.hashCode() ?: 0)
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + (this.foundYear?.hashCode() ?: 0)
        result = 31 * result + (this.rating?.hashCode() ?: 0)
        result = 31 * result + (this.responsesCount?.hashCode() ?: 0)
        result = 31 * result + (this.scoresCount?.hashCode() ?: 0)
        result = 31 * result + (this.advantages?.hashCode() ?: 0)
        result = 31 * result + (this.detailText?.hashCode() ?: 0)
        result = 31 * result + (this.address?.hashCode() ?: 0)
        // Element DTOs such as PhoneDto contribute through their own hashCode, so this hash is
        // value-based only as far as those classes are.
        result = 31 * result + (this.phones?.hashCode() ?: 0)
        result = 31 * result + (this.coords?.hashCode() ?: 0)
        result = 31 * result + (this.metroStations?.hashCode() ?: 0)
        result = 31 * result + (this.cityDistricts?.hashCode() ?: 0)
        result = 31 * result + (this.shareLink?.hashCode() ?: 0)
        result = 31 * result + (this.favourite?.hashCode() ?: 0)
        result = 31 * result + (this.hasAppointment?.hashCode() ?: 0)
        result = 31 * result + (this.parentClinic?.hashCode() ?: 0)
        result = 31 * result + (this.workTime?.hashCode() ?: 0)
        result = 31 * result + (this.extendedWorkTime?.hashCode() ?: 0)
        result = 31 * result + (this.todayWorkTime?.hashCode() ?: 0)
        result = 31 * result + (this.affiliatedClinics?.hashCode() ?: 0)
        result = 31 * result + (this.daughterClinics?.hashCode() ?: 0)
        result = 31 * result + (this.services?.hashCode() ?: 0)
        result = 31 * result + (this.prices?.hashCode() ?: 0)
        result = 31 * result + (this.callbackTimeText?.hashCode() ?: 0)
        result = 31 * result + (this.hasRta?.hashCode() ?: 0)
        result = 31 * result + (this.hasSignBtn?.hashCode() ?: 0)
        result = 31 * result + (this.hasCallBtn?.hashCode() ?: 0)
        result = 31 * result + (this.ownType?.hashCode() ?: 0)
        result = 31 * result + (this.ageType?.hashCode() ?: 0)
        result = 31 * result + (this.distanceToUser?.hashCode() ?: 0)
        result = 31 * result + (this.serviceOnMap?.hashCode() ?: 0)
        result = 31 * result + (this.remoteness?.hashCode() ?: 0)
        result = 31 * result + (this.isNetClinic?.hashCode() ?: 0)
        result = 31 * result + (this.promotion?.hashCode() ?: 0)
        result = 31 * result + (this.signType?.hashCode() ?: 0)
        result = 31 * result + (this.isReadOnlyRta?.hashCode() ?: 0)
        result = 31 * result + (this.appointmentButton?.hashCode() ?: 0)
        return result
    }

    // Compares two records property by property in declaration order and returns false at the
    // first difference. Kotlin's != on nullable values handles null: two nulls count as equal, a
    // null against a value counts as different, and otherwise the left value's equals decides.
    // Lists therefore compare by content, and nested DTOs compare by whatever their equals does.
    public override operator fun equals(other: Any?): Boolean {
        // Same instance: equal without checking any property.
        if (this === other) return true
        // Rejects null and every other type. After this check other is smart-cast to
        // ClinicOnMapDto, which lets the lines below read its properties.
        if (other !is ClinicOnMapDto) return false
        if (this.id != other.id) return false
        if (this.cityId != other.cityId) return false
        // Lists are equal only with the same size and equal elements in the same order, so a
        // reordered photo list makes two records unequal.
        if (this.photos != other.photos) return false
        if (this.name != other.name) return false
        if (this.foundYear != other.foundYear) return false
        if (this.rating != other.rating) return false
        if (this.responsesCount != other.responsesCount) return false
        if (this.scoresCount != other.scoresCount) return false
        if (this.advantages != other.advantages) return false
        if (this.detailText != other.detailText) return false
        if (this.address != other.address) return false
        if (this.phones != other.phones) return false
        if (this.coords != other.coords) return false
        if (this.metroStations != other.metroStations) return false
        if (this.cityDistricts != other.cityDistricts) return false
        if (this.shareLink != other.shareLink) return false
        if (this.favourite != other.favourite) return false
        if (this.hasAppointment != other.hasAppointment) return false
        if (this.parentClinic != other.parentClinic) return false
        if (this.workTime != other.workTime) return false
        if (this.extendedWorkTime != other.extendedWorkTime) return false
        if (this.todayWorkTime != other.todayWorkTime) return false
        if (this.affiliatedClinics != other.affiliatedClinics) return false
        if (this.daughterClinics != other.daughterClinics) return false
        if (this.services != other.services) return false
        if (this.prices != other.prices) return false
        if (this.callbackTimeText != other.callbackTimeText) return false
        if (this.hasRta != other.hasRta) return false
        if (this.hasSignBtn != other.hasSignBtn) return false
        if (this.hasCallBtn != other.hasCallBtn) return false
        if (this.ownType != other.ownType) return false
        if (this.ageType != other.ageType) return false
        if (this.distanceToUser != other.distanceToUser) return false
        // serviceOnMap holds the selected_service key, so records that differ only in that payload
        // compare unequal.
        if (this.serviceOnMap != other.serviceOnMap) return false
        if (this.remoteness != other.remoteness) return false
        if (this.isNetClinic != other.isNetClinic) return false
        if (this.promotion != other.promotion) return false
        if (this.signType != other.signType) return false
        if (this.isReadOnlyRta != other.isReadOnlyRta) return false
        if (this.appointmentButton != other.appointmentButton) return false
        // Reached only when all 40 properties matched.
        return true
    }
}
