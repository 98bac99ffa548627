/*
 * Adds a helper that appends a single space character to an AnnotatedString builder.
 */
package ru.dorretro.core.ui.extensions

import androidx.compose.ui.text.AnnotatedString

fun AnnotatedString.Builder.appendSpace() {
    append(' ')
}
