package ru.evlarex.dorretro.presentation.common.init

import android.app.Application
import com.amplitude.android.Configuration
import com.amplitude.core.Amplitude

/**
 * The product-analytics client, built on first use. This build sends nothing: the served SDK is
 * set up opted out (the tree holds no project key), so events and identities stay on the device.
 */
class AmplitudeInitializerImpl(
    private val application: Application,
) : AmplitudeInitializer {

    override val amplitude: Amplitude by lazy {
        com.amplitude.android.Amplitude(
            Configuration(apiKey = API_KEY, context = application, optOut = true),
        )
    }

    override fun setUserId(userId: String) {
        amplitude.setUserId(userId)
    }

    override fun reset() {
        amplitude.reset()
    }

    private companion object {
        /** No key is sent anywhere while the client is opted out. */
        const val API_KEY = "local"
    }
}
