/*
 * An IOException whose no-argument form leaves both message and cause null.
 */
package ru.evlarex.data.location

import java.io.IOException

class LocationUpdateNotAvailableException: IOException {
    constructor(): super(null, null)
    constructor(message: String?, cause: Throwable?): super(message, cause)
}
