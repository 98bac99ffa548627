/*
 * Builds the intent for the operator chooser from the chosen operator input.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

import ru.dorretro.core.ui.model.TelemedInput

public interface TelemedChooseOperatorContractNavigator {

    public fun buildChooseOperatorIntent(
        context: Context,
        operator: TelemedInput.ChooseOperator,
    ): Intent
}
