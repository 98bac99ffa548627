/*
 * Reads typed values out of an Intent or a Bundle using the getters that take a class argument,
 * each under a fixed string key that the code writing the extra must use exactly.
 */
package ru.dorretro.feature.settings.userinfo;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.Serializable;

import ru.evlarex.domain.payments.model.TransactionStatus;

public abstract class UserInfoIntentExtras {
    /**
     * The class-argument overloads return null when the key is absent or the stored value is not
     * of that class, so callers must handle null and cast the result themselves.
     */
    public static Serializable getStartRoute(Intent intent) {
        return intent.getSerializableExtra("KEY_START_ROUTE", UserInfoFlowStartRoute.class);
    }

    public static Serializable getTransactionStatus(Bundle bundle) {
        return bundle.getSerializable("transaction_status", TransactionStatus.class);
    }

    public static Object getResultReceiver(Intent intent) {
        return intent.getParcelableExtra("RESULT_RECEIVER", ResultReceiver.class);
    }

    public static Object getConfirmationPendingIntent(Intent intent) {
        return intent.getParcelableExtra("CONFIRMATION_PENDING_INTENT", PendingIntent.class);
    }
}
