/*
 * Error that exposes a message for the phone field.
 */
package ru.evlarex.data.net.common.model

interface AuthPhoneError : BaseApiError {
    val phoneMessage: String
}
