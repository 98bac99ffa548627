/*
 * Supplies the intent for the pick-my-document contract, always DocumentsActivity with the
 * SYMPTOMATOR input, and starts nothing itself, leaving the launch to the caller.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.dorretro.core.ui.contracts.PickMyDocumentContractNavigator

internal class PickMyDocumentContractNavigatorImpl : PickMyDocumentContractNavigator {
    override fun buildIntent(context: Context): Intent {
        return DocumentsActivity.createIntent(context = context, input = DocumentsInput.SYMPTOMATOR)
    }
}
