/*
 * Error that exposes a message and a code for the email field.
 */
package ru.evlarex.data.net.common.model

interface AuthEmailError : BaseApiError {
    val emailMessage: String
    val emailCode: String
}
