/*
 * Supplies the intent that opens the document picker.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

public interface PickMyDocumentContractNavigator {

    public fun buildIntent(context: Context): Intent
}
