/*
 * Accepts a phone number only if libphonenumber parses it as an international number and judges it
 * valid. Text without a leading '+' gets one prepended, since no default region is passed.
 */
package ru.dorretro.core.ui.validators

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AuthPhoneNumberValidator(context: Context) : Validator {
    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
    override fun validate(text: String): Boolean {
        return try {
            val formattedText = if (!text.startsWith('+')) {
                "+$text"
            } else {
                text
            }
            val parsedPhoneNumber = phoneNumberUtil.parse(formattedText, null)
            phoneNumberUtil.isValidNumber(parsedPhoneNumber)
        } catch (e: NumberParseException) {
            false
        }
    }
}
