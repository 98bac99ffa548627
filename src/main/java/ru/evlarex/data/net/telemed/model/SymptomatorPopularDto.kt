/*
 * Gson-mapped list of popular search suggestions under "popular"; equality and hash follow that
 * nullable list.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class SymptomatorPopularDto {
    @SerializedName("popular")
    public val popular: List<SymptomatorSearchSuggestDto>? = null

    public override fun toString(): String = "SymptomatorPopularDto(popular=$popular)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorPopularDto) return false
        if (popular != other.popular) return false
        return true
    }

    public override fun hashCode(): Int = popular.hashCode()
}
