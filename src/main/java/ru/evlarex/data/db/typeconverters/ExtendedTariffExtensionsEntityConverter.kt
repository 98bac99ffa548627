/*
 * Holds the shared Gson from Network and the reflected List<ExtendedTariffExtensionEntity> type
 * that Gson needs to convert such lists.
 */
package ru.evlarex.data.db.typeconverters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffExtensionEntity
import ru.evlarex.data.net.Network
import java.lang.reflect.Type

internal class ExtendedTariffExtensionsEntityConverter {
    val gson: Gson = Network.gson

    val type: Type = object : TypeToken<List<ExtendedTariffExtensionEntity>>() {}.type
}
