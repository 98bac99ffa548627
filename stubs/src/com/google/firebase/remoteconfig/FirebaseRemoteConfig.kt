// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
// serves: there is no console to fetch from. It keeps the settings and defaults the code gives it
// and answers the defaults (or the static defaults "", 0, false for keys it has none for); fetch
// brings nothing new and activate reports that no new values were activated.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseRemoteConfig private constructor() {

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    private val defaults = mutableMapOf<String, String>()
    private val updateListeners = mutableListOf<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Nothing to fetch from: completes with no new values. */
    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /** No fetched values wait for activation: answers false. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Real-time updates never come; the listener is kept until its registration is removed. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(updateListeners) { updateListeners += listener }
        return ConfigUpdateListenerRegistration {
            synchronized(updateListeners) { updateListeners -= listener }
        }
    }

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = when (value(key)?.trim()?.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        else -> false
    }

    private fun value(key: String): String? = synchronized(defaults) { defaults[key] }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
        var fetchTimeoutInSeconds: Long = 60L

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

/** The keys that changed in a real-time update. */
interface ConfigUpdate {
    val updatedKeys: Set<String>
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code {
        UNKNOWN,
        CONFIG_UPDATE_STREAM_ERROR,
        CONFIG_UPDATE_MESSAGE_INVALID,
        CONFIG_UPDATE_NOT_FETCHED,
        CONFIG_UPDATE_UNAVAILABLE,
    }
}
