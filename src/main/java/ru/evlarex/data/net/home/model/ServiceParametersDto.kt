package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto
import ru.evlarex.data.net.common.model.OnlineConsultationDto

public class ServiceParametersDto {

    @SerializedName("service_id") public var serviceId: Int? = null
        private set

    /**
     * This flag has three states (true, false, null when absent), and the mapping passes it on
     * without substituting a default.
     */
    @SerializedName("with_appointment") public var withAppointment: Boolean? = null
        private set

    @SerializedName("speciality_id") public var specialityId: Int? = null
        private set

    /**
     * The JSON key is "age", not "age_type".
     */
    @SerializedName("age") public var ageType: AgeTypeDto? = null
        private set

    @SerializedName("online_consultation") public var onlineConsultation: OnlineConsultationDto? = null
        private set

    /**
     * This is copied unchanged into the domain params as approachId.
     */
    @SerializedName("approach_id") public var approachId: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceParametersDto) return false

        if (serviceId != other.serviceId) return false
        if (withAppointment != other.withAppointment) return false
        if (specialityId != other.specialityId) return false
        if (ageType != other.ageType) return false
        if (onlineConsultation != other.onlineConsultation) return false
        if (approachId != other.approachId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0. For example, serviceId = 1 with every other field null gives 1 *
        // 31^5 = 28629151.
        var result = serviceId.hashCode()
        result = 31 * result + withAppointment.hashCode()
        result = 31 * result + specialityId.hashCode()
        result = 31 * result + ageType.hashCode()
        result = 31 * result + onlineConsultation.hashCode()
        result = 31 * result + approachId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServiceParametersDto(serviceId=$serviceId, withAppointment=$withAppointment, specialityId=$specialityId, ageType=$ageType, onlineConsultation=$onlineConsultation, approachId=$approachId)"
    }

}
