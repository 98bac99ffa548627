/*
 * Supplies a value read from the intent of DeepLinkParseActivity, with paramOrdinal choosing which
 * one, as a no-argument function. Ordinal 0 gives the push-status parcelable. Ordinal 1 gives Koin
 * parameters holding a DeepLinkParseParams and the activity. Any other ordinal gives the landing
 * page. Each call reads the intent again, so the result follows whatever intent the activity holds
 * at that moment.
 */
package ru.evlarex.dorretro.presentation.deeplink

import android.os.Build
import androidx.core.content.IntentCompat
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.domain.helpers.model.DeepLinkParseParams
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.pushes.SendPushStatusData

internal class DeepLinkExtrasProvider(
    private val activity: DeepLinkParseActivity,
    private val paramOrdinal: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (paramOrdinal) {
            0 -> {
                IntentCompat.getParcelableExtra(
                    activity.intent,
                    "key.push.data",
                    SendPushStatusData::class.java
                )
            }
            1 -> {
                val linkExtra = activity.intent?.getStringExtra("key.link")
                val data = activity.intent?.data
                // Falls back to the intent data; a missing one gives the text "null"
                val link = linkExtra ?: data.toString()
                // Push data comes from a property of the activity, not from an intent extra like
                // the other fields.
                val pushData = activity.pushData
                val isInternalAppIntent = activity.intent.getBooleanExtra("key.internal.app.intent", false)
                val isDeferredInstallLink = activity.intent.getBooleanExtra("key.is.deferred.install.link", false)
                val internalParams = IntentCompat.getParcelableExtra(
                    activity.intent,
                    "key.internal.params",
                    DeepLinkInternalParams::class.java
                )
                // Koin hands these to the definition by position: the parse params first, then the
                // activity.
                parametersOf(
                    DeepLinkParseParams(link, pushData, isInternalAppIntent, isDeferredInstallLink, internalParams),
                    activity
                )
            }
            else -> {
                val intent = activity.intent
                // The typed getSerializableExtra exists only from API 33. On older versions the
                // safe cast gives null when the extra is missing or is not a LandingPage.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("KEY_LANDING_PAGE", LandingPage::class.java)
                } else {
                    intent.getSerializableExtra("KEY_LANDING_PAGE") as? LandingPage
                }
            }
        }
    }
}
