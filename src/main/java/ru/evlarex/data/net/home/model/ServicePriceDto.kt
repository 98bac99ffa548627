/*
 * Describes the priced service nested under a recommendation's "service" key: id, name, price,
 * source and an optional online consultation. Only source is declared non-null, as a lateinit
 * property. equals, hashCode and toString all read source, so each of them requires it to be set.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.OnlineConsultationDto
import ru.evlarex.data.net.common.model.SourceTypeDto

public class ServicePriceDto {

    @SerializedName("id") public var id: Int? = null
        private set

    @SerializedName("name") public var name: String? = null
        private set

    /**
     * The price is kept as a nullable Int and passed to ServicePrice unchanged.
     */
    @SerializedName("price") public var price: Int? = null
        private set

    /**
     * Gson writes this field by reflection. If "source" is missing or null in the JSON, reading it
     * throws UninitializedPropertyAccessException, and that applies to equals, hashCode, toString
     * and the domain mapping alike.
     */
    @SerializedName("source") public lateinit var source: SourceTypeDto
        private set

    @SerializedName("online_consultation") public var onlineConsultation: OnlineConsultationDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicePriceDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (source != other.source) return false
        if (onlineConsultation != other.onlineConsultation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        // Reaching this line requires source to be initialised, for the reason given at its
        // declaration.
        result = 31 * result + source.hashCode()
        result = 31 * result + onlineConsultation.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServicePriceDto(id=$id, name=$name, price=$price, source=$source, onlineConsultation=$onlineConsultation)"
    }

}
