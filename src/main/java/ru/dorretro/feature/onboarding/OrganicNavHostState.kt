package ru.dorretro.feature.onboarding

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.OnboardingForkAnalytics
import ru.dorretro.feature.onboarding.data.OnboardingRepository

/**
 * Общее состояние органического графа онбординга.
 *
 * @property hasNavigated защита от повторного [navigateToAuth].
 */
@Stable
internal class OrganicNavHostState(
    val activity: Activity,
    val navController: NavHostController,
    val scope: CoroutineScope,
    val analyticsLogger: AnalyticsLogger,
    val onboardingFlowNavigator: OnboardingFlowNavigator,
    val repository: OnboardingRepository,
) {
    /**
     * Plain field, not Compose state: changing it does not trigger recomposition and it is lost
     * with the state object.
     */
    var hasNavigated = false

    /**
     * Колбэк «Начать» на стартовом экране; пишет аналитику форка и переводит на "CHOOSE".
     */
    fun onHelloScreenStartClick() {
        // The input is read at click time, so the event carries the current appsflyerTimeout
        // rather than the one logged on "show".
        val input = repository.input
        analyticsLogger.logEvent(
            OnboardingForkAnalytics(
                mapOf(
                    "eventaction" to "start",
                    "af_timeout_first_install" to input.appsflyerTimeout,
                )
            )
        )
        navController.navigate("CHOOSE")
    }

    /**
     * Колбэк входа на старте; аналитика, затем push-шаг (API 33+) или сразу [navigateToAuth].
     */
    fun onHelloScreenLoginClick() {
        val input = repository.input
        analyticsLogger.logEvent(
            OnboardingForkAnalytics(
                mapOf(
                    "eventaction" to "login",
                    "af_timeout_first_install" to input.appsflyerTimeout,
                )
            )
        )

        // On API 33 and above, notifications need a runtime permission, so login first goes
        // through the push screen; older versions go straight to auth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            navController.navigate("PUSH_NOTIFICATIONS")
        } else {
            navigateToAuth()
        }
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    /**
     * После push-шага — переход в авторизацию.
     */
    fun onNotificationScreenComplete() {
        navigateToAuth()
    }

    // Запускается не более одного раза за жизнь состояния.
    private fun navigateToAuth() {
        if (!hasNavigated) {
            // The flag is set before the coroutine is launched, so a second call that arrives
            // before the coroutine runs is ignored.
            hasNavigated = true
            // The coroutine runs in the composition scope and is cancelled if the host leaves
            // composition.
            scope.launch(block = OrganicNavHostStateNavigateToAuthClosure(this))
        }
    }
}
