/*
 * Composable content of the banner's constraint layout. It draws the banner image and then one of
 * two text blocks, chosen by expanded. Each element is placed by a constraint object remembered in
 * the composition and rebuilt only when its key changes. The key is expanded for the image and the
 * first reference for the text block. Two references created on the layout scope link the text
 * block to the image.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.background
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.SingletonAsyncImageKt
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure5(val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onClick: () -> Unit,
    val banner: StaticBanner,
    val expanded: Boolean,
    val onClose: () -> Unit) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // For example, changed = 6 (binary 110) has low bits 0x2. When composer.j() is also true,
    // composer.F() runs and the whole body is skipped.
    if ((changed and 0x3) == 0x2 && composer.j()) {
      composer.F()
    } else {
      state.value = Unit
      // The value is captured before scope.g() so it can be compared with scope.b at the end of
      // the pass.
      val previousCount = scope.b
      scope.g()
      composer.N(-1498980787)
      // both references are created on this scope
      scope.f()
      // The first reference positions the image. The second positions the text block, whose
      // constraints are built against the first.
      val refToolTipOnlyRight = scope.e()
      val refToolTipOnlyLeft = scope.e()
      val imageLink = banner.imageLink
      val painter = previewPainter(R.drawable.img_banner_placeholder, 0, composer)
      val contentScale = ContentScale.Companion.a
      // Clip and background use the same cornerShape, so the fill stays inside the clipped
      // outline.
      val borderContent = Modifier.clip(cornerShape)
        .background(NpTheme.getColors(composer).bannerBackground, cornerShape)
      composer.N(5004770)
      // The stored CompactConstraints is reused. A new one is built and stored through composer.q
      // only when composer.b(expanded) is true or the slot holds Composer.Companion.a.
      val invalid = composer.b(expanded)
      var remembered = composer.y()
      if (invalid || remembered === Composer.Companion.a) {
        remembered = CompactConstraints(expanded)
        composer.q(remembered)
      }
      val compactConstraints = remembered as (ConstrainScope) -> Unit
      composer.H()
      val imageModifier = ConstraintLayoutScope.d(borderContent,
        refToolTipOnlyRight, compactConstraints)
      SingletonAsyncImageKt.b(imageLink, c.g(
        SentryModifier.a("SymptomatorBanner") as ModifierNodeElement<*>,
        imageModifier),
        painter, null, null,
        null, contentScale, 0.0F, null, composer, 48, 6, 31728)
      // When expanded is true, this shows SmallBannerContent placed by BigBannerConstraints. When
      // it is false, it shows BigBannerContent1 placed by SmallBannerConstraints.
      if (expanded) {
        composer.N(-1498260906)
        val bannerColor = banner.color
        val argb = bannerColor?.argb
        // If banner.color or its argb is null, color stays null and the theme's bannerBackground
        // is used instead. For example, argb 0xFF336699 becomes Color(0xFF336699.toInt()).
        val color: Color? = if (argb != null) Color(argb.toInt()) else null
        composer.N(1060050423)
        val brushColor = color ?: NpTheme.getColors(composer).bannerBackground
        composer.H()
        val sentryModifier = SentryModifier.a("SymptomatorBanner")
        composer.N(5004770)
        // The constraints are keyed on the image reference, so BigBannerConstraints is rebuilt
        // only when composer.M reports a change or nothing is stored yet.
        val refChanged = composer.M(refToolTipOnlyRight)
        var rememberedConstraints = composer.y()
        if (refChanged || rememberedConstraints === Composer.Companion.a) {
          rememberedConstraints = BigBannerConstraints(refToolTipOnlyRight)
          composer.q(rememberedConstraints)
        }
        val bigConstraints = rememberedConstraints as (ConstrainScope) -> Unit
        composer.H()
        val contentModifier = ConstraintLayoutScope.d(Modifier, refToolTipOnlyLeft, bigConstraints)
        SmallBannerContent(banner.title,
          brushColor, banner.buttonText, onClose,
          c.g(sentryModifier as ModifierNodeElement<*>, contentModifier), composer, 0)
        composer.H()
      } else {
        composer.N(-1497572923)
        val sentryModifier = SentryModifier.a("SymptomatorBanner")
        composer.N(5004770)
        val refChanged = composer.M(refToolTipOnlyRight)
        var rememberedConstraints = composer.y()
        if (refChanged || rememberedConstraints === Composer.Companion.a) {
          rememberedConstraints = SmallBannerConstraints(refToolTipOnlyRight)
          composer.q(rememberedConstraints)
        }
        val smallConstraints = rememberedConstraints as (ConstrainScope) -> Unit
        composer.H()
        val contentModifier = ConstraintLayoutScope.d(Modifier, refToolTipOnlyLeft, smallConstraints)
        // This branch passes banner.color as it is, with no theme fallback, unlike the expanded
        // branch.
        BigBannerContent1(banner.title, banner.text, banner.buttonText,
          banner.color, onClose,
          c.g(sentryModifier as ModifierNodeElement<*>, contentModifier),
          composer, 0)
        composer.H()
      }
      composer.H()
      // onClick reaches composer.t only in passes where scope.b differs from the value captured
      // before scope.g().
      if (scope.b != previousCount) {
        composer.t(onClick)
      }
    }
  }
}
