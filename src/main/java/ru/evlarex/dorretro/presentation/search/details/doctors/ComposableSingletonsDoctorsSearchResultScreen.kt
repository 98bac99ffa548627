/*
 * Holds four composable lambdas, each built once and kept in a field, that the doctors search
 * result screen uses as list item or row content. Three take a LazyItemScope and one takes a
 * RowScope. The progress and empty lambdas build their layout node the same way. They read a
 * measure policy, the composite key hash, the local map and the materialized modifier, then open
 * the node and write those values through Updater. Next they emit the children and close the node
 * with composer.r(). Every emitted element receives a modifier built from
 * SentryModifier.a("<anonymous>").
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import io.sentry.compose.SentryModifier
import outline.ComposerOutlines
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.icons.outlined.getInfo24
import ru.dorretro.core.compose.theme.NpTheme

object `ComposableSingletons$DoctorsSearchResultScreenKt` {
  // One-pixel spacer item.
  @JvmField
  val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(-1143786477, { scope: LazyItemScope, composer: Composer, changed: Int ->
    if ((changed and 0x11 == 16) && composer.j()) {
      // This path is taken only when changed has bit 0x10 set, bit 0x01 clear and composer.j() is
      // true. For example, changed = 16 gives 16 and 17 = 16. No element is emitted on this path.
      composer.F()
    } else {
      val tag: Modifier = SentryModifier.a("<anonymous>")
      // The spacer's size comes only from SizeKt.f(Modifier.Companion, 1f), and scope is never
      // read here.
      SpacerKt.a(composer, c.g(tag as ModifierNodeElement<*>, SizeKt.f(Modifier.Companion, 1f)))
    }
  }, false)

  // Centered progress indicator item.
  @JvmField
  val `lambda-2`: ComposableLambdaImpl = ComposableLambdaImpl(-614279761, { scope: LazyItemScope, composer: Composer, changed: Int ->
    val dirty: Int
    // When bits 2 and 4 of changed are both clear, the result of composer.M(scope) chooses 4 or 2
    // to OR in. For example, changed = 16 with M returning false gives dirty = 18.
    if (changed and 6 == 0) {
      dirty = changed or if (composer.M(scope)) 4 else 2
    } else {
      dirty = changed
    }

    // Mask 19 keeps bits 0x10, 0x02 and 0x01, and the result must be exactly 18. dirty = 18 can
    // take the F branch, while dirty = 20 gives 20 and 19 = 16 and falls through to emitting.
    if ((dirty and 19 == 18) && composer.j()) {
      composer.F()
    } else {
      val alignment: BiasAlignment = Alignment.Companion.e
      // The item modifier is derived from the received scope, so this content depends on the
      // LazyItemScope it is invoked with.
      val itemModifier: Modifier = a_2.a(scope, scope.b(Modifier.Companion))
      val boxModifier: Modifier = c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
          itemModifier)
      val policy: MeasurePolicy = BoxKt.d(alignment, false)
      val compositeKeyHash: Int = composer.I()
      val localMap: PersistentCompositionLocalMap = composer.n()
      val materialized: Modifier = ComposedModifierKt.d(composer, boxModifier)
      val nodeFactory = ComposeUiNode.Companion.b
      if (composer.k() == null) {
        ComposablesKt.a()
      }

      composer.D()
      if (composer.g()) {
        composer.E(nodeFactory)
      } else {
        composer.o()
      }

      // The node values are written in a fixed order: measure policy, then local map, then the key
      // hash when needed, and the materialized modifier last.
      Updater.b(composer, policy, ComposeUiNode.Companion.g)
      Updater.b(composer, localMap, ComposeUiNode.Companion.f)
      val setCompositeKeyHash = ComposeUiNode.Companion.i
      // The key hash is written when composer.g() is true or when composer.y() differs from the
      // hash read before the node was opened.
      if (composer.g() || composer.y() != compositeKeyHash) {
        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }

      Updater.b(composer, materialized, ComposeUiNode.Companion.d)
      // The indicator is the box's only child and receives just the tag modifier, so its position
      // comes from the box's alignment.
      NpCircularProgressIndicator(0.0F, 0, 0, 31, 0L, 0L, composer, SentryModifier.a("<anonymous>"))
      // This pairs with composer.D() above, and both branches of the node-opening step reach it.
      composer.r()
    }
  }, false)

  // Empty result item: image with an explanatory text between two weighted spacers.
  @JvmField
  val `lambda-3`: ComposableLambdaImpl = ComposableLambdaImpl(-1556323138, { scope: LazyItemScope, composer: Composer, changed: Int ->
    val dirty: Int
    // The same dirty computation is used as in the progress item, so the same values of changed
    // lead to skipping or emitting.
    if (changed and 6 == 0) {
      dirty = changed or if (composer.M(scope)) 4 else 2
    } else {
      dirty = changed
    }

    if ((dirty and 19 == 18) && composer.j()) {
      composer.F()
    } else {
      // The column spaces its children 8 apart and aligns them horizontally with
      // Alignment.Companion.n. The measure policy is then derived from these two values.
      val arrangement: Arrangement.SpacedAligned = Arrangement.g(8f)
      val alignment: BiasAlignment.Horizontal = Alignment.Companion.n
      val itemModifier: Modifier = a_2.a(scope, scope.b(Modifier.Companion))
      val columnModifier: Modifier = c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
          itemModifier)
      val policy: ColumnMeasurePolicy = ColumnKt.a(arrangement, alignment, composer, 54)
      val compositeKeyHash: Int = composer.I()
      val localMap: PersistentCompositionLocalMap = composer.n()
      val materialized: Modifier = ComposedModifierKt.d(composer, columnModifier)
      val nodeFactory = ComposeUiNode.Companion.b
      if (composer.k() == null) {
        ComposablesKt.a()
      }

      composer.D()
      if (composer.g()) {
        composer.E(nodeFactory)
      } else {
        composer.o()
      }

      Updater.b(composer, policy, ComposeUiNode.Companion.g)
      Updater.b(composer, localMap, ComposeUiNode.Companion.f)
      val setCompositeKeyHash = ComposeUiNode.Companion.i
      if (composer.g() || composer.y() != compositeKeyHash) {
        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }

      Updater.b(composer, materialized, ComposeUiNode.Companion.d)
      val columnScope: ColumnScopeInstance = ColumnScopeInstance.a
      val topSpacerTag: Modifier = SentryModifier.a("<anonymous>")
      // The top and bottom spacers get identical arguments, 1.0F and true, so they are built
      // symmetrically around the image and text.
      val topSpacerWeight: Modifier = columnScope.a(Modifier.Companion, 1.0F, true)
      SpacerKt.a(composer, c.g(topSpacerTag as ModifierNodeElement<*>, topSpacerWeight))
      val painter: Painter = PainterResources_androidKt.a(R.drawable.ic_store, 0, composer)
      val imageTag: Modifier = SentryModifier.a("<anonymous>")
      val fillWidth: Modifier = SizeKt.d(Modifier.Companion, 1.0F)
      val horizontalPadding = 16f
      // One horizontalPadding value of 16f is shared by the image and the text so that their side
      // insets match. The image additionally starts from a full-width modifier.
      val imagePadding: Modifier = PaddingKt.h(horizontalPadding, 0.0f, 2, fillWidth)
      ImageKt.a(painter, c.g(imageTag as ModifierNodeElement<*>, imagePadding), null, null,
          0.0f, null, composer, 432, 120)
      val text: String = StringResources_androidKt.d(composer, R.string.widget_not_result_text)
      val textStyle: TextStyle = NpTheme.getTypography(composer).body
      val textColor: Long = NpTheme.getColors(composer).textSecondary
      val textPadding: Modifier = PaddingKt.h(horizontalPadding, 0.0f, 2, Modifier.Companion)
      TextKt.b(
          text, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, textPadding),
          textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0,
          0, null, textStyle, composer, 48, 0, 65016)
      val bottomSpacerTag: Modifier = SentryModifier.a("<anonymous>")
      val bottomSpacerWeight: Modifier = columnScope.a(Modifier.Companion, 1.0F, true)
      SpacerKt.a(composer, c.g(bottomSpacerTag as ModifierNodeElement<*>, bottomSpacerWeight))
      // This closes the column after the bottom spacer, so all four children (two spacers, image
      // and text) belong to it.
      composer.r()
    }
  }, false)

  // Info icon shown inside the informer.
  @JvmField
  val `lambda-4`: ComposableLambdaImpl = ComposableLambdaImpl(-562835145, { scope: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x11 == 16) && composer.j()) {
      composer.F()
    } else {
      // The RowScope parameter is never read, so where the icon sits in the row is decided by the
      // caller's row.
      IconKt.b(
          getInfo24(), null,
          SentryModifier.a("<anonymous>"), 0L, composer, 48, 12
      )
    }
  }, false)
}
