/*
 * Holds the JSON body of the abandoned-reception POST, with each key set by its SerializedName
 * annotation.
 */
package ru.evlarex.data.net.abandonedreception.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiAgeType

/**
 * Gson reads fields by reflection, so these are serialized even though private; with Gson's
 * default settings, null ids and a null specialityAge are left out of the JSON.
 */
data class AbandonedReceptionRequestDto(
    @SerializedName("service_id")
    private val serviceId: Int,
    @SerializedName("app_visit")
    private val appVisit: Int,
    @SerializedName("sign_type")
    private val signType: String,
    @SerializedName("from_list")
    private val fromList: Boolean,
    @SerializedName("price")
    private val price: Int,
    @SerializedName("doctor_id")
    private val doctorId: Int?,
    @SerializedName("workplace_id")
    private val workplaceId: Int?,
    @SerializedName("clinic_id")
    private val clinicId: Int?,
    @SerializedName("speciality_id")
    private val specialityId: Int?,
    @SerializedName("speciality_age")
    private val specialityAge: ApiAgeType?
)
