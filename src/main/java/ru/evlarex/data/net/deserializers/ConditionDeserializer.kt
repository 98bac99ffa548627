/*
 * Builds a Condition tree from JSON. An object with a "conditions" array becomes a Composite whose
 * children are decoded recursively. Any other object becomes a Simple with a field, an operator
 * and an integer value.
 */
package ru.evlarex.data.net.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evlarex.domain.common.model.Condition

class ConditionDeserializer : JsonDeserializer<Condition> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Condition {
        val jsonObject = json.asJsonObject
        return if (jsonObject.has("conditions")) {
            Condition.Composite(
                operator = jsonObject["operator"].asString,
                conditions = jsonObject["conditions"].asJsonArray.mapTo(ArrayList()) {
                    context.deserialize<Condition>(it, Condition::class.java)
                }
            )
        } else {
            // A missing "field", "operator" or "value" makes the lookup return null, and the
            // following asString or asInt call then throws.
            Condition.Simple(
                field = jsonObject["field"].asString,
                operator = jsonObject["operator"].asString,
                value = jsonObject["value"].asInt,
            )
        }
    }
}
