/*
 * Looks up the first Users row whose session_id matches and turns it into a UserEntity, or returns
 * null when no row matches. invoke prepares and binds the query, resolves every column index by
 * name, then steps once and copies each column into a typed local. Groups of columns become nested
 * city, subscription (with its tariff), home page type, country and currency objects, each of
 * which is null only when every one of its columns is NULL. Enum-like text goes through static
 * fromValue helpers, segments JSON is parsed by the Gson that __dao's segments converter holds,
 * and subscription dates are parsed by __dao's ZonedDateTimeConverter.
 */
package ru.evlarex.data.db.user

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.gson.Gson
import java.time.ZonedDateTime
import ru.evlarex.data.db.subscription.model.SubscriptionStatusConverter
import ru.evlarex.data.db.subscription.model.SubscriptionStatusEntity
import ru.evlarex.data.db.subscription.model.TariffIntervalEntity
import ru.evlarex.data.db.subscription.model.TariffIntervalEntityConverter
import ru.evlarex.data.db.subscription.model.TariffPriceCurrencyEntity
import ru.evlarex.data.db.typeconverters.UserSegmentsConverter
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

// Reads the user row stored for the session, or null when there is none.
// Every value of __caseIndex runs the same query.
class UserSessionLoader(val sessionId: Long, val __dao: UserDao_Impl, val __caseIndex: Int) : Function1<SQLiteConnection, UserEntity?> {
  /**
   * The statement is opened and closed inside this call by use, so the returned entity keeps no
   * reference to it; exceptions from the column lookups or from error() leave the method with the
   * statement closed.
   */
  override fun invoke(_connection: SQLiteConnection): UserEntity? {
    // LIMIT 1 caps the result at one row even if several rows share a session_id, and with no
    // ORDER BY, SQLite picks which one.
    val _sql: String = "SELECT * FROM Users WHERE session_id = ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sessionId)
      // All indexes are looked up by name before stepping, so column order in the table does not
      // matter. getColumnIndexOrThrow throws when a name is absent, so a table lacking any of
      // these columns fails here before any value is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
      val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
      val _columnIndexOfSecondName: Int = getColumnIndexOrThrow(_stmt, "second_name")
      val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
      val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
      val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
      val _columnIndexOfEkp: Int = getColumnIndexOrThrow(_stmt, "ekp")
      val _columnIndexOfNotifySms: Int = getColumnIndexOrThrow(_stmt, "notify_sms")
      val _columnIndexOfNotifyEmail: Int = getColumnIndexOrThrow(_stmt, "notify_email")
      val _columnIndexOfPasswordSet: Int = getColumnIndexOrThrow(_stmt, "password_set")
      val _columnIndexOfAppointmentsTotal: Int = getColumnIndexOrThrow(_stmt, "appointments_total")
      val _columnIndexOfResponsesTotal: Int = getColumnIndexOrThrow(_stmt, "responses_total")
      val _columnIndexOfResponsesFromApp: Int = getColumnIndexOrThrow(_stmt, "responses_from_app")
      val _columnIndexOfQrcode: Int = getColumnIndexOrThrow(_stmt, "qrcode")
      val _columnIndexOfUsedPromocode: Int = getColumnIndexOrThrow(_stmt, "used_promocode")
      val _columnIndexOfIsResident: Int = getColumnIndexOrThrow(_stmt, "is_resident")
      val _columnIndexOfIsEmailConclusionAllowed: Int = getColumnIndexOrThrow(_stmt,
          "is_email_conclusion_allowed")
      val _columnIndexOfBanStatus: Int = getColumnIndexOrThrow(_stmt, "ban_status")
      val _columnIndexOfRepurchasePaywall: Int = getColumnIndexOrThrow(_stmt, "repurchase_paywall")
      val _columnIndexOfSegments: Int = getColumnIndexOrThrow(_stmt, "segments")
      val _columnIndexOfHasInvalidName: Int = getColumnIndexOrThrow(_stmt, "has_invalid_name")
      val _columnIndexOfMobilePhoneBottomSheet: Int = getColumnIndexOrThrow(_stmt,
          "mobile_phone_bottom_sheet")
      val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "city_id")
      val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "city_name")
      val _columnIndexOfCityCode: Int = getColumnIndexOrThrow(_stmt, "city_code")
      val _columnIndexOfCityIsPrimary: Int = getColumnIndexOrThrow(_stmt, "city_is_primary")
      val _columnIndexOfCityIsBigCity: Int = getColumnIndexOrThrow(_stmt, "city_is_big_city")
      val _columnIndexOfCityWithoutCoords: Int = getColumnIndexOrThrow(_stmt, "city_without_coords")
      val _columnIndexOfCityTabBarType: Int = getColumnIndexOrThrow(_stmt, "city_tab_bar_type")
      val _columnIndexOfCityTownId: Int = getColumnIndexOrThrow(_stmt, "city_town_id")
      val _columnIndexOfCityTownName: Int = getColumnIndexOrThrow(_stmt, "city_town_name")
      val _columnIndexOfSubscriptionStatus: Int = getColumnIndexOrThrow(_stmt, "subscription_status")
      val _columnIndexOfSubscriptionRenewable: Int = getColumnIndexOrThrow(_stmt,
          "subscription_renewable")
      val _columnIndexOfSubscriptionConversationsTotal: Int = getColumnIndexOrThrow(_stmt,
          "subscription_conversations_total")
      val _columnIndexOfSubscriptionActiveFrom: Int = getColumnIndexOrThrow(_stmt,
          "subscription_active_from")
      val _columnIndexOfSubscriptionActiveTill: Int = getColumnIndexOrThrow(_stmt,
          "subscription_active_till")
      val _columnIndexOfSubscriptionTariffId: Int = getColumnIndexOrThrow(_stmt,
          "subscription_tariff_id")
      val _columnIndexOfSubscriptionTariffName: Int = getColumnIndexOrThrow(_stmt,
          "subscription_tariff_name")
      val _columnIndexOfSubscriptionTariffInterval: Int = getColumnIndexOrThrow(_stmt,
          "subscription_tariff_interval")
      val _columnIndexOfSubscriptionTariffPeriod: Int = getColumnIndexOrThrow(_stmt,
          "subscription_tariff_period")
      val _columnIndexOfHomePageTypeId: Int = getColumnIndexOrThrow(_stmt, "home_page_type_id")
      val _columnIndexOfHomePageTypeAnalyticsName: Int = getColumnIndexOrThrow(_stmt,
          "home_page_type_analytics_name")
      val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
      val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
      val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
      val _columnIndexOfCountryImageUrl: Int = getColumnIndexOrThrow(_stmt, "country_image_url")
      val _columnIndexOfCountryHighlight: Int = getColumnIndexOrThrow(_stmt, "country_highlight")
      val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currency_code")
      val _columnIndexOfCurrencyImageUrl: Int = getColumnIndexOrThrow(_stmt, "currency_image_url")
      val _columnIndexOfCurrencyName: Int = getColumnIndexOrThrow(_stmt, "currency_name")
      val _columnIndexOfCurrencySymbol: Int = getColumnIndexOrThrow(_stmt, "currency_symbol")
      // step() moves to the first result row and returns false when nothing matched, which yields
      // the null at the end.
      val _result: UserEntity? = if (_stmt.step()) {
        val _tmpId: Int
        // INTEGER values are read as Long and narrowed with toInt(), which keeps only the low 32
        // bits. For example, 4294967297 becomes 1. Every Int field in this method is read this
        // way.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpSessionId: Long
        _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
        val _tmpLogin: String
        // The non-null String fields, such as login, are read with getText and no isNull check,
        // unlike the nullable columns further down.
        _tmpLogin = _stmt.getText(_columnIndexOfLogin)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpLastName: String
        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
        val _tmpSecondName: String
        _tmpSecondName = _stmt.getText(_columnIndexOfSecondName)
        val _tmpDateOfBirth: String
        _tmpDateOfBirth = _stmt.getText(_columnIndexOfDateOfBirth)
        val _tmpPhone: String
        _tmpPhone = _stmt.getText(_columnIndexOfPhone)
        val _tmpEmail: String
        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        val _tmpPoints: Int
        _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
        val _tmpPicture: String
        _tmpPicture = _stmt.getText(_columnIndexOfPicture)
        val _tmpEkp: Long
        // ekp is kept as a full Long, while id and the other count columns are narrowed to Int.
        _tmpEkp = _stmt.getLong(_columnIndexOfEkp)
        val _tmpNotifySms: Boolean
        val _tmp: Int
        // Booleans are stored as integers, and any non-zero value reads as true. For example, 1 or
        // 2 gives true and 0 gives false. The same rule applies to every flag below.
        _tmp = _stmt.getLong(_columnIndexOfNotifySms).toInt()
        _tmpNotifySms = _tmp != 0
        val _tmpNotifyEmail: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNotifyEmail).toInt()
        _tmpNotifyEmail = _tmp_1 != 0
        val _tmpPasswordSet: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfPasswordSet).toInt()
        _tmpPasswordSet = _tmp_2 != 0
        val _tmpAppointmentsTotal: Int
        _tmpAppointmentsTotal = _stmt.getLong(_columnIndexOfAppointmentsTotal).toInt()
        val _tmpResponsesTotal: Int
        _tmpResponsesTotal = _stmt.getLong(_columnIndexOfResponsesTotal).toInt()
        val _tmpResponsesFromApp: Int
        _tmpResponsesFromApp = _stmt.getLong(_columnIndexOfResponsesFromApp).toInt()
        val _tmpQrcode: String
        _tmpQrcode = _stmt.getText(_columnIndexOfQrcode)
        val _tmpUsedPromocode: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfUsedPromocode).toInt()
        _tmpUsedPromocode = _tmp_3 != 0
        val _tmpIsResident: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsResident).toInt()
        _tmpIsResident = _tmp_4 != 0
        val _tmpIsEmailConclusionAllowed: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsEmailConclusionAllowed).toInt()
        _tmpIsEmailConclusionAllowed = _tmp_5 != 0
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfBanStatus)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfBanStatus)
        }
        // The converters come from __dao; the object converters are called directly, the
        // date-time one through this instance.
        val _converter: UserBanStatusEntityConverter = __dao.banStatusConverter
        val _dateTimeConverter: ZonedDateTimeConverter = __dao.zonedDateTimeConverter
        // A NULL or unknown ban_status reads as a null UserBanStatusEntity.
        val _tmpBanStatus: UserBanStatusEntity? = UserBanStatusEntityConverter.fromValue(_tmp_6)
        val _tmpRepurchasePaywall: String?
        if (_stmt.isNull(_columnIndexOfRepurchasePaywall)) {
          _tmpRepurchasePaywall = null
        } else {
          _tmpRepurchasePaywall = _stmt.getText(_columnIndexOfRepurchasePaywall)
        }
        val _tmpSegments: Map<String, Boolean>?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfSegments)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfSegments)
        }
        val _converter_1: UserSegmentsConverter = __dao.segmentsConverter
        // The Type comes from the converter because the generic Map<String, Boolean> is erased at
        // runtime, and Gson needs it to build the map with String keys and Boolean values.
        val _tmpType: java.lang.reflect.Type = _converter_1.mapType
        val _gson: Lazy<Gson> = _converter_1.gsonLazy
        // Reading gsonLazy.value creates the Gson instance on first use. Gson's fromJson returns
        // null for a null string, so a NULL segments column yields a null map.
        val _tmp_9: Any? = _gson.value.fromJson<Map<String, Boolean>?>(_tmp_8, _tmpType)
        // The unchecked cast trusts the map type from the converter to match Map<String, Boolean>.
        _tmpSegments = _tmp_9 as Map<String, Boolean>?
        val _tmpHasInvalidName: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfHasInvalidName).toInt()
        _tmpHasInvalidName = _tmp_10 != 0
        val _tmpMobilePhoneBottomSheet: MobilePhoneBottomSheetEntity?
        if (_stmt.isNull(_columnIndexOfMobilePhoneBottomSheet)) {
          _tmpMobilePhoneBottomSheet = null
        } else {
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfMobilePhoneBottomSheet)
          _tmpMobilePhoneBottomSheet = UserDao_Impl.toMobilePhoneBottomSheetEntity(_tmp_11)
        }
        val _tmpCity: CityEntity?
        if (_stmt.isNull(_columnIndexOfCityId) && _stmt.isNull(_columnIndexOfCityName) &&
            _stmt.isNull(_columnIndexOfCityCode) && _stmt.isNull(_columnIndexOfCityIsPrimary) &&
            _stmt.isNull(_columnIndexOfCityIsBigCity) &&
            _stmt.isNull(_columnIndexOfCityWithoutCoords) &&
            _stmt.isNull(_columnIndexOfCityTabBarType) && _stmt.isNull(_columnIndexOfCityTownId) &&
            _stmt.isNull(_columnIndexOfCityTownName)) {
          _tmpCity = null
        } else {
          val _tmpId_1: Int?
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getLong(_columnIndexOfCityId).toInt()
          }
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfCityName)
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCityCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCityCode)
          }
          val _tmpIsPrimary: Boolean
          val _tmp_12: Int
          // The three city flags are read without a NULL check and use the non-zero-is-true rule.
          _tmp_12 = _stmt.getLong(_columnIndexOfCityIsPrimary).toInt()
          _tmpIsPrimary = _tmp_12 != 0
          val _tmpIsBigCity: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfCityIsBigCity).toInt()
          _tmpIsBigCity = _tmp_13 != 0
          val _tmpWithoutCoords: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfCityWithoutCoords).toInt()
          _tmpWithoutCoords = _tmp_14 != 0
          val _tmpTabBarType: BottomNavTypeEntity?
          val _tmp_15: String?
          if (_stmt.isNull(_columnIndexOfCityTabBarType)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfCityTabBarType)
          }
          val _converter_2: BottomNavTypeEntityConverter = __dao.bottomNavTypeConverter
          // The static fromValue receives null when city_tab_bar_type is NULL, and the tab bar
          // field accepts a null result.
          _tmpTabBarType = BottomNavTypeEntityConverter.fromValue(_tmp_15)
          val _tmpTownId: Int?
          if (_stmt.isNull(_columnIndexOfCityTownId)) {
            _tmpTownId = null
          } else {
            _tmpTownId = _stmt.getLong(_columnIndexOfCityTownId).toInt()
          }
          val _tmpTownName: String?
          if (_stmt.isNull(_columnIndexOfCityTownName)) {
            _tmpTownName = null
          } else {
            _tmpTownName = _stmt.getText(_columnIndexOfCityTownName)
          }
          _tmpCity =
              CityEntity(_tmpId_1,_tmpName_1,_tmpCode,_tmpIsPrimary,_tmpIsBigCity,_tmpWithoutCoords,_tmpTabBarType,_tmpTownId,_tmpTownName)
        }
        val _tmpSubscription: UserSubscriptionEntity?
        if (_stmt.isNull(_columnIndexOfSubscriptionStatus) &&
            _stmt.isNull(_columnIndexOfSubscriptionRenewable) &&
            _stmt.isNull(_columnIndexOfSubscriptionConversationsTotal) &&
            _stmt.isNull(_columnIndexOfSubscriptionActiveFrom) &&
            _stmt.isNull(_columnIndexOfSubscriptionActiveTill) &&
            _stmt.isNull(_columnIndexOfSubscriptionTariffId) &&
            _stmt.isNull(_columnIndexOfSubscriptionTariffName) &&
            _stmt.isNull(_columnIndexOfSubscriptionTariffInterval) &&
            _stmt.isNull(_columnIndexOfSubscriptionTariffPeriod)) {
          _tmpSubscription = null
        } else {
          val _tmpStatus: SubscriptionStatusEntity
          val _tmp_16: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionStatus)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfSubscriptionStatus)
          }
          val _converter_3: SubscriptionStatusConverter = __dao.subscriptionStatusConverter
          val _tmp_17: SubscriptionStatusEntity? = SubscriptionStatusConverter.fromValue(_tmp_16)
          // Status is required. When fromValue yields null, error() throws IllegalStateException,
          // and the whole load fails instead of returning a user with a partial subscription.
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.SubscriptionStatusEntity', but it was NULL.")
          } else {
            _tmpStatus = _tmp_17
          }
          val _tmpRenewable: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfSubscriptionRenewable).toInt()
          _tmpRenewable = _tmp_18 != 0
          val _tmpConversationsTotal: Int
          _tmpConversationsTotal = _stmt.getLong(_columnIndexOfSubscriptionConversationsTotal).toInt()
          val _tmpActiveFrom: ZonedDateTime?
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionActiveFrom)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfSubscriptionActiveFrom)
          }
          // The date text, possibly null, goes to the ZonedDateTimeConverter instance taken from
          // __dao earlier. Both activeFrom and activeTill are nullable in the result.
          _tmpActiveFrom =
              _dateTimeConverter.toZonedDateTime(_tmp_19)
          val _tmpActiveTill: ZonedDateTime?
          val _tmp_20: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionActiveTill)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getText(_columnIndexOfSubscriptionActiveTill)
          }
          _tmpActiveTill =
              _dateTimeConverter.toZonedDateTime(_tmp_20)
          val _tmpTariff: UserSubscriptionTariffEntity?
          if (_stmt.isNull(_columnIndexOfSubscriptionTariffId) &&
              _stmt.isNull(_columnIndexOfSubscriptionTariffName) &&
              _stmt.isNull(_columnIndexOfSubscriptionTariffInterval) &&
              _stmt.isNull(_columnIndexOfSubscriptionTariffPeriod)) {
            _tmpTariff = null
          } else {
            val _tmpId_2: Int
            _tmpId_2 = _stmt.getLong(_columnIndexOfSubscriptionTariffId).toInt()
            val _tmpName_2: String
            _tmpName_2 = _stmt.getText(_columnIndexOfSubscriptionTariffName)
            val _tmpInterval: TariffIntervalEntity
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfSubscriptionTariffInterval)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfSubscriptionTariffInterval)
            }
            val _converter_4: TariffIntervalEntityConverter = __dao.tariffIntervalConverter
            val _tmp_22: TariffIntervalEntity? = TariffIntervalEntityConverter.fromValue(_tmp_21)
            // Like status, the tariff interval is required once a tariff is built, and a null from
            // fromValue makes error() throw.
            if (_tmp_22 == null) {
              error("Expected NON-NULL 'ru.evlarex.`data`.db.subscription.model.TariffIntervalEntity', but it was NULL.")
            } else {
              _tmpInterval = _tmp_22
            }
            val _tmpPeriod: Int
            _tmpPeriod = _stmt.getLong(_columnIndexOfSubscriptionTariffPeriod).toInt()
            _tmpTariff =
                UserSubscriptionTariffEntity(_tmpId_2,_tmpName_2,_tmpInterval,_tmpPeriod)
          }
          // The constructor is positional, and the tariff goes third, before conversationsTotal
          // and the two dates, which is not the order the columns were read.
          _tmpSubscription =
              UserSubscriptionEntity(_tmpStatus,_tmpRenewable,_tmpTariff,_tmpConversationsTotal,_tmpActiveFrom,_tmpActiveTill)
        }
        val _tmpHomePageType: UserHomePageTypeEntity?
        if (_stmt.isNull(_columnIndexOfHomePageTypeId) &&
            _stmt.isNull(_columnIndexOfHomePageTypeAnalyticsName)) {
          _tmpHomePageType = null
        } else {
          val _tmpId_3: Int
          _tmpId_3 = _stmt.getLong(_columnIndexOfHomePageTypeId).toInt()
          val _tmpAnalyticsName: String
          _tmpAnalyticsName = _stmt.getText(_columnIndexOfHomePageTypeAnalyticsName)
          _tmpHomePageType = UserHomePageTypeEntity(_tmpId_3,_tmpAnalyticsName)
        }
        val _tmpCountry: UserCountryEntity?
        if (_stmt.isNull(_columnIndexOfCountryId) && _stmt.isNull(_columnIndexOfCountryCode) &&
            _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountryImageUrl)
            && _stmt.isNull(_columnIndexOfCountryHighlight)) {
          _tmpCountry = null
        } else {
          val _tmpId_4: Int
          _tmpId_4 = _stmt.getLong(_columnIndexOfCountryId).toInt()
          val _tmpCode_1: String
          _tmpCode_1 = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpName_3: String
          _tmpName_3 = _stmt.getText(_columnIndexOfCountryName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfCountryImageUrl)
          val _tmpHighlight: String
          _tmpHighlight = _stmt.getText(_columnIndexOfCountryHighlight)
          // UserCountryEntity takes the id as its last argument, even though it is read first. The
          // arguments must follow the constructor, not the column list.
          _tmpCountry =
              UserCountryEntity(_tmpCode_1,_tmpName_3,_tmpImageUrl,_tmpHighlight,_tmpId_4)
        }
        val _tmpCurrency: TariffPriceCurrencyEntity?
        if (_stmt.isNull(_columnIndexOfCurrencyCode) &&
            _stmt.isNull(_columnIndexOfCurrencyImageUrl) &&
            _stmt.isNull(_columnIndexOfCurrencyName) &&
            _stmt.isNull(_columnIndexOfCurrencySymbol)) {
          _tmpCurrency = null
        } else {
          val _tmpCode_2: String
          _tmpCode_2 = _stmt.getText(_columnIndexOfCurrencyCode)
          val _tmpImageUrl_1: String
          _tmpImageUrl_1 = _stmt.getText(_columnIndexOfCurrencyImageUrl)
          val _tmpName_4: String
          _tmpName_4 = _stmt.getText(_columnIndexOfCurrencyName)
          val _tmpSymbol: String
          _tmpSymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          _tmpCurrency =
              TariffPriceCurrencyEntity(_tmpCode_2,_tmpImageUrl_1,_tmpName_4,_tmpSymbol)
        }
        // Arguments are positional, so their order must match the UserEntity constructor exactly.
        // For example, city is passed right after passwordSet, and segments come after
        // repurchasePaywall. A misplaced local of the same type would compile but store values in
        // the wrong fields.
        UserEntity(_tmpId,_tmpSessionId,_tmpLogin,_tmpName,_tmpLastName,_tmpSecondName,_tmpDateOfBirth,_tmpPhone,_tmpEmail,_tmpPoints,_tmpPicture,_tmpEkp,_tmpNotifySms,_tmpNotifyEmail,_tmpPasswordSet,_tmpCity,_tmpAppointmentsTotal,_tmpResponsesTotal,_tmpResponsesFromApp,_tmpQrcode,_tmpSubscription,_tmpUsedPromocode,_tmpIsResident,_tmpIsEmailConclusionAllowed,_tmpHomePageType,_tmpBanStatus,_tmpCountry,_tmpCurrency,_tmpRepurchasePaywall,_tmpSegments,_tmpHasInvalidName,_tmpMobilePhoneBottomSheet)
      } else {
        null
      }
      // The value is returned from inside the use block, which still closes the statement before
      // the method exits.
      return _result
    }
  }
}
