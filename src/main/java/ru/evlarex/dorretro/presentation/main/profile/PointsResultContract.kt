/*
 * Starts PointsActivity at a chosen start destination and reports back only whether it finished
 * with RESULT_OK. createIntent maps each PointsParams.startDest to its own intent and reads only
 * the fields that destination needs.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.evlarex.dorretro.presentation.points.PointsStartDest

internal class PointsResultContract : ActivityResultContract<PointsParams, Boolean>() {

    override fun createIntent(context: Context, input: PointsParams): Intent {
        val startDest = input.startDest
        // The when is an expression over the enum, so it must cover every value, and a new
        // destination won't compile until it gets a branch.
        return when (startDest) {
            // No extras are added, so closeable, certificate and the other fields are dropped for
            // this destination.
            PointsStartDest.ALL_CERTIFICATES -> Intent(context, PointsActivity::class.java)
            PointsStartDest.USER_CERTIFICATES -> PointsActivity.createUserCertificatesIntent(context, input.closeable)
            PointsStartDest.CHECKLIST -> {
                PointsActivity.createCheckListIntent(context, false, input.closeable)
            }
            PointsStartDest.GET_TELEMED_CERTIFICATE -> {
                PointsActivity.createTelemedCertificateIntent(
                    context,
                    input.certificate,
                    input.subscriptionStatus,
                    input.startFlow
                )
            }
            // Built here with string keys, and closeable and subscriptionStatus are not passed.
            PointsStartDest.GET_CERTIFICATE -> {
                Intent(context, PointsActivity::class.java)
                    .putExtra("start_destination", PointsStartDest.GET_CERTIFICATE)
                    .putExtra("certificate", input.certificate)
                    .putExtra("start_flow", input.startFlow)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any other code, cancel included, gives false; the returned intent is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
