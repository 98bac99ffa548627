/*
 * Pairs the shared Network Gson with the reflected List<Specialty> type, which keeps element types
 * when converting such lists.
 */
package ru.evlarex.data.db.typeconverters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.evlarex.data.net.Network
import ru.evlarex.domain.common.model.Specialty
import java.lang.reflect.Type

class SpecialtyListTypeConverter {
    val gson: Gson = Network.gson
    val type: Type = object : TypeToken<List<Specialty>>() {}.type
}
