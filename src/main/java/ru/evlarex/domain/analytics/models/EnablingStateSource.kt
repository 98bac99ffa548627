/*
 * Reports an on/off setting as the analytics strings on or off.
 */
package ru.evlarex.domain.analytics.models

enum class EnablingStateSource(val value: String) {
    ON("on"),
    OFF("off");

    companion object {
        /**
         * Null stays null, so an unknown state can be left out.
         */
        fun fromBoolean(isOn: Boolean?): EnablingStateSource? = isOn?.let {
            if (it) ON
            else OFF
        }

        /**
         * Treats null as OFF, so the result is never null.
         */
        fun fromBooleanOrOff(isOn: Boolean?): EnablingStateSource = fromBoolean(isOn) ?: OFF
    }
}
