/*
 * Activity result contract for getting a certificate: the launch Intent comes from the injected
 * navigator, and the result is true only for RESULT_OK, with any returned Intent ignored, so a
 * cancel or any other code gives false.
 */
package ru.dorretro.feature.subscription.manage.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class GetCertificateContract(
    private val navigator: GetCertificateContractNavigator,
) : ActivityResultContract<GetCertificateInput, Boolean>() {
    
    override fun createIntent(
        context: Context,
        input: GetCertificateInput,
    ): Intent = navigator.createIntent(context, input)
    
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Boolean = resultCode == Activity.RESULT_OK
    
}
