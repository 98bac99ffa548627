/*
 * Wraps the phone_masks array, which is null when the key is absent.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class PhoneMasksResponseDto(
    @SerializedName("phone_masks")
    val phoneMasks: List<PhoneMaskDto>?
)
