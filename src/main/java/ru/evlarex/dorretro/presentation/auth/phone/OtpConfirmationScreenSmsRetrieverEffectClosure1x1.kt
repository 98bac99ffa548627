/*
 * Suspend effect body taking a coroutine scope: it gets an SmsRetriever client for the stored
 * context and calls startSmsRetriever on it.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.CoroutineScope

/**
 * Запускаем SmsRetriever, не дожидаясь результата.
 */
internal class OtpConfirmationScreenSmsRetrieverEffectClosure1x1(
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SmsRetriever.getClient(context)
            .startSmsRetriever()
    }
}
