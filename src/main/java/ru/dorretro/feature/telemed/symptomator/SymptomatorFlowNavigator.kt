/*
 * Declares the navigation contract for the symptomator screens: the main screen, its history,
 * intro, results, the add-symptom screen and the subscription flow, plus a start-flow dialog shown
 * through a FragmentManager. It extends TelemedChooseOperatorContractNavigator, so any
 * implementation must also meet that contract.
 */
package ru.dorretro.feature.telemed.symptomator

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.dorretro.core.ui.contracts.TelemedChooseOperatorContractNavigator
import ru.dorretro.core.ui.model.SubscriptionStartDestination

interface SymptomatorFlowNavigator : TelemedChooseOperatorContractNavigator {

    fun openSymptomator(context: Context)

    fun openSymptomatorForResult(context: Context, requestCode: Int)

    fun openStartFlowDialog(fragmentManager: FragmentManager, startFlow: StartFlow)

    fun openSymptomatorWithOption(context: Context, requestCode: Int, isPremium: Boolean)

    fun openSymptomatorHistory(context: Context)

    fun openSymptomatorIntro(context: Context)

    /**
     * Takes a search query, a source and an optional age type alongside the request code, and
     * ageType may be null.
     */
    fun openAddSymptom(
        context: Context,
        requestCode: Int,
        query: String,
        sourceType: SourceType,
        ageType: AgeType?
    )

    fun openSymptomatorResults(context: Context)

    fun openSubscriptionFlow(
        context: Context,
        startFlow: StartFlow,
        startDestination: SubscriptionStartDestination,
        tariffType: ExtendedTariffExtension
    )
}
