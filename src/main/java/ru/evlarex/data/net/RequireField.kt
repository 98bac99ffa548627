package ru.evlarex.data.net

import ru.evlarex.data.net.common.exceptions.BackendFailure

fun requireField(
    value: Any?,
    propertyName: String,
) {
    if (value == null) {
        // Any missing required property fails the same way, naming it in the message.
        throw BackendFailure(
            "Property $propertyName is null",
        )
    }
}

/**
 * The value of a property the backend must send; a missing one fails as above, named by
 * propertyName or else by its type.
 */
inline fun <reified T : Any> T?.requireField(
    propertyName: String = T::class.simpleName.orEmpty(),
): T = this ?: throw BackendFailure(
    "Property $propertyName is null",
)

/**
 * A list the backend must send; a missing one fails as above.
 */
fun <T> List<T>?.requireObjectList(): List<T> = this ?: throw BackendFailure(
    "Property List is null",
)
