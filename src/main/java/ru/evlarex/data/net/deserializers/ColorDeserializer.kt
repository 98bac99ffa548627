/*
 * Turns a JSON color string into a ColorDto holding an Android color int, adding a leading '#'
 * when it is missing, so that "FF0000" and "#FF0000" parse alike.
 */
package ru.evlarex.data.net.deserializers

import android.graphics.Color
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evlarex.data.net.common.model.ColorDto

class ColorDeserializer : JsonDeserializer<ColorDto?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ColorDto {
        // Any failure, including a non-primitive element or an unknown color name, yields -1
        // instead of throwing.
        val colorInt = try {
            Color.parseColor(json.asJsonPrimitive.asString.takeIf { it.startsWith("#") } ?: "#${json.asJsonPrimitive.asString}")
        } catch (e: Exception) {
            -1
        }

        return ColorDto(colorInt = colorInt)
    }

}
