/*
 * Wraps two-argument callbacks from several features in one function object, with [arity] choosing
 * the branch. Most arities only cast an (Int, PopularLink) pair, or arity 8 a patient model with a
 * diary model, and return Unit. Arity 22 applies outer system-bar insets, arities 23 and 24 build
 * contracts from Koin scope and parameter arguments, and arity 25 upward renders one Compose
 * preview each through a Composer. The file-level suppression allows references to members that
 * normal Kotlin visibility rules would reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.Insets
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.booking.applyOuterInsets
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProviderGetKoinModulesClosure1x1x1
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProviderGetKoinModulesClosure1x2x1
import ru.dorretro.feature.onboarding.form.auth.FormAuthMobileIdBottomSheetPreview
import ru.dorretro.feature.onboarding.form.auth.otp.FormLoginOtpPreview
import ru.dorretro.feature.settings.userinfo.email.EditEmailScreenPreview
import ru.dorretro.feature.settings.userinfo.name.EditNameScreenPreview
import ru.dorretro.feature.settings.userinfo.password.EditPasswordScreenPreview

// Groups small two-argument callbacks from several features; [arity] selects the one to run.
class FullScreenFunction2(private val arity: Int) : (Any?, Any?) -> Any {

  /**
   * Drops its first argument and keeps only the arity, so FullScreenFunction2(7, 3) behaves the
   * same as FullScreenFunction2(3).
   */
  constructor(unusedTag: Int, arity: Int) : this(arity)

  /**
   * Every branch casts both arguments first, so a wrong type or an unexpected null throws before
   * any side effect runs. Only arities 23 and 24 return something other than Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any {
    when (arity) {
      // Arities 0 to 7 and 9 to 21 share this shape: cast to Int and PopularLink, then return
      // Unit.
      0 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      1 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      2 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      3 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      4 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      5 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      6 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      7 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      8 -> {
        // Arity 8 is the only case taking a patient model together with a diary model.
        p1 as InAppContentPatientUiModel
        p2 as InAppContentPatientDiaryUiModel
        return Unit
      }
      9 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      10 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      11 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      12 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      13 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      14 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      15 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      16 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      17 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      18 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      19 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      20 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      21 -> {
        p1 as Int
        p2 as PopularLink
        return Unit
      }
      22 -> {
        p1 as InsetsApplier<*>
        p2 as Insets
        // Passes the applier and the insets on to applyOuterInsets, together with the parameter
        // name strings. This branch returns Unit whatever that call does.
        applyOuterInsets(p1, "\$this\$doOnApplySystemBarsInsets", p2, "insets", p2)
        return Unit
      }
      23 -> {
        // The scope and parameters are only type-checked and play no part in the result, so each
        // call builds a new contract around a new closure instance.
        p1 as Scope
        p2 as ParametersHolder
        return ChangeCityCountryContract(FakeOnboardingDataProviderGetKoinModulesClosure1x1x1())
      }
      24 -> {
        p1 as Scope
        p2 as ParametersHolder
        return WhereFilterContract(FakeOnboardingDataProviderGetKoinModulesClosure1x2x1())
      }
      25 -> {
        val composer = p1 as Composer
        p2 as Int
        // updateChangedFlags(1) passes the forced-recompose bit, so the preview always redraws;
        // the incoming p2 flags are ignored. The preview is entered through the compiled
        // (Composer, Int) form of a composable lambda.
        val changed = updateChangedFlags(1)
        // The composable lambda is created anew on each invoke and runs straight away in the
        // caller's composition.
        val content: @Composable () -> Unit = { FormAuthMobileIdBottomSheetPreview() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        return Unit
      }
      26 -> {
        // Uses the same forced-recompose entry as arity 25, here for the OTP login preview.
        val composer = p1 as Composer
        p2 as Int
        val changed = updateChangedFlags(1)
        val content: @Composable () -> Unit = { FormLoginOtpPreview() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        return Unit
      }
      27 -> {
        val composer = p1 as Composer
        p2 as Int
        val changed = updateChangedFlags(1)
        val content: @Composable () -> Unit = { EditEmailScreenPreview() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        return Unit
      }
      28 -> {
        val composer = p1 as Composer
        p2 as Int
        val changed = updateChangedFlags(1)
        val content: @Composable () -> Unit = { EditNameScreenPreview() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        return Unit
      }
      else -> {
        // Every arity above 28 or below 0 lands here and renders the password edit preview, with
        // the same forced flag as arity 25.
        val composer = p1 as Composer
        p2 as Int
        val changed = updateChangedFlags(1)
        val content: @Composable () -> Unit = { EditPasswordScreenPreview() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        return Unit
      }
    }
  }
}
