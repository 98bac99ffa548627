package ru.dorretro.feature.appointment.doctor

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.navigation.rememberBottomSheetNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.appointment.model.AppointmentNotificationManager

/**
 * Builds the ADFlowState of the flow activity: the nav controller carries the bottom-sheet
 * navigator, the repository, logger and notification manager come from the composition's Koin
 * scope (the activity scope). One instance per activity, contract, navigator and view model.
 */
@Composable
internal fun rememberADFlowState(
    activity: AppCompatActivity,
    contract: ADFlowContract,
    flowNavigator: ADFlowNavigator,
    viewModel: ADFlowViewModel,
): ADFlowState {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val adFlowRepository = koinInject<ADFlowRepository>()
    val analyticsLogger = koinInject<AnalyticsLogger>()
    val notificationManager = koinInject<AppointmentNotificationManager>()
    return remember(activity, contract, flowNavigator, viewModel, bottomSheetNavigator, navController) {
        ADFlowState(
            viewModel = viewModel,
            bottomSheetNavigator = bottomSheetNavigator,
            navController = navController,
            activity = activity,
            contract = contract,
            flowNavigator = flowNavigator,
            adFlowRepository = adFlowRepository,
            analyticsLogger = analyticsLogger,
            notificationManager = notificationManager,
        )
    }
}
