/*
 * An IOException for document file stream failures that carries an optional message and cause.
 */
package ru.evlarex.dorretro.presentation.doc

import java.io.IOException

class DocumentFileStreamException : IOException {

    @Suppress("unused")
    constructor() : super(null, null)

    constructor(
        message: String?,
        cause: Throwable?
    ) : super(message, cause)
}
