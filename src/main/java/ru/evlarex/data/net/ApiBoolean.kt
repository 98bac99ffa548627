/*
 * Carries booleans as the wire values 0 and 1: Gson uses the SerializedName strings, and toString
 * gives the number as text.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName

@Suppress("EnumNaming")
enum class ApiBoolean(val value: Int) {

    @SerializedName("0")
    FALSE(0),

    @SerializedName("1")
    TRUE(1);

    override fun toString(): String = value.toString()

    companion object {
        // A null Boolean stays null rather than becoming FALSE.
        fun fromNullable(b: Boolean?): ApiBoolean? {
            return b?.let { fromBoolean(it) }
        }

        fun fromBoolean(b: Boolean): ApiBoolean {
            return if (b) TRUE else FALSE
        }

        fun Boolean?.toApiBooleanOrNull(): ApiBoolean? = fromNullable(this)
    }
}
