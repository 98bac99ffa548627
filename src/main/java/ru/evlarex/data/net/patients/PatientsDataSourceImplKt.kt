/*
 * Keeps only the digit characters of a string and parses them as a BigInteger, so "+7 (900) 1"
 * becomes 79001.
 */
package ru.evlarex.data.net.patients

import java.math.BigInteger
import ru.evlarex.domain.analytics.models.nullIfBlank

fun String.digitsToBigInteger(): BigInteger? = buildString {
  this@digitsToBigInteger.forEach { char ->
    if (char.isDigit()) {
      append(char)
    }
  }
}.nullIfBlank()?.let(::BigInteger)
