/*
 * Reads one diary form entity from JSON. Its plain fields are decoded through the context, and the
 * already decoded type then chooses the concrete meta class. The type must be read first because
 * it alone decides how "meta" is parsed; a missing or unmatched type leaves meta null. Tags
 * default to an empty list, while options and instruction stay null when absent.
 */
package ru.evlarex.data.net.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityMetaDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.COLOR_SCALE
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.DATE
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.HUNGER_SATIETY_SCALE
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.MEASUREMENT_DATE
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.MEASUREMENT_TIME
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.NUMERIC_INPUT
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.PAIN_SCALE
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.TEXT_COMMENT
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.TEXT_DESCRIPTION
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.TEXT_INFORMER
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.TIME
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto.TOGGLE
import ru.evlarex.data.net.healthtracker.model.DiaryFormInstructionDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormOptionDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormTagDto

class DiaryFormEntityDtoDeserializer : JsonDeserializer<DiaryFormEntityDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DiaryFormEntityDto {

        val jsonObject = json.asJsonObject

        // A missing "related_id" gives null, but an explicit JSON null here would throw from
        // asInt.
        val relatedId = jsonObject["related_id"]?.asInt
        val type = jsonObject["type"]?.let {
            context.deserialize<DiaryFormEntityTypeDto?>(it, DiaryFormEntityTypeDto::class.java)
        }
        // The TypeToken keeps the element type of the list, which a plain List class would lose to
        // erasure.
        val options = jsonObject["options"]?.let {
            context.deserialize<List<DiaryFormOptionDto>?>(
                it,
                object : TypeToken<List<DiaryFormOptionDto>>() {}.type
            )
        }
        val tags = jsonObject["tags"]?.let {
            context.deserialize<List<DiaryFormTagDto>?>(
                it,
                object : TypeToken<List<DiaryFormTagDto>>() {}.type
            )
        } ?: emptyList()
        val instruction = jsonObject["instruction"]?.let {
            context.deserialize<DiaryFormInstructionDto?>(it, DiaryFormInstructionDto::class.java)
        }

        // Unlike the fields above, the "meta" element is not null-checked, so a missing "meta" is
        // handed to the context as null.
        val meta = jsonObject["meta"].let {
            when (type) {
                TEXT_DESCRIPTION -> context.deserialize<DiaryFormEntityMetaDto?>(
                    it,
                    DiaryFormEntityMetaDto.DescriptionMetaDto::class.java
                )
                TEXT_INFORMER -> context.deserialize<DiaryFormEntityMetaDto?>(
                    it,
                    DiaryFormEntityMetaDto.InformerMetaDto::class.java
                )
                TOGGLE -> context.deserialize<DiaryFormEntityMetaDto?>(
                    it,
                    DiaryFormEntityMetaDto.SwitchMetaDto::class.java
                )
                // Both scale types share one meta class.
                COLOR_SCALE, HUNGER_SATIETY_SCALE -> context.deserialize<DiaryFormEntityMetaDto?>(
                    it,
                    DiaryFormEntityMetaDto.ColorScaleMetaDto::class.java
                )
                PAIN_SCALE -> context.deserialize<DiaryFormEntityMetaDto?>(
                    it,
                    DiaryFormEntityMetaDto.PainScaleMetaDto::class.java
                )
                // All input-like types share InputMetaDto. Any other type, and a null type, fall
                // to the else branch and get no meta.
                NUMERIC_INPUT, TEXT_COMMENT, DATE, TIME, MEASUREMENT_DATE, MEASUREMENT_TIME -> context.deserialize<DiaryFormEntityMetaDto?>(
                    it,
                    DiaryFormEntityMetaDto.InputMetaDto::class.java
                )
                else -> null
            }
        }

        // relatedId, type, options, meta and instruction may each be null here; only tags is
        // guaranteed non-null.
        return DiaryFormEntityDto(
            relatedId = relatedId,
            type = type,
            options = options,
            meta = meta,
            tags = tags,
            instruction = instruction
        )
    }
}
