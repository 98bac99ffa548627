package ru.evlarex.data.net.auth

import ru.evlarex.data.net.NetworkParamsHolder

class AuthPhoneLoginProviderImpl(
    private val networkParamsHolder: NetworkParamsHolder,
) : AuthPhoneLoginProvider {

    /**
     * Resolved on first use, then cached; later changes to the flavor are never seen.
     */
    private val clientId: String by lazy {
        // requireFlavor and requireSystemEnv run on first access, so their failure surfaces there
        // rather than at construction.
        when (networkParamsHolder.requireFlavor().requireSystemEnv()) {
            SystemEnvironment.Debug -> AppConfig.AUTH_CLIENT_ID_DEBUG
            SystemEnvironment.Release -> AppConfig.AUTH_CLIENT_ID_RELEASE
            SystemEnvironment.Pilot -> AppConfig.AUTH_CLIENT_ID_PILOT
        }
    }

    /**
     * Chosen by the same environment as clientId, so the id and secret always belong to one
     * environment.
     */
    private val clientSecret: String by lazy {
        when (networkParamsHolder.requireFlavor().requireSystemEnv()) {
            SystemEnvironment.Debug -> AppConfig.AUTH_CLIENT_SECRET_DEBUG
            SystemEnvironment.Release -> AppConfig.AUTH_CLIENT_SECRET_RELEASE
            SystemEnvironment.Pilot -> AppConfig.AUTH_CLIENT_SECRET_PILOT
        }
    }

    /**
     * Both values come from the same environment switch.
     */
    override fun getClientId(): String = clientId
    override fun getClientSecret(): String = clientSecret
}
