/*
 * Gson-mapped response listing diseases under "diseases"; equality and hash follow that nullable
 * list, which hashes to 0 when absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class SymptomatorDiseasesResultDto {
    @SerializedName("diseases")
    public val diseases: List<SymptomatorDiseasesDto>? = null

    public override fun toString(): String = "SymptomatorDiseasesResultDto(diseases=$diseases)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorDiseasesResultDto) return false
        if (diseases != other.diseases) return false
        return true
    }

    public override fun hashCode(): Int = diseases.hashCode()
}
