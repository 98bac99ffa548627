/*
 * Lets navigation carry a SelectDiariesOnSavedNavigation as an argument. In a Bundle the value is
 * stored as a plain JSON string; in a route it is JSON that is then URI-encoded.
 */
package ru.dorretro.feature.diaries.main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.dorretro.feature.diaries.select.SelectDiariesOnSavedNavigation

class DiariesDestinationSelectDiariesSpecialInlinedNavTypeOfDefaultClosure(
    private val json: Json.Default,
) : NavType<SelectDiariesOnSavedNavigation>(false) {

    override fun get(bundle: Bundle, key: String): SelectDiariesOnSavedNavigation? {
        // Returns null when the key is missing. The inner return exits get directly, and the
        // nullable serializer turns a JSON null into null.
        return bundle.getString(key)?.let {
            return json.decodeFromString(SelectDiariesOnSavedNavigation.serializer().nullable, it)
        }
    }

    override fun parseValue(value: String): SelectDiariesOnSavedNavigation {
        // Reverses serializeAsValue in the opposite order: URI-decode first, then JSON-decode.
        val decoded = Uri.decode(value)
        return this.json.decodeFromString(SelectDiariesOnSavedNavigation.serializer(), decoded)
    }

    override fun put(bundle: Bundle, key: String, value: SelectDiariesOnSavedNavigation) {
        // The Bundle keeps raw JSON without URI-encoding, unlike serializeAsValue.
        bundle.putString(key, json.encodeToString(SelectDiariesOnSavedNavigation.serializer(), value))
    }

    override fun serializeAsValue(value: SelectDiariesOnSavedNavigation): String {
        val encoded = json.encodeToString(SelectDiariesOnSavedNavigation.serializer(), value)
        return Uri.encode(encoded)
    }
}
