/*
 * Emits the children of a profile card inside a ConstraintLayout scope, in this order: a box
 * holding titleContent, a column holding nameContent then subtitleContent, a box holding
 * topContent and a box holding footer. Each child's modifier starts from
 * SentryModifier.a("ProfileCard") and attaches one of the four references from scope.f() with a
 * constraint lambda kept in a composer slot and rebuilt only when its inputs report a change. Slot
 * content runs under provided values built from ProfileCardColors and, for the text slots, from
 * NpTheme. scope.b is compared before and after emission to decide whether onChanged is recorded.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Holds the inputs captured for one ConstraintLayout body; topContent and footer may be null,
 * while the title, name and subtitle lambdas are always present.
 */
class ProfileCardProfileCardInlinedConstraintLayoutClosure5(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onChanged: () -> Unit,
    val padding: PaddingValuesImpl,
    val topContent: ComposableLambdaImpl?,
    val footer: ComposableLambdaImpl?,
    val colors: ProfileCardColors,
    val titleContent: ComposableLambdaImpl,
    val nameContent: ComposableLambdaImpl,
    val subtitleContent: ComposableLambdaImpl,
) : Function2<Composer, Int, kotlin.Unit> {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    // The body runs unless the low two bits of changed are 2 and the composer is skipping; for
    // example changed = 2 with skipping true jumps to the group end and keeps the previous
    // children.
    if((changed and 3) != 2 || !composer.skipping) {
      state.value = kotlin.Unit
      val scope = scope
      // scope.b is read before g() is called, so the check after the children compares against the
      // value from before this pass.
      val helpersHashCode = scope.b
      scope.g()
      // This N call is closed by the H after the footer box; each inner N/H pair brackets one
      // remembered slot or the optional footer call.
      composer.N(-1169140143)
      // cRef, cRef2, cRef4 and cRef3 become the references of the title box, the column, the
      // top-content box and the footer box, in emission order.
      val (cRef, cRef2, cRef3, cRef4) = scope.f()
      // The direction's ordinal is fed to changed() in every constraint check that also uses
      // padding, so switching between left-to-right and right-to-left rebuilds those constraint
      // lambdas.
      val layoutDirection: LayoutDirection = composer.consume(CompositionLocalsKt.n)
      val rowTag = SentryModifier.a("ProfileCard")
      composer.N(-1633490746)
      // ProfileCardTopConstraints is rebuilt only when composer.M(padding) or the direction check
      // returns true, or the slot still holds Composer.Companion.a; otherwise the instance stored
      // in the previous composition is reused, so the same lambda object reaches the modifier.
      val paddingChanged = composer.M(padding) or composer.changed(layoutDirection.ordinal)
      var topSlot = composer.rememberedValue()
      val `object` = Composer.Companion.a
      if(paddingChanged || topSlot == `object`) {
        topSlot = ProfileCardTopConstraints(padding, layoutDirection)
        composer.updateRememberedValue(topSlot)
      }
      val topConstraints = topSlot as Function1<ConstrainScope, Unit>
      composer.H()
      val rowModifier = androidx.compose.material3.c.g(rowTag as ModifierNodeElement<*>,
          ConstraintLayoutScope.d(Modifier, cRef, topConstraints))
      val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
      val currentCompositeKeyHash = composer.compoundKeyHash
      val defaultLocalsMap = composer.currentCompositionLocalMap
      val sentryModifier = ComposedModifierKt.d(composer, rowModifier)
      val constructor = ComposeUiNode.Companion.b
      if(composer.applier == null) ComposablesKt.a()
      composer.D()
      // Each of the four children repeats this node sequence: a new node from constructor while
      // inserting, the existing one otherwise, then Updater.b calls for the measure policy, the
      // locals map and the modifier, the slot content and endNode.
      if(composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
      Updater.b(composer, defaultLocalsMap, ComposeUiNode.Companion.f)
      // The key hash is written only on insertion or when the remembered value differs from
      // currentCompositeKeyHash, so an unchanged child skips that update.
      if(composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
        ComposeNodeHelper.InteropHelpers.emitKeyedContent(currentCompositeKeyHash,
          composer, currentCompositeKeyHash,
          ComposeUiNode.Companion.i)
      }
      Updater.b(composer, sentryModifier, ComposeUiNode.Companion.d)
      // titleContent runs through ProfileCardContentWrapper, which can skip it, inside a provider
      // call whose provided value is built from colors.c.
      CompositionLocalKt.a(ContentColorKt.a.b(colors.c(composer).value), ComposableLambdaKt.c(1206558811, true, ProfileCardContentWrapper(titleContent), composer),
          composer, 56)
      composer.endNode()
      val arrangement = Arrangement.a
      val arrangement2 = Arrangement.g(8)
      composer.N(-1224400529)
      val constLayoutReference = cRef4
      val constLayoutReference2 = cRef
      val paddingValues = padding
      val constLayoutReference3 = cRef3
      // The column's constraints are keyed on cRef, cRef3, padding and direction, matching the
      // startRef, endRef, padding and direction handed to ProfileCardRowConstraints.
      val z = composer.M(constLayoutReference2) or composer.M(constLayoutReference3) or composer.M(paddingValues)
      val layoutDirection2 = layoutDirection
      val z2 = composer.changed(layoutDirection2.ordinal) or z
      var nextSlot = composer.rememberedValue()
      if(z2 || nextSlot == `object`) {
        nextSlot = ProfileCardRowConstraints(constLayoutReference2, constLayoutReference3, paddingValues,
            layoutDirection2)
        composer.updateRememberedValue(nextSlot)
      }
      val anon = nextSlot as Function1<ConstrainScope, Unit>
      composer.H()
      val columnModifier = androidx.compose.material3.c.g(SentryModifier.a("ProfileCard") as ModifierNodeElement<*>,
          ConstraintLayoutScope.d(Modifier, cRef2, anon))
      val columnPolicy = ColumnKt.a(arrangement2, Alignment.Companion.m, composer, 6)
      val currentKey2 = composer.compoundKeyHash
      val currentKey3 = composer.currentCompositionLocalMap
      val modifiedMod2 = ComposedModifierKt.d(composer, columnModifier)
      if(composer.applier == null) ComposablesKt.a()
      composer.D()
      if(composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.b(composer, columnPolicy, ComposeUiNode.Companion.g)
      Updater.b(composer, currentKey3, ComposeUiNode.Companion.f)
      if(composer.inserting || composer.rememberedValue() != currentKey2) {
        ComposeNodeHelper.InteropHelpers.emitKeyedContent(currentKey2, composer,
            currentKey2, ComposeUiNode.Companion.i)
      }
      Updater.b(composer, modifiedMod2, ComposeUiNode.Companion.d)
      // nameContent comes first in the column, with values from colors.b and
      // NpTheme.b(composer).j; subtitleContent follows with colors.e and NpTheme.b(composer).o.
      CompositionLocalKt.b(arrayOf<ProvidedValue<*>>(ContentColorKt.a.b(colors.b(composer).value), TextKt.a.b(NpTheme.b(composer).j)),
          ComposableLambdaKt.c(99524811, true, ProfileCardPaddedContent(nameContent), composer),
          composer, 56)
      CompositionLocalKt.b(arrayOf<ProvidedValue<*>>(ContentColorKt.a.b(colors.e(composer).value), TextKt.a.b(NpTheme.b(composer).o)),
          ComposableLambdaKt.c(2085937218, true, ProfileCardProfileCardClosure7x4x2(subtitleContent), composer),
          composer, 56)
      composer.endNode()
      val rowTag2 = SentryModifier.a("ProfileCard")
      composer.N(-1224400529)
      val anchorChanged = composer.M(padding) or composer.M(cRef) or composer.changed(layoutDirection.ordinal)
      // topContent is part of this key, so switching it between null and a lambda rebuilds the
      // top-content constraints; the box itself is emitted either way.
      val contentChanged = anchorChanged or composer.M(topContent)
      var topContentSlot = composer.rememberedValue()
      if(contentChanged || topContentSlot == `object`) {
        topContentSlot = ProfileCardProfileCardClosure7x5x1(padding, cRef, layoutDirection, topContent)
        composer.updateRememberedValue(topContentSlot)
      }
      val topContentConstraints = topContentSlot as Function1<ConstrainScope, Unit>
      composer.H()
      val rowModifier2 = androidx.compose.material3.c.g(rowTag2 as ModifierNodeElement<*>,
          ConstraintLayoutScope.d(Modifier, cRef4, topContentConstraints))
      val measurePolicy2 = BoxKt.d(Alignment.Companion.a, false)
      val currentKey4 = composer.compoundKeyHash
      val currentKey5 = composer.currentCompositionLocalMap
      val modifiedMod3 = ComposedModifierKt.d(composer, rowModifier2)
      if(composer.applier == null) ComposablesKt.a()
      composer.D()
      if(composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.b(composer, measurePolicy2, ComposeUiNode.Companion.g)
      Updater.b(composer, currentKey5, ComposeUiNode.Companion.f)
      if(composer.inserting || composer.rememberedValue() != currentKey4) {
        ComposeNodeHelper.InteropHelpers.emitKeyedContent(currentKey4,
          composer, currentKey4,
          ComposeUiNode.Companion.i)
      }
      Updater.b(composer, modifiedMod3, ComposeUiNode.Companion.d)
      CompositionLocalKt.b(arrayOf<ProvidedValue<*>>(ContentColorKt.a.b(colors.f(composer).value), TextKt.a.b(NpTheme.b(composer).o)),
          ComposableLambdaKt.c(-382741550, true, ProfileCardProfileCardClosure7x6x1(topContent), composer),
          composer, 56)
      composer.endNode()
      val rowModifier3 = SentryModifier.a("ProfileCard")
      composer.N(-1633490746)
      val z3 = composer.M(constLayoutReference)
      // Footer constraints depend only on cRef4 and footer, not on padding or direction.
      val z4 = composer.M(footer) or z3
      var linkageData = composer.rememberedValue()
      if(z4 || linkageData == `object`) {
        linkageData = ProfileCardProfileCardClosure7x7x1(constLayoutReference, footer)
        composer.updateRememberedValue(linkageData)
      }
      val expr2 = linkageData as Function1<ConstrainScope, Unit>
      composer.H()
      val rowModifier4 = androidx.compose.material3.c.g(rowModifier3 as ModifierNodeElement<*>,
          ConstraintLayoutScope.d(Modifier, cRef3, expr2))
      val measurePolicy3 = BoxKt.d(Alignment.Companion.a, false)
      val currentKey6 = composer.compoundKeyHash
      val currentKey7 = composer.currentCompositionLocalMap
      val modifiedMod4 = ComposedModifierKt.d(composer, rowModifier4)
      if(composer.applier == null) ComposablesKt.a()
      composer.D()
      if(composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.b(composer, measurePolicy3, ComposeUiNode.Companion.g)
      Updater.b(composer, currentKey7, ComposeUiNode.Companion.f)
      if(composer.inserting || composer.rememberedValue() != currentKey6) {
        ComposeNodeHelper.InteropHelpers.emitKeyedContent(currentKey6,
          composer, currentKey6,
          ComposeUiNode.Companion.i)
      }
      Updater.b(composer, modifiedMod4, ComposeUiNode.Companion.d)
      composer.N(-380086405)
      // With a null footer the box at cRef3 is still emitted, just empty; the N and H calls
      // surround the optional call either way.
      footer?.invoke(composer, 0)
      composer.H()
      composer.endNode()
      composer.H()
      // Helpers changed during this composition: notify once it is applied
      if(scope.b != helpersHashCode) {
        // recordSideEffect defers onChanged until this composition is applied, so it never runs
        // during composition itself.
        composer.recordSideEffect(onChanged)
      }
    } else {
      // Skipping keeps all four children and their remembered constraint lambdas from the previous
      // composition.
      composer.skipToGroupEnd()
    }
  }
}
