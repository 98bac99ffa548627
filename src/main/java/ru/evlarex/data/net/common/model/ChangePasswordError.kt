/*
 * Error that exposes a message and a code for the password field.
 */
package ru.evlarex.data.net.common.model

interface ChangePasswordError : BaseApiError {
    val passwordMessage: String
    val passwordCode: String
}
