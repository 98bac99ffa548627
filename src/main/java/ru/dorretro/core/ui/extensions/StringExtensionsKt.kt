/*
 * Phone and email helpers over plain strings: digitsOnly feeds both phone functions, the
 * Russian-number check uses libphonenumber with a digit-pattern fallback, and extractEmail picks
 * the first email-like word.
 */
package ru.dorretro.core.ui.extensions

import android.content.Context
import android.telephony.PhoneNumberUtils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * Null becomes an empty string; "+7 (912) 345-67-89" gives "79123456789".
 */
fun digitsOnly(phone: String?): String {
    return phone?.replace("[^0123456789]".toRegex(), "").orEmpty()
}

fun Context.isRussianPhoneNumber(phone: String?): Boolean {
    if (phone.isNullOrBlank()) return false

    val digits = digitsOnly(phone)

    return try {
        // A plus is added when none appears, so parsing with no default region reads the leading
        // digits as the country code.
        val prefixed = if (phone.contains('+')) phone else "+$phone"
        val phoneNumberUtil = PhoneNumberUtil.createInstance(this)
        val phoneNumber = phoneNumberUtil.parse(prefixed, null)

        // A parsed number outside Russia returns false here; only a parse exception reaches the
        // digit fallback.
        phoneNumberUtil.isValidNumberForRegion(phoneNumber, "RU")
    } catch (e: NumberParseException) {
        // запасная проверка: 11 цифр, первая 7, вторая не 6 и не 7
        digits.length == 11 && digits[0] == '7' &&
            digits[1] !in setOf('6', '7')
    }
}

/**
 * Formats the phone number for the country of the current locale and prefixes it with `+`.
 */
fun String.formatPhone(): String {
    val digits = digitsOnly(this)

    return PhoneNumberUtils.formatNumber(
        digits,
        Locale.getDefault().country
    ).let {
        // Blank digits or a null from formatNumber return the receiver unchanged.
        if (digits.isNotBlank() && it != null) {
            "+$it"
        } else {
            null
        }
    } ?: this
}

// простая проверка на email
fun String.extractEmail(): String {
    // Splits on single spaces and returns the first whole word that starts with a letter and has
    // an @ followed later by a dot, including any trailing punctuation; with no such word it
    // returns an empty string.
    return Regex(
        "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"
    ).let { regex ->
        split(" ").firstOrNull(regex::containsMatchIn).orEmpty()
    }
}
