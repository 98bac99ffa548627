/*
 * Holds one response body, a total count and the clinics parsed into ClinicOnMapDto, with equality
 * and hashing written by hand.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName

public class ClinicsOnMapResponseDto(
    @SerializedName("total")
    public final val total: Int?,
    @SerializedName("clinics")
    public final val clinics: List<ClinicOnMapDto>,
) {
    /**
     * A null total seeds 0 and clinics adds its content hash. For example, total = 3 with an empty
     * list gives 31 * 3 + 1 = 94.
     */
    public override fun hashCode(): Int {
        var result = this.total?.hashCode() ?: 0
        result = 31 * result + this.clinics.hashCode()
        return result
    }

    public override fun toString(): String = "ClinicsOnMapResponseDto(total=$total, clinics=$clinics)"

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClinicsOnMapResponseDto) return false
        if (this.total != other.total) return false
        if (this.clinics != other.clinics) return false
        return true
    }
}
