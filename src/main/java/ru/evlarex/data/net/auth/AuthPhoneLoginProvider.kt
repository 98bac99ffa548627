package ru.evlarex.data.net.auth

/**
 * Supplies the client credentials for phone login.
 */
interface AuthPhoneLoginProvider {
    fun getClientId(): String

    fun getClientSecret(): String
}
