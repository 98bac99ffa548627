/*
 * Defines a Binder callback interface whose Stub is the receiving side. It checks the interface
 * token, answers descriptor queries, treats transaction 1 as success and turns transaction 2 into
 * a thrown RuStoreException. Default and Proxy both return a null binder.
 */
package ru.vk.store.provider.analytics

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import ru.rustore.sdk.core.exception.RuStoreException

interface AnalyticsProviderCallback : IInterface {
    class Default : AnalyticsProviderCallback {
        override fun asBinder(): IBinder? {
            return null
        }
    }

    abstract class Stub : Binder(), AnalyticsProviderCallback {
        final override fun asBinder(): IBinder {
            return this
        }

        final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code in IBinder.FIRST_CALL_TRANSACTION..IBinder.LAST_CALL_TRANSACTION) {
                // For call codes, enforceInterface throws SecurityException when the caller's
                // token is not this descriptor.
                data.enforceInterface(DESCRIPTOR)
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply?.writeString(DESCRIPTOR)
                return true
            }
            when (code) {
                TRANSACTION_onSuccess -> { return true }
                TRANSACTION_onError -> {
                    // The int must be read first because the message follows it in the parcel, and
                    // a null message becomes empty. Example: a parcel holding 7 then "denied"
                    // throws RuStoreException with message "denied".
                    val errorCode: Int = data.readInt()
                    val message: String = data.readString() ?: ""
                    throw RuStoreException(message)
                }
                else -> {
                    // Codes other than 1, 2 and the interface query fall back to Binder's own
                    // handling.
                    return super.onTransact(code, data, reply, flags)
                }
            }
        }

        class Proxy : AnalyticsProviderCallback {
            override fun asBinder(): IBinder? {
                return null
            }
        }

        private companion object {
            const val DESCRIPTOR = "ru.vk.store.provider.analytics.AnalyticsProviderCallback"
            const val TRANSACTION_onSuccess = 1
            const val TRANSACTION_onError = 2
        }
    }
}
