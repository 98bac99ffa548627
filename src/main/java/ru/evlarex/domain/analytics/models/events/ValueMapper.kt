package ru.evlarex.domain.analytics.models.events

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import app.di3.KoinDefinitionDispatcher as InstanceDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AppsflyerLogger
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.systems.AnalyticsSystem
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.payments.model.SuspendReasonAnswer
import ru.evlarex.domain.session.ThirdPartyAuthenticators
import ru.evlarex.domain.telemed.model.TutorialViewLog
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.app.FlavorSpecificModuleFlavorSpecificModuleLambdaInlinedFactoryOfDefaultClosure9x1
import ru.evlarex.dorretro.presentation.common.ThirdPartyAuthenticatorsImpl
import ru.evlarex.dorretro.presentation.common.init.AmplitudeInitializer
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.evlarex.dorretro.presentation.referral.ReferralLinkGenerator
import ru.dorretro.core.ui.DevSettingsProvider
import ru.dorretro.performance.koin.performanceModule

// Shared implementation of several single-argument lambdas; caseId selects which one runs.
class ValueMapper(val caseId: Int) : (Any?) -> Any? {
  /**
   * Each caseId runs its own body; an unknown caseId falls through to Unit, so a wrong id fails
   * silently instead of throwing.
   */
  override fun invoke(value: Any?): Any? {
    return when (caseId) {
      0 -> {
        // The cast throws ClassCastException if the argument's type does not match the case; every
        // typed case below behaves the same way.
        val answer = value as SuspendReasonAnswer
        "\"${answer.text}: ${answer.comment}\""
      }
      // Unlike cases 0 and 2, only the answer text is quoted and the comment is left out.
      1 -> {
        val answer = value as SuspendReasonAnswer
        "\"${answer.text}\""
      }
      2 -> {
        val answer = value as SuspendReasonAnswer
        "\"${answer.text}: ${answer.comment}\""
      }
      3 -> Unit
      4 -> Unit
      5 -> {
        val user = value as UserInfo
        // No caller builds ValueMapper(5) and UserInfo has no `profile`: the body read
        // `user.profile.value`, which cannot be built; the case returns Unit like the unused ones.
        Unit
      }
      6 -> {
        val user = value as UserInfo
        // As case 5 (`user.profile.value`).
        Unit
      }
      // Cases 7 and 8 read two different fields of the same TutorialViewLog.
      7 -> (value as TutorialViewLog).type
      8 -> (value as TutorialViewLog).count
      // No caller builds ValueMapper(9) or (10) and UserInfo has no `state` / `details`: the bodies
      // read `(value as UserInfo).state` and `.details`; both return Unit like the unused cases.
      9 -> {
        value as UserInfo
        Unit
      }
      10 -> {
        val info = value as UserInfo
        Unit
      }
      11 -> {
        val module = value as Module
        // Registered as a factory, so Koin builds a new DevSettingsProvider on every request.
        module.factory<DevSettingsProvider>(definition = InstanceDefinition(7).typed())
        Unit
      }
      12 -> {
        val module = value as Module
        // Bound to the ThirdPartyAuthenticators interface as well, so lookups by that interface
        // resolve to this implementation.
        module.factory<ThirdPartyAuthenticatorsImpl>(
          definition = FlavorSpecificModuleFlavorSpecificModuleLambdaInlinedFactoryOfDefaultClosure9x1()
        ) bind ThirdPartyAuthenticators::class
        module.single<FirebaseAnalytics>(definition = InstanceDefinition(8).typed())
        // The two AnalyticsSystem singletons differ only by qualifier; without the names their
        // registrations would clash.
        module.single<AnalyticsSystem>(named("ANALYTICS_FIREBASE"), definition = InstanceDefinition(9).typed())
        module.single<AppsflyerLogger>(definition = InstanceDefinition(10).typed())
        module.single<AppsflyerInitializer>(definition = InstanceDefinition(11).typed())
        module.single<AmplitudeInitializer>(definition = InstanceDefinition(12).typed())
        module.single<AppsflyerEventsFactory>(definition = InstanceDefinition(13).typed())
        module.single<AnalyticsSystem>(named("ANALYTICS_AMPLITUDE"), definition = InstanceDefinition(14).typed())
        module.single<AnalyticsLogger>(definition = InstanceDefinition(15).typed())
        module.factory<ReferralLinkGenerator>(definition = InstanceDefinition(16).typed())
        // Pulls the definitions of performanceModule into this module.
        module.includes(performanceModule)
        Unit
      }
      13 -> {
        val files = value as List<Document.File>
        // No caller builds ValueMapper(13) and Document.File has no `isUploaded`: the body was
        // `if (files.all { it.isUploaded }) listOf(Unit) else emptyList()`; it returns Unit.
        Unit
      }
      14 -> {
        val receiver = value as SemanticsPropertyReceiver
        // No caller builds ValueMapper(14); the obfuscated `receiver.a()` (a no-argument semantics
        // setter: heading, disabled, popup, ...) cannot be told from its shape, so it is not called.
        Unit
      }
      15 -> Unit
      16 -> {
        val clinic = value as Clinic
        // No caller builds ValueMapper(16) and Clinic has no `additionalServices`: the body was
        // `clinic.copy(services = clinic.services + clinic.additionalServices)`; it returns Unit.
        Unit
      }
      17 -> {
        val clinic = value as Clinic
        // No caller builds ValueMapper(17) and ClinicMapUtils has no `toMapItem` (nor does any map
        // item type exist): the body was `ClinicMapUtils.toMapItem(clinic)`; it returns Unit.
        Unit
      }
      18 -> Unit
      19 -> Unit
      20 -> {
        val model = value as ClinicDoctorsSelectionModel
        model.itemKey
      }
      21 -> "Doctor"
      22 -> Unit
      23 -> Unit
      24 -> Unit
      25 -> Unit
      26 -> Unit
      27 -> Unit
      28 -> Unit
      else -> Unit
    }
  }
}

/**
 * The shared definition dispatcher as a Koin definition of the type the module registers.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> InstanceDefinition.typed(): Scope.(ParametersHolder) -> T = { params -> this@typed(this, params) as T }
