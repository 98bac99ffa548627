/*
 * Describes the user object that a server JSON response carries, for Gson to fill by reflection.
 * Each property takes the value of the snake_case key named in its @SerializedName, so a Kotlin
 * name can differ from its key: responsesFromApp reads responses_from_mobile_app_total, and qrcode
 * reads qrcode_url. Nested objects such as city, subscription, country and currency are parsed
 * into their own DTO classes, and segments becomes a map from string keys to booleans.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import ru.evlarex.data.net.common.model.CityDto
import ru.evlarex.data.net.common.model.UserBanStatusDto
import ru.evlarex.data.net.home.model.HomePageTypeDto
import ru.evlarex.data.net.payments.model.CurrencyDto
import ru.evlarex.data.net.search.model.CountryDto

/**
 * Only id, appointmentsTotal and responsesTotal are declared non-null. As Int, they compile to
 * primitive fields, so a response that lacks those keys leaves them 0, while any other missing key
 * leaves its property null. Phone uses BigInteger, so numbers beyond the Long range can still be
 * read.
 */
data class UserDto(
  @SerializedName("id") val id: Int,
  @SerializedName("login") val login: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("last_name") val lastName: String?,
  @SerializedName("second_name") val secondName: String?,
  @SerializedName("date_of_birth") val dateOfBirth: String?,
  @SerializedName("phone") val phone: BigInteger?,
  @SerializedName("email") val email: String?,
  @SerializedName("points") val points: Int?,
  @SerializedName("picture") val picture: String?,
  @SerializedName("ekp") val ekp: Long?,
  @SerializedName("notify_sms") val notifySms: Boolean?,
  @SerializedName("notify_email") val notifyEmail: Boolean?,
  @SerializedName("password_set") val passwordSet: Boolean?,
  @SerializedName("city") val city: CityDto?,
  @SerializedName("appointments_total") val appointmentsTotal: Int,
  @SerializedName("responses_total") val responsesTotal: Int,
  @SerializedName("responses_from_mobile_app_total") val responsesFromApp: Int?,
  @SerializedName("qrcode_url") val qrcode: String?,

  @SerializedName("subscription") val subscription: UserSubscriptionDto?,
  @SerializedName("used_promo_code") val wasPromoCodeUsed: Boolean?,
  @SerializedName("is_resident") val isResident: Boolean?,
  @SerializedName("email_conclusion_is_allowed") val isEmailConclusionAllowed: Boolean?,
  @SerializedName("home_page_type") val homePageType: HomePageTypeDto?,
  @SerializedName("ban_status") val banStatusDto: UserBanStatusDto?,
  @SerializedName("country") val country: CountryDto?,
  @SerializedName("currency") val currency: CurrencyDto?,
  @SerializedName("repurchase_paywall") val repurchasePaywall: String?,
  @SerializedName("segments") val segments: Map<String, Boolean>?,
  @SerializedName("has_invalid_name") val hasInvalidName: Boolean?,
  @SerializedName("mobile_phone_bottom_sheet") val mobilePhoneBottomSheet: ApiMobilePhoneBottomSheet?,
)
