/*
 * Gson fills these fields from a certificate JSON object, matching the snake_case keys named in
 * the annotations. Every field is nullable, so a key missing from the JSON leaves its field null.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * Gson deserializes status, type and view rule as nested API types in the same pass.
 */
data class UserCertificateDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: ApiUserCertificateStatus?,
    @SerializedName("file_url")
    val fileUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("date_at")
    val dateAt: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("type")
    val type: CertificateTypeDto?,
    @SerializedName("promocode")
    val promocode: String?,
    @SerializedName("is_used_promocode")
    val isUsedPromocode: Boolean?,
    @SerializedName("view_rule")
    val viewRule: ApiUserCertificateViewRule?
)
