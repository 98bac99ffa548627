/*
 * Request body for updating a patient, serialized by Gson under the snake_case keys given in the
 * SerializedName annotations. Every field is nullable, height and weight are private fields fixed
 * at null, and diseases arrives as an ArrayList but is exposed as a List. Equality, hashing and
 * toString are written by hand over the same ten fields in the same order.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto
import java.math.BigInteger

class UpdatePatientRequestDto(
    @SerializedName("is_main_patient") val isMainPatient: Boolean?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("phone") val phone: BigInteger?,
    @SerializedName("gender") val gender: GenderDto?,
    @SerializedName("smoking") val smoking: SmokingDto?,
    @SerializedName("picture_id") val imageId: Int?,
    diseases: ArrayList<ChosenDiseaseDto>?

) {
    // Height and weight are never sent on update
    @SerializedName("height")
    private val height: Int? = null

    @SerializedName("weight")
    private val weight: Float? = null

    /**
     * The constructor parameter is not a property, so this annotated property is what Gson writes
     * as "diseases"; it holds the caller's list instance, not a copy.
     */
    @SerializedName("diseases")
    val diseases: List<ChosenDiseaseDto>? = diseases

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePatientRequestDto) return false
        if (isMainPatient != other.isMainPatient) return false
        if (fullName != other.fullName) return false
        if (birthday != other.birthday) return false
        if (phone != other.phone) return false
        if (gender != other.gender) return false
        // Height and weight are null on every instance, so these two checks never decide the
        // result.
        if (height != other.height) return false
        if (weight != other.weight) return false
        if (smoking != other.smoking) return false
        if (imageId != other.imageId) return false
        // List equality compares elements in order, so the same diseases in another order make the
        // requests unequal.
        if (diseases != other.diseases) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each step multiplies the running result by 31 before
        // adding, so swapping two field values usually changes the hash.
        var result = isMainPatient?.hashCode() ?: 0
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (smoking?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (diseases?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdatePatientRequestDto(isMainPatient=$isMainPatient, " +
            "fullName=$fullName, birthday=$birthday, phone=$phone, gender=$gender, " +
            "height=$height, weight=$weight, smoking=$smoking, imageId=$imageId, " +
            "diseases=$diseases)"
    }
}
