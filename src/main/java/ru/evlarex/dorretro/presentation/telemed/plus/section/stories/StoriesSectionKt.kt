package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import io.sentry.compose.SentryModifier.sentryTag
import app.format.InteropHelpers
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileLambda
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ComposeSwitchLambda
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel
import ru.dorretro.core.compose.theme.NpTheme

// Tinted background image with a horizontal list of story cards on top
fun StoriesSection(
  stories: SnapshotStateList<StoryUiModel>,
  onStoryClick: (Int?) -> Unit,
  modifier: Modifier,
  composer: Composer,
  changed: Int
) {
  val impl: ComposerImpl = composer.i(782572375)
  // Bit 4 marks stories as changed and 2 as unchanged; 0x180 marks the click callback as static,
  // so only stories can force this body to rerun.
  val dirty = changed or (if (impl.M(stories)) 4 else 2) or 0x180
  val usedModifier: Modifier
  // 0x93 keeps the low bit and the stories and callback change bits; 146 means nothing changed, so
  // the body is skipped and the given modifier is passed on.
  if ((dirty and 0x93) == 146 && impl.j()) {
      impl.F()
      usedModifier = modifier
  } else {
      val companion = Modifier.Companion
      val boxModifier = c.g(Modifier.sentryTag("StoriesSection") as ModifierNodeElement<*>, companion)
      val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
      val keyHash = impl.P
      val localMap: PersistentCompositionLocalMap = impl.Q()
      val materialized = ComposedModifierKt.d(impl, boxModifier)
      val constructor = ComposeUiNode.Companion.b
      // Box node start: a fresh node is built while inserting, otherwise the existing node is
      // reused.
      impl.D()
      if (impl.O) {
          impl.E(constructor)
      } else {
          impl.o()
      }
      Updater.b(impl, policy, ComposeUiNode.Companion.g)
      Updater.b(impl, localMap, ComposeUiNode.Companion.f)
      val setKeyHash = ComposeUiNode.Companion.i
      // The key hash is written on insertion, or when the stored value differs from the current
      // one.
      if (impl.O || impl.y() != keyHash) {
          InteropHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
      }
      Updater.b(impl, materialized, ComposeUiNode.Companion.d)
      // The image fills the whole box and is tinted with the theme tint color, so it follows the
      // theme.
      val painter = PainterResources_androidKt.a(2131230851, 0, impl)
      val contentScale = ContentScale.Companion.g
      val imageModifier = SizeKt.d(companion, 1.0f)
      val filter: BlendModeColorFilter = ColorFilter.Companion.a(NpTheme.colors(impl).tintColor)
      ImageKt.a(
          painter,
          c.g(Modifier.sentryTag("StoriesSection") as ModifierNodeElement<*>, imageModifier),
          null,
          contentScale,
          0.0f,
          filter,
          impl,
          25008,
          40
      )
      val listModifier = Modifier.sentryTag("StoriesSection")
      val padding = 16f
      val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
      val spacing = Arrangement.g(8f)
      impl.N(-1633490746)
      // Stories changed exactly when their two dirty bits equal 4; only then is the item lambda
      // rebuilt.
      val storiesChanged = (dirty and 0xe) == 4
      var content = impl.y()
      // Rebuilding on a stories change keeps the list content from holding an outdated list.
      if (storiesChanged || content == Composer.Companion.a) {
          content = PublicProfileLambda(18, stories, onStoryClick)
          impl.q(content)
      }
      impl.U(false)
      LazyDslKt.c(
          listModifier,
          null,
          contentPadding,
          false,
          spacing,
          null,
          null,
          false,
          null,
          content as (LazyListScope) -> Unit,
          impl,
          24960,
          491
      )
      impl.U(true)
      usedModifier = companion
  }
  // The restart scope reruns this function with the same arguments when only this section is
  // invalidated.
  val scope: RecomposeScopeImpl? = impl.W()
  if (scope != null) {
        scope.d = ComposeSwitchLambda(stories, onStoryClick, usedModifier, changed, 12)
  }
}
