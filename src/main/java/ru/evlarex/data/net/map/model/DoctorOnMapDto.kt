/*
 * Pairs a ShortDoctorInfoDto from the doctor key with a ShortWorkplaceInfoDto from the workplace
 * key and an Int from sort_index, all nullable. toString, hashCode and equals handle these three
 * values in that order.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName

public class DoctorOnMapDto(
    @SerializedName("doctor")
    public final val doctor: ShortDoctorInfoDto?,
    @SerializedName("workplace")
    public final val workplace: ShortWorkplaceInfoDto?,
    @SerializedName("sort_index")
    public final val sortIndex: Int?,
) {
    public override fun toString(): String = "DoctorOnMapDto(doctor=$doctor, workplace=$workplace, sortIndex=$sortIndex)"

    public override fun hashCode(): Int {
        var result = this.doctor?.hashCode() ?: 0
        result = 31 * result + (this.workplace?.hashCode() ?: 0)
        result = 31 * result + (this.sortIndex?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when doctor, workplace and sortIndex all match, with two nulls counting as a
     * match. The nested types decide through their own equals.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoctorOnMapDto) return false
        if (this.doctor != other.doctor) return false
        if (this.workplace != other.workplace) return false
        if (this.sortIndex != other.sortIndex) return false
        return true
    }
}
