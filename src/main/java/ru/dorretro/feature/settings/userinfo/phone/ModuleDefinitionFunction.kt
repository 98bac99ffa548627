/*
 * Acts as one two-argument function object whose integer selector picks one of many small bodies.
 * Some apply window insets as padding, some return keys for list items, some restart composable
 * screens with a Composer, and the rest build objects from a Koin Scope and, in one case, caller
 * parameters. Each case casts its arguments to the types it expects, so an argument of the wrong
 * type throws ClassCastException. The selector is the only state, fixed at construction, so one
 * instance always runs the same body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.settings.userinfo.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import com.android.installreferrer.api.InstallReferrerClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.evlarex.data.koin.DataModules
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.appsflyer.AppsFlyerTrigger
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.AppScopeObserver
import ru.evlarex.dorretro.app.NetworkParamsHolderImpl
import ru.evlarex.dorretro.app.StartupAnalyticObserver
import ru.evlarex.dorretro.app.coil.NpSingletonImageLoaderFactory
import ru.evlarex.dorretro.managers.CrashlyticsImpl
import ru.evlarex.dorretro.managers.RemoteConfigInteractorImpl
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLoggerImpl
import ru.evlarex.dorretro.presentation.common.init.AmplitudeInitializer
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.model.SharedBuildConfig
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceScreen
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel
import ru.dorretro.feature.subscription.manage.SubscriptionScreen
import ru.dorretro.feature.subscription.model.ReceiptBlockUiModel
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortViewModel
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsScreen
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsScreen
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Shared body of several two-argument lambdas (inset handlers, list keys,
 * recomposition restarts and Koin definitions); [kind] selects which one runs.
 */
class ModuleDefinitionFunction(val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored; only the selector matters.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Arguments a case does not need are ignored. For example, selector 5 with a
     * ReceiptBlockUiModel as the second argument returns that model's name whatever the first
     * argument is, and selector 14 returns a copy of the list passed second.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Selectors 0, 7, 9, 10, 11 and 12 run the same body. The first argument must be an
            // InsetsApplier and the second an Insets, and Unit is returned because the function
            // type requires a value.
            0 -> {
                val insets = second as Insets
                (first as InsetsApplier<*>).applyPadding(insets)
                return Unit
            }
            1 -> {
                // Restart lambdas for composables pass updateChangedFlags(1), forcing the screen
                // to recompose with its changed flags refreshed; the screen runs through a
                // composable lambda, which takes the composer and flags.
                composableLambdaInstance(0, false) @Composable { BackOfferRepurchaseSavePriceScreen() }.invoke(first as Composer, updateChangedFlags(1))
                return Unit
            }
            // The first argument is not read here; the benefit model's video resource id serves as
            // the result.
            2 -> {
                return (second as ExtendedSubscriptionLandingBenefitUiModel).videoResId
            }
            // Selectors 3, 6 and 8 hand back the first argument unchanged, so it must already be
            // an Int; a boxed Long or null would throw instead of converting.
            3 -> {
                return first as Int
            }
            4 -> {
                // Same restart path as selector 1, but it draws the subscription management
                // screen.
                composableLambdaInstance(0, false) @Composable { SubscriptionScreen() }.invoke(first as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                return (second as ReceiptBlockUiModel).name
            }
            6 -> {
                return first as Int
            }
            7 -> {
                val insets = second as Insets
                (first as InsetsApplier<*>).applyPadding(insets)
                return Unit
            }
            8 -> {
                return first as Int
            }
            9 -> {
                (first as InsetsApplier<*>).applyPadding(second as Insets)
                return Unit
            }
            10 -> {
                val insets = second as Insets
                (first as InsetsApplier<*>).applyPadding(insets)
                return Unit
            }
            11 -> {
                val insets = second as Insets
                (first as InsetsApplier<*>).applyPadding(insets)
                return Unit
            }
            12 -> {
                val insets = second as Insets
                (first as InsetsApplier<*>).applyPadding(insets)
                return Unit
            }
            13 -> {
                // Same restart path as selector 1, for the related-symptoms screen.
                composableLambdaInstance(0, false) @Composable { RelatedSymptomsScreen() }.invoke(first as Composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                // toList builds a new list, so later changes to the caller's list are not seen
                // through the returned value.
                return (second as List<*>).toList()
            }
            15 -> {
                // Only the Existing subtype is accepted here, and any other suggestion throws.
                // Selector 16 takes any SymptomatorSuggestUiModel and uses its itemKey.
                return (second as SymptomatorSuggestUiModel.Existing).id
            }
            16 -> {
                return (second as SymptomatorSuggestUiModel).itemKey
            }
            17 -> {
                // Same restart path as selector 1, for the symptoms screen.
                composableLambdaInstance(0, false) @Composable { SymptomsScreen() }.invoke(first as Composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val scope = first as Scope
                // Each validator lookup must yield a key-value pair, because mapOf takes pairs.
                // The first map holds only the NotEmpty validator, while the second holds NotEmpty
                // and Date. Two string resources are read from the Android context, and each
                // unnamed get resolves by the type of the constructor parameter it fills.
                return PatientFormSymptomatorShortViewModel(
                    scope.androidApplication(),
                    scope.androidContext().getString(R.string.patient_form_gender),
                    mapOf(scope.get(named(KoinValidatorsType.NotEmpty))),
                    mapOf(
                        scope.get(named(KoinValidatorsType.NotEmpty)),
                        scope.get(named(KoinValidatorsType.Date))
                    ),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.androidContext().getString(R.string.validation_required_field),
                    scope.get()
                )
            }
            19 -> {
                val scope = first as Scope
                // A new client is built from the Android context on every call; this body does not
                // connect it.
                return InstallReferrerClient.newBuilder(scope.androidContext()).build()
            }
            20 -> {
                val scope = first as Scope
                // This returns whatever the scope yields for the initializer, typed as the trigger
                // interface. If the initializer is registered once as a single, both lookups reach
                // the same object.
                val trigger: AppsFlyerTrigger = scope.get<AppsflyerInitializer>()
                return trigger
            }
            21 -> {
                val scope = first as Scope
                // The same pattern as selector 20, applied to the Amplitude initializer and
                // trigger.
                val trigger: AmplitudeTrigger = scope.get<AmplitudeInitializer>()
                return trigger
            }
            22 -> {
                val scope = first as Scope
                scope.androidApplication()
                return CrashlyticsImpl()
            }
            23 -> {
                val scope = first as Scope
                // The application comes first and every other argument is an unnamed lookup typed
                // by its constructor parameter. Each type therefore needs exactly one matching
                // definition, or resolution fails.
                return StartupAnalyticObserver(
                    scope.androidApplication(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            24 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The three values read from params come from the caller at resolution time, not
                // from the container. The remaining arguments come from the scope, so resolving
                // this definition without parameters fails.
                return AppointmentByCallFeedbackLoggerImpl(
                    scope.androidApplication(),
                    params.get(),
                    params.get(),
                    params.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            25 -> {
                // Neither argument is read, and each call builds a fresh object from fixed literal
                // values.
                return SharedBuildConfig(
                    "1.53.0-google",
                    "1.53.0-google",
                    "https://smartcaptcha.yandexcloud.net/webview?sitekey=YOUR_SMARTCAPTCHA_SITE_KEY&test=true&invisible=true",
                    "v134",
                    210
                )
            }
            26 -> {
                // Both arguments are ignored, and every call returns the same shared scope held by
                // AppScopeObserver.
                return AppScopeObserver.appScope
            }
            27 -> {
                val scope = first as Scope
                // The image loader needs the HTTP client registered under the IMAGE qualifier; an
                // unqualified client would not satisfy this lookup.
                return NpSingletonImageLoaderFactory(scope.get(named(DataModules.OkHttpClient.IMAGE)))
            }
            28 -> {
                val scope = first as Scope
                // The application plus two more instances are resolved by type from the scope.
                return RemoteConfigInteractorImpl(scope.androidApplication(), scope.get(), scope.get())
            }
            else -> {
                // Any selector not listed above, including negative values or values above 28,
                // builds a new NetworkParamsHolderImpl without reading either argument.
                return NetworkParamsHolderImpl()
            }
        }
    }
}
