/*
 * Decodes a back-offer response whose "data" object has a shape that depends on its "type" field.
 * The type is decoded first and then selects which SubscriptionBackOfferDataDto subclass the
 * context uses for "data". Both are returned together, so callers can match on either. A missing
 * type, or one with no branch, leaves data null while the response itself is still returned.
 */
package ru.evlarex.data.net.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evlarex.data.net.payments.model.BackOfferTypeDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataResponse

class SubscriptionBackOfferDataResponseDeserializer : JsonDeserializer<SubscriptionBackOfferDataResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SubscriptionBackOfferDataResponse {

        val jsonObject = json.asJsonObject
        val type = jsonObject.get("type")?.let {
            context.deserialize<BackOfferTypeDto?>(it, BackOfferTypeDto::class.java)
        }
        // The "data" element is passed on unchecked, so a missing "data" reaches the context as
        // null.
        val data = jsonObject.get("data").let {
            when (type) {
                BackOfferTypeDto.DISCOUNT -> context.deserialize<SubscriptionBackOfferDataDto?>(
                    it,
                    SubscriptionBackOfferDataDto.Discount::class.java
                )
                // The mapping does not follow the names: LACK_OF_SPECIALITY decodes to the Chat
                // class.
                BackOfferTypeDto.LACK_OF_SPECIALITY -> context.deserialize<SubscriptionBackOfferDataDto?>(
                    it,
                    SubscriptionBackOfferDataDto.Chat::class.java
                )
                BackOfferTypeDto.SAVE_CURRENT_PRICE -> context.deserialize<SubscriptionBackOfferDataDto?>(
                    it,
                    SubscriptionBackOfferDataDto.SaveCurrentPrice::class.java
                )
                BackOfferTypeDto.REPURCHASE_SAVE_PRICE -> context.deserialize<SubscriptionBackOfferDataDto?>(
                    it,
                    SubscriptionBackOfferDataDto.RepurchaseSavePrice::class.java
                )
                BackOfferTypeDto.DIARY -> context.deserialize<SubscriptionBackOfferDataDto?>(
                    it,
                    SubscriptionBackOfferDataDto.Diary::class.java
                )
                else -> null
            }
        }

        // Although the interface type allows null, this override always returns a response; only
        // its fields may be null.
        return SubscriptionBackOfferDataResponse(
            type = type,
            data = data,
        )
    }
}
