package ru.evlarex.data.net

import ru.evlarex.data.net.common.exceptions.BackendFailure

fun requireField(
    value: Any?,
    propertyName: String,
) {
    if (value == null) {
        // Code 6 is thrown for any missing required property, naming it in the message.
        throw BackendFailure(6,
            "Property $propertyName is null",
            null,
        )
    }
}
