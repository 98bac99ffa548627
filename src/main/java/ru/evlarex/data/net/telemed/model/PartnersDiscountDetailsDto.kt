/*
 * Holds decoded discount details for a partner: an id, a discount value, tooltip, usage and terms
 * texts, and upper and lower button objects. Every field is nullable and starts as null, so a JSON
 * key that is missing leaves its field null. equals compares all seven fields in the order they
 * are declared, and hashCode folds the same seven fields with the multiplier 31.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PartnersDiscountDetailsDto {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("discount")
    var discount: Int? = null
    @SerializedName("tooltip")
    var tooltip: String? = null
    @SerializedName("how_to_use")
    var howToUse: String? = null
    @SerializedName("terms_conditions")
    var termsConditions: String? = null
    @SerializedName("upper_button")
    var upperButton: UpperButtonDto? = null
    @SerializedName("down_button")
    var downButton: DownButtonDto? = null
    override fun toString(): String {
        return "PartnersDiscountDetailsDto(id=${id}, discount=${discount}, tooltip=${tooltip}, howToUse=${howToUse}, termsConditions=${termsConditions}, upperButton=${upperButton}, downButton=${downButton})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnersDiscountDetailsDto) return false
        if (id != other.id) return false
        if (discount != other.discount) return false
        if (tooltip != other.tooltip) return false
        if (howToUse != other.howToUse) return false
        if (termsConditions != other.termsConditions) return false
        // Whether the buttons count as equal depends on how UpperButtonDto and DownButtonDto
        // implement equals.
        if (upperButton != other.upperButton) return false
        if (downButton != other.downButton) return false
        return true
    }

    override fun hashCode(): Int {
        // Nullable fields use Kotlin's Any?.hashCode(), which gives 0 for null, so when every
        // field is null the result stays 0 through all seven steps.
        var result = id.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + tooltip.hashCode()
        result = 31 * result + howToUse.hashCode()
        result = 31 * result + termsConditions.hashCode()
        result = 31 * result + upperButton.hashCode()
        result = 31 * result + downButton.hashCode()
        return result
    }


}
