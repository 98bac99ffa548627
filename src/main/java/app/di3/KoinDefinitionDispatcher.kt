/*
 * Implements a single two-argument function object whose fixed integer kind selects which of
 * several unrelated jobs invoke performs. Kinds 0 to 2 and 7 to 16 act as Koin definition bodies:
 * the receiver is the resolving Scope, dependencies come from get calls, and the built object is
 * returned. Kinds 3 and 6 compare two UserInfo snapshots and return a Boolean. Kinds 4 and 5 do
 * nothing. Every kind from 17 upward passes an InsetsApplier and Insets to applyOuterInsets. The
 * kind never changes after construction, so an instance always runs the same branch, and its
 * receiver and argument must match that branch's casts or a ClassCastException is thrown.
 */
package app.di3

import androidx.core.graphics.Insets
import androidx.lifecycle.SavedStateHandle

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.AppsflyerLogger
import ru.evlarex.domain.analytics.systems.AnalyticsSystem
import ru.evlarex.domain.appsflyer.AppsFlyerTrigger
import ru.evlarex.domain.banners.GetBannerPromocodeUseCase
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.home.GetVpnStatusUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCase
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.telemed.GetStatisticsUseCase
import ru.evlarex.domain.telemed.SignAgreementDocumentsUseCase
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.analytics.models.appsflyer.AppsflyerEventsFactoryImpl
import ru.evlarex.dorretro.analytics.systems.AmplitudeLogger
import ru.evlarex.dorretro.analytics.systems.AppsflyerLoggerImpl
import ru.evlarex.dorretro.analytics.systems.FirebaseLogger
import ru.evlarex.dorretro.app.AppScopeObserver
import ru.evlarex.dorretro.app.DevSettingsProviderImpl
import ru.evlarex.dorretro.presentation.common.init.AmplitudeInitializer
import ru.evlarex.dorretro.presentation.common.init.AmplitudeInitializerImpl
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializerImpl
import ru.evlarex.dorretro.presentation.referral.ReferralLinkGeneratorImpl
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.agreement.UserAgreementViewModel
import ru.dorretro.feature.subscription.change.ChangeTariffViewModel
import ru.dorretro.feature.subscription.manage.SubscriptionViewModel

/**
 * Shared two-argument callback: Koin definitions, user info comparators and
 * insets callbacks, selected by [kind].
 */
class KoinDefinitionDispatcher(@JvmField val kind: Int) : (Any?, Any?) -> Any {
    /**
     * The return type is Any because the branches return different things: a built object, a
     * Boolean or Unit. The argument is read only by branches 1 and 2, where it is the
     * ParametersHolder, and by the Boolean and insets branches. The definition branches ignore it.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any {
        return when (kind) {
            // Passes the Application plus twenty-one scope lookups, and their order must match the
            // SubscriptionViewModel constructor. If any of these types has no definition reachable
            // from this scope, Koin throws here and no view model is built.
            0 -> {
                val scope = receiver as Scope
                SubscriptionViewModel(
                    (scope.androidApplication()),
                    (scope.get<SavedStateHandle>()),
                    (scope.get<GetUserSubscriptionUseCase>()),
                    (scope.get<GetTariffsUseCase>()),
                    (scope.get<ResumeUserSubscriptionUseCase>()),
                    (scope.get<ResumeExtendedSubscriptionUseCase>()),
                    (scope.get<GetStatisticsUseCase>()),
                    (scope.get<GetPatientsUseCase>()),
                    (scope.get<CreateAppEventsUseCase>()),
                    (scope.get<GetCertificateDataUseCase>()),
                    (scope.get<GetUserCertificatesUseCase>()),
                    (scope.get<GetModerationStatusUseCase>()),
                    (scope.get<AnalyticsLogger>()),
                    (scope.get<CoroutineScope>()),
                    (scope.get<LogAnalyticsTransactionStartUseCase>()),
                    (scope.get<GetReferralInteractionUseCase>()),
                    (scope.get<GetBannerPromocodeUseCase>()),
                    (scope.get<GetStaticBannersUseCase>()),
                    (scope.get<GetInAppUseCase>()),
                    (scope.get<GetExtendedUserSubscriptionUseCase>()),
                    (scope.get<GetVpnStatusUseCase>()),
                    (scope.get<GetAppEventsUseCase>())
                )
            }

            1 -> {
                val scope = receiver as Scope
                // The destructuring takes the first parameter the caller supplied and casts it to
                // SubscriptionStartDestination. Koin raises an error if no parameter was passed or
                // if it has another type.
                val (destination: SubscriptionStartDestination) = argument as ParametersHolder
                ChangeTariffViewModel(
                    destination,
                    (scope.get<GetUserSubscriptionUseCase>()),
                    (scope.get<GetTariffsUseCase>()),
                    (scope.get<AnalyticsLogger>())
                )
            }

            2 -> {
                val scope = receiver as Scope
                // Follows the same pattern as branch 1: the AgreementBottomSheet must be the first
                // parameter given when this view model is requested.
                val (sheet: AgreementBottomSheet) = argument as ParametersHolder
                UserAgreementViewModel(
                    sheet,
                    (scope.get<SignAgreementDocumentsUseCase>())
                )
            }

            // Acts as an equality test on one field only. Snapshots with 3 and 3 appointments
            // count as equal even if their city or subscription differ. Both values must be
            // non-null UserInfo.
            3 -> (receiver as UserInfo).appointmentsTotal == (argument as UserInfo).appointmentsTotal
            // Kinds 4 and 5 are no-op callbacks that only return Unit.
            4 -> Unit
            5 -> Unit
            // Worked case: both users are in city 5, previous has a subscription and current has
            // none, so the result is false. If both are in city 5 and neither has a subscription,
            // the result is true whatever else differs.
            6 -> {
                val previous = receiver as UserInfo
                val current = argument as UserInfo
                // Same city and same presence of a subscription
                previous.city.id == current.city.id &&
                    (previous.subscription == null) == (current.subscription == null)
            }

            // Uses neither receiver nor argument, and each call constructs a new
            // DevSettingsProviderImpl.
            7 -> DevSettingsProviderImpl()
            // Uses the static FirebaseAnalytics.getInstance with the scope's Android context.
            // Branch 9 resolves a FirebaseAnalytics from the scope, which is the type this kind
            // returns.
            8 -> FirebaseAnalytics.getInstance((receiver as Scope).androidContext())
            9 -> FirebaseLogger(((receiver as Scope).get<FirebaseAnalytics>()))
            10 -> AppsflyerLoggerImpl(((receiver as Scope).get<AppsFlyerTrigger>()))
            // AppScopeObserver.scope.value is read once, when this definition runs. The
            // initializer therefore receives whatever value was current at that moment and does
            // not see later changes to the holder.
            11 -> {
                val scope = receiver as Scope
                AppsflyerInitializerImpl(
                    AppScopeObserver.scope.value,
                    scope.androidApplication(),
                    (scope.get<AppDataSourcePrefs>()),
                    (scope.get<CreateAppEventsUseCase>())
                )
            }

            12 -> AmplitudeInitializerImpl((receiver as Scope).androidApplication())
            // Resolves whichever AnalyticsLogger the scope binds, so events built by this factory
            // go through that shared logger.
            13 -> AppsflyerEventsFactoryImpl(((receiver as Scope).get<AnalyticsLogger>()))
            // Takes the AmplitudeInitializer from the scope instead of constructing one, so the
            // logger uses the instance the scope supplies.
            14 -> AmplitudeLogger(((receiver as Scope).get<AmplitudeInitializer>()))
            15 -> {
                val scope = receiver as Scope
                // Spreads three systems into one vararg in a fixed order: the Firebase-qualified
                // system, the Amplitude-qualified system, then the AppsflyerLogger.
                // AppsflyerLogger compiles inside an AnalyticsSystem array, so it is a subtype of
                // AnalyticsSystem. The two qualifier strings must match the names used where those
                // systems are registered, or the lookup fails.
                AnalyticsLoggerImpl(
                    *arrayOf<AnalyticsSystem>(
                        (scope.get<AnalyticsSystem>(named("ANALYTICS_FIREBASE"))),
                        (scope.get<AnalyticsSystem>(named("ANALYTICS_AMPLITUDE"))),
                        (scope.get<AppsflyerLogger>())
                    )
                )
            }

            // Needs only the Android context from the scope.
            16 -> ReferralLinkGeneratorImpl((receiver as Scope).androidContext())
            17 -> {
                // Kinds 17 and up all forward the receiver and the same Insets object twice, then
                // return Unit, and only the label string differs between them. Kinds 17 and 24 use
                // the status-bar label, 21 uses the system-bars label, and every other kind uses
                // the navigation-bars label.
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }

            18 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            19 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            20 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            21 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplySystemBarsInsets", insets, "insets", insets)
                Unit
            }

            22 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            23 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            24 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyStatusBarInsets", insets, "insets", insets)
                Unit
            }

            25 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            26 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            27 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            28 -> {
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }

            else -> {
                // Any kind not matched above, including negative values and numbers past 28, lands
                // here as a navigation-bars insets callback. A mistyped kind therefore shows up
                // only as a ClassCastException on the receiver or argument.
                val insets = argument as Insets
                applyOuterInsets(receiver as InsetsApplier<*>, "\$this\$doOnApplyNavigationBarsInsets", insets, "insets", insets)
                Unit
            }
        }
    }
}
