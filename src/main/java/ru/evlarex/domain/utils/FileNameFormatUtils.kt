package ru.evlarex.domain.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Date and time as part of a file name ("Photo20240305_143012.jpeg"): digits and an underscore
 * only, distinct per second.
 */
private val fileNameFormat by lazy { DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss") }

fun LocalDateTime.formatForFileName(): String = format(fileNameFormat)
