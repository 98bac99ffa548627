/*
 * Supplies the intent that starts the phone authentication flow.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

public interface AuthPhoneFlowContractNavigator {

    public fun buildIntent(context: Context): Intent
}
