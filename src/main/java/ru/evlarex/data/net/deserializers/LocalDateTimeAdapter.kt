/*
 * Writes a LocalDateTime as its ISO-8601 toString text and parses the same form back. A JSON null,
 * or text carrying an offset or zone, makes read throw.
 */
package ru.evlarex.data.net.deserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime

internal class LocalDateTimeAdapter : TypeAdapter<LocalDateTime>() {
    override fun write(out: JsonWriter, value: LocalDateTime) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader): LocalDateTime {
        return LocalDateTime.parse(input.nextString())
    }
}
