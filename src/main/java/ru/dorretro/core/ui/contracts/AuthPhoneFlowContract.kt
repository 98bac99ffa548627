/*
 * Opens the phone authentication flow through an injected navigator and reports only whether it
 * finished with RESULT_OK. The returned intent carries no data, so the result is a plain yes or
 * no.
 */
package ru.dorretro.core.ui.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

internal class AuthPhoneFlowContract(
    private val navigator: AuthPhoneFlowContractNavigator,
) : ActivityResultContract<AuthPhoneFlowContractParams, Boolean>() {

    /**
     * The params' link and waitsForResult are not passed on, so the intent depends only on the
     * context.
     */
    override fun createIntent(context: Context, input: AuthPhoneFlowContractParams): Intent {
        return navigator.buildIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
