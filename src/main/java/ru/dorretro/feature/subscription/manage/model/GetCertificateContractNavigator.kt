/*
 * Builds the launch Intent for GetCertificateContract from the context and the input.
 */
package ru.dorretro.feature.subscription.manage.model

import android.content.Context
import android.content.Intent

interface GetCertificateContractNavigator {
    fun createIntent(
        context: Context,
        input: GetCertificateInput,
    ): Intent
}
