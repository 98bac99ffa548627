/*
 * Lets Gson read and write java.util.Optional values by handing the wrapped value to Gson's
 * adapter for the type argument. FACTORY returns an adapter only for Optional types and null for
 * every other type, so Gson keeps looking for those. JSON null reads as an empty Optional, and an
 * empty Optional is written as null.
 */
package ru.evlarex.data.net.common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.util.Optional

class OptionalTypeAdapter<E : Any>(
    val adapter: TypeAdapter<E>,
) : TypeAdapter<Optional<E>>() {

    companion object {


        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                return if (type.rawType != Optional::class.java) null else {
                    // Needs a parameterized Optional such as Optional<String>, because index 0 is
                    // taken as its single type argument.
                    val typeArgument = (type.type as ParameterizedType).actualTypeArguments[0]
                    val adapter = gson.getAdapter(TypeToken.get(typeArgument))
                    OptionalTypeAdapter(adapter as TypeAdapter<Any>)
                } as TypeAdapter<T>?
            }
        }
    }

    override fun write(out: JsonWriter, value: Optional<E>?) {
        // A null Optional reference and a present value both go to the inner adapter, which
        // receives null or the contained value.
        if (value == null || value.isPresent) {
            adapter.write(out, value?.get())
        } else {
            // an empty Optional is written as an explicit null even when nulls are not serialized
            val serializeNullsPrevious = out.serializeNulls
            out.serializeNulls = true
            out.nullValue()
            // Restores the writer's earlier setting, so only this one value is forced out as null.
            out.serializeNulls = serializeNullsPrevious
        }
    }

    override fun read(`in`: JsonReader): Optional<E> {
        return if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            Optional.empty<E>()
        } else {
            // ofNullable turns a null from the inner adapter into an empty Optional.
            java.util.Optional.ofNullable<E>(adapter.read(`in`))
        }
    }
}
