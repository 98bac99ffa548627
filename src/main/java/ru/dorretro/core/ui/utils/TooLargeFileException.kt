/*
 * An exception that carries a file size as a Long and sets no message.
 */
package ru.dorretro.core.ui.utils

class TooLargeFileException(val size: Long) : Exception()
