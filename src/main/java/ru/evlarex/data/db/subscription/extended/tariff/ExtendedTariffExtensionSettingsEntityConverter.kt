/*
 * Holds a Gson instance created on first use and the runtime type of
 * List<ExtendedTariffExtensionSettingEntity>, which Gson needs because generic element types are
 * erased.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ExtendedTariffExtensionSettingsEntityConverter {

  val gson: Gson by lazy { Gson() }

  val type: Type = object : TypeToken<List<ExtendedTariffExtensionSettingEntity>>() {}.type
}
