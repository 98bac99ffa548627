/*
 * Reads Firebase Remote Config, maps its keys into the domain RemoteConfig and publishes it
 * through a state flow. Startup applies fetch settings, fetches, activates, registers for
 * real-time updates and publishes the first snapshot. Each real-time update re-activates and
 * republishes. getRemoteConfig waits on the flow for a published value. Every write goes through
 * updateRemoteConfig under a lock.
 */
package ru.evlarex.dorretro.managers

import android.app.Application

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import ru.evlarex.domain.common.model.Condition
import ru.evlarex.domain.config.BookingCopilotConfig
import ru.evlarex.domain.config.BookingCopilotVariant
import ru.evlarex.domain.config.MobileIdConfig
import ru.evlarex.domain.config.PaymentExtendedSubscriptionOption
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.config.RemoteConfigInteractor

import timber.log.Timber

class RemoteConfigInteractorImpl(
    application: Application,
    scope: CoroutineScope,
    private val gson: Gson,
) : RemoteConfigInteractor, ConfigUpdateListener {

    /**
     * One hour becomes a minimum fetch interval of 3600 seconds.
     */
    internal val fetchInterval = 1.hours
    /**
     * Stays null until the first publish, so readers can tell "not loaded yet" apart from a real
     * config.
     */
    private val configState = MutableStateFlow<RemoteConfig?>(null)

    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval.inWholeSeconds
        }
        with(Firebase.remoteConfig) {
            // Apply settings, fetch and activate, then publish whatever config is available
            setConfigSettingsAsync(configSettings)
                .onSuccessTask { fetch() }
                .onSuccessTask { activate() }
                .continueWith {
                    // continueWith runs whether or not the earlier settings, fetch or activate
                    // steps succeeded. The listener is therefore still registered, and a config is
                    // still built from whatever values are active.
                    addOnConfigUpdateListener(this@RemoteConfigInteractorImpl)
                    buildRemoteConfig(this)
                }
                .addOnCompleteListener { task ->
                    updateRemoteConfig(task.result)
                }
        }
    }

    /**
     * Activation makes the pushed values visible. The config is rebuilt on completion, whether
     * activation succeeded or failed.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        Firebase.remoteConfig.run {
            activate()
                .addOnCompleteListener {
                    updateRemoteConfig(buildRemoteConfig(this))
                }
        }
    }

    override suspend fun getRemoteConfig(): RemoteConfig {
        // If nothing has been published within 5 seconds, DEFAULT is stored and returned. A later
        // publish from startup or onUpdate overwrites it.
        return withTimeoutOrNull(5.seconds) {
            configState.filterNotNull().first()
        } ?: run {
            RemoteConfig.DEFAULT.also(::updateRemoteConfig)
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Timber.e(error, "onError: real-time update failed with code=${error.code}")
    }

    /**
     * The text key is comma-separated, with literal backslash-n sequences turned into line breaks.
     * For example, "Get\\nmore, Buy" gives title "Get" plus a newline plus "more", button "Buy",
     * and an empty label, because missing positions fall back to an empty string.
     */
    internal fun buildRemoteConfig(config: FirebaseRemoteConfig): RemoteConfig {
        val paymentExtSubscriptionText =
            config.getString("payment_ext_subscription_texts")
                .replace("\\n", "\n")
                .split(',')
                .map { it.trim() }
        // A variant number that matches no BookingCopilotVariant falls back to NONE. A negative
        // auto-slide value gives a null delay, while 3 gives 3 seconds.
        return RemoteConfig(
            thresholdInviteFriendShownTotal = config.getLong("threshold_invite_friend_shown_total"),
            skipDeferredDeepLink = config.getLong("skip_deferred_deeplink"),
            useExternalPaymentForm = config.getBoolean("use_external_payment_form"),
            conversationHistoryTotal = config.getLong("conversation_history_total").toInt(),
            telemedDoctorsCount = config.getLong("telemed_doctors_count").toInt(),
            paymentExtendedSubscriptionOption = PaymentExtendedSubscriptionOption(
                title = paymentExtSubscriptionText.getOrElse(0) { "" },
                button = paymentExtSubscriptionText.getOrElse(1) { "" },
                label = paymentExtSubscriptionText.getOrElse(2) { "" },
            ),
            paymentDiariesVisible = config.getBoolean("payment_diaries_visible"),
            bookingCopilotConfig = BookingCopilotConfig(
                cityIds = config.parseIntSet("booking_copilot_city_ids"),
                condition = config.getString("booking_copilot_condition")
                    .let {
                        try {
                            // Gson can return null here, so the cast keeps the result nullable.
                            gson.fromJson(it, Condition::class.java) as Condition?
                        } catch (error: JsonSyntaxException) {
                            // Malformed JSON yields no condition rather than failing the whole
                            // config build.
                            null
                        }
                    },
                variant = config.getLong("booking_copilot_variant")
                    .toInt()
                    .let { value -> BookingCopilotVariant.entries.find { it.value == value } }
                    ?: BookingCopilotVariant.NONE
            ),
            phoneForRtaBottomSheet = config.getLong("phone_for_rta_bottom_sheet"),
            autoSlideDelayNpScreen = config
                .getLong("auto_slide_np_screen")
                .takeIf { it >= 0 }
                ?.seconds,
            advantagesGroup = config.getLong("social_proofs_test"),
            mobileIdConfig = MobileIdConfig(
                mobileIdValue = config.getLong("mobile_id_test"),
                disallowedOnboardingIds = config.parseIntSet("mobile_id_onboarding_ids")
            ),
        )
    }

    internal fun updateRemoteConfig(config: RemoteConfig) {
        // Writes can come from Firebase callbacks and from the timeout fallback in
        // getRemoteConfig, so they are serialized here.
        synchronized(this@RemoteConfigInteractorImpl) {
            configState.value = config
            Timber.d("updateRemoteConfig: config=$config")
        }
    }

    companion object {
        /**
         * Splits on commas, trims each part and drops anything that is not an integer, with
         * duplicates collapsing. For example, "1, 2,x,2" gives {1, 2}.
         */
        private fun FirebaseRemoteConfig.parseIntSet(paymentWebViewKey: String): Set<Int> {
            val value = getString(paymentWebViewKey).split(',')
            return value.mapNotNull { it.trim().toIntOrNull() }.toSet()
        }
    }
}
