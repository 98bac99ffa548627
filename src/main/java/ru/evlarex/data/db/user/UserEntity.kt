/*
 * Holds one stored user as a row of the Room table Users. The row carries profile, contact,
 * notification flags, counters and nested settings, which the user flows read and convert.
 */
package ru.evlarex.data.db.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.evlarex.data.db.subscription.model.TariffPriceCurrencyEntity

@Entity(tableName = "Users")
@TypeConverters
data class UserEntity(
  @PrimaryKey
  val id: Int,
  val sessionId: Long,
  val login: String,
  val name: String,
  val lastName: String,
  val secondName: String,
  val dateOfBirth: String,
  val phone: String,
  val email: String,
  val points: Int,
  val picture: String,
  val ekp: Long,
  val notifySms: Boolean,
  val notifyEmail: Boolean,
  val passwordSet: Boolean,
  val city: CityEntity?,
  val appointmentsTotal: Int,
  val responsesTotal: Int,
  val responsesFromApp: Int,
  val qrcode: String,
  val subscription: UserSubscriptionEntity?,
  val usedPromocode: Boolean,
  //TODO Разобраться нужно ли, используется ли?
  val isResident: Boolean,
  val isEmailConclusionAllowed: Boolean,
  val homePageType: UserHomePageTypeEntity?,
  val banStatus: UserBanStatusEntity?,
  val country: UserCountryEntity?,
  val currency: TariffPriceCurrencyEntity?,
  val repurchasePaywall: String?,
  val segments: Map<String, Boolean>?,
  val hasInvalidName: Boolean,
  val mobilePhoneBottomSheet: MobilePhoneBottomSheetEntity?,
)
