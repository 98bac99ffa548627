package ru.evlarex.data.net.auth

/**
 * Supplies the addresses of phone login: where the code is asked for and where it is sent to log in.
 */
interface AuthPhoneLoginProvider {
    fun getCodeUrl(): String

    fun getLoginUrl(): String
}
