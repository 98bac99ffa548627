/*
 * Builds the intent that opens the add-patient screen for a given start flow.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

import ru.evlarex.domain.analytics.models.StartFlow

public interface AddPatientContractNavigator {

    public fun buildAddPatientIntent(context: Context, startFlow: StartFlow): Intent
}
