/*
 * Receives Firebase push messages and new tokens and passes both to PushNotificationsHandler. Its
 * collaborators are fetched lazily from the Koin scope on first use. Messages whose data holds the
 * af-uinstall-tracking key are ignored. Other data maps are converted, and the result is handed on
 * only when it is not empty.
 */
package ru.evlarex.dorretro.managers

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoinScope
import ru.evlarex.domain.messaging.PushMessageConverter
import timber.log.Timber

class PushListenerService : FirebaseMessagingService() {
    /**
     * SYNCHRONIZED means concurrent first accesses resolve the dependency from Koin only once.
     */
    private val messageConverter: PushMessageConverter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val notificationsHandler: PushNotificationsHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (!message.getData().containsKey("af-uinstall-tracking")) {
            message.data.let(messageConverter::convert)
                .also {
                    Timber.d("onMessageReceived with data ${message.data}, converted: $it")
                }.takeIf { !it.isEmpty }
                ?.also { message ->
                    notificationsHandler.handleMessage(message, this)
                }
        }
    }

    override fun onNewToken(token: String) {
        notificationsHandler.handleToken(token, this)
    }
}
