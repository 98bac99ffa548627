/*
 * Reads the block's "type" field, then has the context decode the whole object as the matching
 * InAppContentBlockDto subclass. Because of this, the type field and the block's own fields come
 * from the same JSON object. A missing type, or one the context maps to null, yields a null block,
 * so the result must be handled as nullable.
 */
package ru.evlarex.data.net.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evlarex.data.net.banners.model.InAppContentBlockDto
import ru.evlarex.data.net.banners.model.InAppContentBlockTypeDto

class InAppContentBlockDeserializer : JsonDeserializer<InAppContentBlockDto?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): InAppContentBlockDto? {
        val jsonObject = json.asJsonObject
        val type = jsonObject["type"]?.let {
            context.deserialize<InAppContentBlockTypeDto?>(it, InAppContentBlockTypeDto::class.java)
        }

        // The when has no else branch and is used as a value, so it must cover every enum constant
        // plus null. Adding a constant to InAppContentBlockTypeDto will not compile until a branch
        // is added here.
        return when (type) {
            // Each branch passes the original json and asks for a concrete subclass. Asking for
            // InAppContentBlockDto itself would route back into this deserializer if it is
            // registered only for the base type.
            InAppContentBlockTypeDto.TITLE -> context.deserialize(json, InAppContentBlockDto.Title::class.java)
            InAppContentBlockTypeDto.TEXT -> context.deserialize(json, InAppContentBlockDto.Text::class.java)
            InAppContentBlockTypeDto.BENEFITS -> context.deserialize(json, InAppContentBlockDto.Benefits::class.java)
            InAppContentBlockTypeDto.BUTTON -> context.deserialize(json, InAppContentBlockDto.Button::class.java)
            InAppContentBlockTypeDto.SECONDARY_BUTTON -> context.deserialize(json, InAppContentBlockDto.SecondaryButton::class.java)
            InAppContentBlockTypeDto.PROMOCODE -> context.deserialize(json, InAppContentBlockDto.Promocode::class.java)
            InAppContentBlockTypeDto.PROMOCODE_TIMER -> context.deserialize(json, InAppContentBlockDto.PromocodeTimer::class.java)
            InAppContentBlockTypeDto.PRICE_FIRE -> context.deserialize(json, InAppContentBlockDto.PriceFire::class.java)
            InAppContentBlockTypeDto.PRICE_CROSSED -> context.deserialize(json, InAppContentBlockDto.PriceCrossed::class.java)
            InAppContentBlockTypeDto.SWITCHER -> context.deserialize(json, InAppContentBlockDto.Switcher::class.java)
            InAppContentBlockTypeDto.EMAIL -> context.deserialize(json, InAppContentBlockDto.Email::class.java)
            InAppContentBlockTypeDto.QUOTE -> context.deserialize(json, InAppContentBlockDto.Quote::class.java)
            InAppContentBlockTypeDto.DIARY_RECOMMENDS -> context.deserialize(json, InAppContentBlockDto.DiaryRecommends::class.java)
            InAppContentBlockTypeDto.REVIEWS -> context.deserialize(json, InAppContentBlockDto.Reviews::class.java)
            InAppContentBlockTypeDto.BENEFIT_CARDS -> context.deserialize(json, InAppContentBlockDto.BenefitCards::class.java)
            InAppContentBlockTypeDto.SMALL_TEXT -> context.deserialize(json, InAppContentBlockDto.SmallText::class.java)

            null -> null
        }
    }
}
