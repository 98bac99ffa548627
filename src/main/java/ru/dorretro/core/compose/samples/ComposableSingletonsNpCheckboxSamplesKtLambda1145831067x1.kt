package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.selection.ToggleableKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import app.ui.callbacks.StateSetter
import app.format.InteropHelpers
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpCheckboxSamplesKtLambda1145831067x1: Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if(changed and 3 != 2 || !composer.j()) {
      composer.N(1849434622)
      var rememberedState = composer.y()
      val empty = Composer.Companion.a
      if(rememberedState == empty) {
        rememberedState = SnapshotStateKt.g(true)
        composer.q(rememberedState)
      }
      val state = rememberedState as MutableState<Boolean>
      composer.H()
      // Fills the full width and enforces a minimum height of 56, giving the row a tap target
      // larger than the checkbox alone.
      val modifier = SizeKt.h(56f, 0.0f, 2, SizeKt.d(Modifier.Companion.a, 1.0f))
      val value = state.value
      val role = Role(1)
      composer.N(5004770)
      var rememberedCallback = composer.y()
      if(rememberedCallback == empty) {
        rememberedCallback = StateSetter(state, 11)
        composer.q(rememberedCallback)
      }
      val onValueChange = rememberedCallback as Function1<Boolean, Unit>
      composer.H()
      // The whole row toggles the state, the checkbox itself only displays it
      val toggleableModifier = ToggleableKt.b(modifier, value, role, onValueChange)
      val rowModifier = PaddingKt.h(16f, 0.0f, 2, toggleableModifier)
      val verticalAlignment = Alignment.Companion.k
      val policy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
      val compoundKeyHash = composer.I()
      val localMap = composer.n()
      val materializedModifier = ComposedModifierKt.d(composer, rowModifier)
      val factory = ComposeUiNode.Companion.b
      // Row content must be emitted through a UI applier; composer.k() being null means no applier
      // is attached and ComposablesKt.a() reports that invalid state.
      if(composer.k() == null) 
        ComposablesKt.a()
      composer.D()
      // On first insertion the node is created with the factory; on later passes the existing node
      // is reused, so the updaters below only push changed values.
      if(composer.g()) 
        composer.E(factory)
       else 
        composer.o()
      Updater.b<ComposeUiNode>(composer, policy, ComposeUiNode.Companion.g)
      Updater.b<ComposeUiNode>(composer, localMap, ComposeUiNode.Companion.f)
      val function = ComposeUiNode.Companion.i
      // The compound key hash is rewritten only when inserting or when it differs from the stored
      // one, avoiding redundant writes on every recomposition.
      if(composer.g() || composer.y() != compoundKeyHash) 
        InteropHelpers.emitKeyedContent(compoundKeyHash, composer, compoundKeyHash, function)
      Updater.b<ComposeUiNode>(composer, materializedModifier, ComposeUiNode.Companion.d)
      // The callback is null because the row owns toggling; giving the checkbox its own handler
      // would make a tap on it toggle twice or conflict with the row.
      NpCheckbox(state.value, null, null, false, null, composer, 48, 60)
      val style = NpTheme.getTypography(composer).body
      TextKt.b("Option selection", PaddingKt.j(Modifier.Companion.a, 16f, 0f, 0f, 0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65532)
      // Closes the node group opened above; it must pair with the start, or the slot table is left
      // unbalanced.
      composer.r()
    } else {
      composer.F()
    }
  }
}
