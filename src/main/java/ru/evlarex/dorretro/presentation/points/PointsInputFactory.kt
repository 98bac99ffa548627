/*
 * Builds the Koin parameters for the points view model from the launching intent's extras and
 * finds the activity's navigation controller. Every extra is read as nullable, so a missing or
 * wrongly typed extra becomes null in PointsInput.
 */
package ru.evlarex.dorretro.presentation.points

import android.os.Build
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.UserCertificate
import ru.dorretro.core.ui.extensions.booleanExtraOrNull
import ru.evlarex.dorretro.R

// Koin parameters for the points view model, read from the launching intent
internal fun PointsActivity.createPointsParameters(): ParametersHolder {
    val sdkInt = Build.VERSION.SDK_INT
    // From API 33 the typed getSerializableExtra overload is used. Older versions use the untyped
    // call with a safe cast, which yields null for a missing or foreign value.
    val startDest = if (sdkInt >= 33) {
        intent.getSerializableExtra("start_destination", PointsStartDest::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("start_destination") as? PointsStartDest
    }
    val isFromPush = intent.booleanExtraOrNull("is_from_push")
    val showEndDestOnly = intent.booleanExtraOrNull("end_dest_only")
    // IntentCompat chooses the right parcelable API for the running version, so no version branch
    // is needed here.
    val certificate = IntentCompat.getParcelableExtra(intent, "certificate", Certificate::class.java)
    val userCertificate = IntentCompat.getParcelableExtra(intent, "user_certificate", UserCertificate::class.java)
    val subscriptionStatus = if (sdkInt >= 33) {
        intent.getSerializableExtra("subscription_status", SubscriptionStatus::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("subscription_status") as? SubscriptionStatus
    }
    // All six values go in as one PointsInput parameter.
    return parametersOf(
        PointsInput(startDest, isFromPush, showEndDestOnly, certificate, userCertificate, subscriptionStatus)
    )
}

internal fun PointsActivity.findPointsNavController(): NavController = findNavController(R.id.nav_host_fragment)
