package ru.evlarex.data.net.auth

import ru.evlarex.data.net.NetworkParamsHolder

class AuthPhoneLoginProviderImpl(
    @JvmField val networkParams: NetworkParamsHolder,
) : AuthPhoneLoginProvider {

    /**
     * Resolved on first use, then cached; a server set later is not seen.
     */
    @get:JvmName("resolvedCodeUrl")
    private val codeUrl: String by lazy {
        AuthEndpointUrlProvider(this, 0).invoke() as String
    }

    /**
     * Resolved the same way as codeUrl, so both point at the same server.
     */
    @get:JvmName("resolvedLoginUrl")
    private val loginUrl: String by lazy {
        AuthEndpointUrlProvider(this, 1).invoke() as String
    }

    override fun getCodeUrl(): String = codeUrl
    override fun getLoginUrl(): String = loginUrl
}
