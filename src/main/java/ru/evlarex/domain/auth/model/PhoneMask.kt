/*
 * Describes a country phone entry with its dialling code, input mask and optional flag image;
 * Parcelize lets it pass between Android components.
 */
package ru.evlarex.domain.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PhoneMask(
    public val id: Long,
    public val countryCode: String,
    public val phoneCode: Int,
    public val name: String,
    public val mask: String,
    public val isPopular: Boolean,
    public val flagImg: String?,
) : Parcelable {
    /**
     * Computed on first read and then cached, for example phoneCode 7 gives "+7"; being outside
     * the constructor, it plays no part in equality.
     */
    public val value: String by lazy { "+$phoneCode" }
}
