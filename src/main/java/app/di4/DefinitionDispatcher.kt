/*
 * Builds one of several app objects for dependency injection, choosing the branch by the index
 * fixed at construction, so one class serves as the body of many Koin definitions and two insets
 * callbacks. Both arguments arrive as Any and each branch casts them to what it needs. In the
 * building branches, scope is a Koin Scope that supplies dependencies through get and
 * androidApplication, and parameters is a ParametersHolder read by position; in branches 11 and 12
 * they are an InsetsApplier and an Insets. Every branch except 11 and 12 constructs a new object
 * on each call.
 */
package app.di4

import android.app.NotificationManager
import android.content.Context
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.CheckTransactionStatusUseCase
import ru.evlarex.domain.payments.TriggerAfterPaymentUpdatesUseCase
import ru.evlarex.domain.pushes.GetPushTokenUseCase
import ru.evlarex.domain.socket.SocketConfig
import ru.evlarex.dorretro.app.GUIDProvider
import ru.evlarex.dorretro.managers.MindboxRepositoryImpl
import ru.evlarex.dorretro.managers.PaymentTransactionManagerImpl
import ru.evlarex.dorretro.managers.ScreenshotDelegate
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.evlarex.dorretro.presentation.pushes.PushStatusSenderImpl
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionHelper
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionViewModel
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.model.PromocodeCountDownTimer
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.core.ui.notification.NotificationManagerWrapperImpl
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.notification.RequestNotificationType
import ru.dorretro.performance.impl.PerformanceMonitoringImpl

/**
 * Shared body for several Koin definitions and insets callbacks, selected by [index].
 */
class DefinitionDispatcher(
    val index: Int,
) : Function2<Any, Any, Any> {
    /**
     * Returns the built object, or Unit for the insets branches. A cast throws ClassCastException
     * when the arguments do not match the branch, and Koin's get throws when the scope has no
     * definition for a requested type.
     */
    override fun invoke(scope: Any, parameters: Any): Any {
        return when (index) {
            0 -> {
                GUIDProvider()
            }
            // Example: with socketPort null and isSecureSocket true, socketPath becomes 443 and
            // isSecure is true; with isSecureSocket false it becomes 80.
            1 -> {
                // Each field resolves NetworkParamsHolder again; they agree only if that
                // definition returns the same instance or stable values.
                // With no server set the holder gives no host or port: the socket client's own
                // defaults (PusherOptions(): ws.pusherapp.com, port 443 with TLS, else 80) then.
                SocketConfig(
                    socketUrl = (scope as Scope)?.get<NetworkParamsHolder>()!!.socketHost ?: "ws.pusherapp.com",
                    socketPath = (scope as Scope)?.get<NetworkParamsHolder>()!!.socketPort?.toInt()
                        ?: if ((scope as Scope)?.get<NetworkParamsHolder>()!!.isSecureSocket) 443 else 80,
                    isSecure = (scope as Scope)?.get<NetworkParamsHolder>()!!.isSecureSocket,
                )
            }
            // The CoroutineScope type requested here is also injected into branches 6 and 9, so
            // all three receive whatever that definition provides.
            2 -> {
                NotificationStatusObserver(
                    context = (scope as Scope)?.androidContext()!!,
                    scope = (scope as Scope)?.get<CoroutineScope>()!!,
                    input = (scope as Scope)?.get<RequestNotificationType>()!!,
                    notificationManagerWrapper = (scope as Scope)?.get<NotificationManagerWrapper>()!!,
                    getPushTokenUseCase = (scope as Scope)?.get<GetPushTokenUseCase>()!!,
                )
            }
            3 -> {
                PromocodeCountDownTimer()
            }
            // The system service lookup is cast straight to NotificationManager, so a null result
            // makes this branch throw instead of building the wrapper.
            4 -> {
                NotificationManagerWrapperImpl(
                    notificationManager = (scope as Scope)?.androidApplication()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
                )
            }
            5 -> {
                PushStatusSenderImpl(
                    app = (scope as Scope)?.androidApplication()!!,
                    gson = (scope as Scope)?.get<Gson>()!!,
                    appsFlyerInitializer = (scope as Scope)?.get<AppsflyerInitializer>()!!,
                    analyticsLogger = (scope as Scope)?.get<AnalyticsLogger>()!!,
                )
            }
            // The lifecycle is not taken from the scope: the caller must pass it as the first
            // injection parameter, or elementAt fails.
            6 -> {
                ScreenshotDelegate(
                    activityLifecycle = (parameters as ParametersHolder).elementAt<Lifecycle>(0, Lifecycle::class),
                    application = (scope as Scope)?.androidApplication()!!,
                    appScope = (scope as Scope)?.get<CoroutineScope>()!!,
                )
            }
            // The view model comes from the caller as parameter 0, which ties the helper to the
            // instance passed at injection time.
            7 -> {
                TutorialScreenshotHelper(
                    viewModel = (parameters as ParametersHolder).elementAt<TutorialScreenshotViewModel>(0, TutorialScreenshotViewModel::class),
                )
            }
            // As in branch 7, position 0 of the parameters must hold a TutorialSelectionViewModel.
            8 -> {
                TutorialSelectionHelper(
                    viewModel = (parameters as ParametersHolder).elementAt<TutorialSelectionViewModel>(0, TutorialSelectionViewModel::class),
                )
            }
            9 -> {
                PaymentTransactionManagerImpl(
                    appScope = (scope as Scope)?.get<CoroutineScope>()!!,
                    checkTransactionStatusUseCase = (scope as Scope)?.get<CheckTransactionStatusUseCase>()!!,
                    analyticsLogger = (scope as Scope)?.get<AnalyticsLogger>()!!,
                    triggerAfterPaymentUpdatesUseCase = (scope as Scope)?.get<TriggerAfterPaymentUpdatesUseCase>()!!,
                )
            }
            // Gets the Application object as its context and the same NotificationManagerWrapper
            // type that branch 2 uses.
            10 -> {
                MindboxRepositoryImpl(
                    context = (scope as Scope)?.androidApplication()!!,
                    notificationManagerWrapper = (scope as Scope)?.get<NotificationManagerWrapper>()!!,
                )
            }
            // Here scope is the InsetsApplier receiver and parameters is the Insets, passed once
            // as the value and again after its label; branches 11 and 12 run the same call.
            11 -> {
                applyOuterInsets(scope as InsetsApplier<*>, "<this>", parameters as Insets, "insets", parameters as Insets)
                Unit
            }
            12 -> {
                applyOuterInsets(scope as InsetsApplier<*>, "<this>", parameters as Insets, "insets", parameters as Insets)
                Unit
            }
            else -> {
                // Any index outside 0 to 12, including a negative one, falls through to building a
                // PerformanceMonitoringImpl.
                PerformanceMonitoringImpl()
            }
        }
    }
}
