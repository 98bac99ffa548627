/*
 * Builds the content of a bottom sheet for a Web2AppState: a drag handle, an optional image, a
 * styled title and description lines, and then either a promo card or a single button, both wired
 * to the same onButtonClick. Web2AppScreen picks the branch by the state's subtype: Common adds
 * the image above the title, and Promo replaces the plain button with PromoContent. PromoContent
 * stacks a gradient card, a vector label and a column of texts, scrollable instruction cards and a
 * bonuses button inside one Box, with insets derived from the two PaddingValues it receives. The
 * label vector is built on first composition and kept in the file-level labelIcon, so later
 * compositions reuse it. Every element carries a sentryTag of "Web2AppScreen" or "Promo".
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.domain.banners.model.standardize
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.shadowSurface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecorationDefaults
import ru.dorretro.core.ui.compose.component.BottomSheetHandle
import ru.dorretro.core.ui.compose.component.BottomSheetTitle
import ru.dorretro.core.ui.compose.component.button.NpBonusesButton
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

// Label icon, built once on first use
private var labelIcon: ImageVector? = null

/**
 * Lays out the sheet top to bottom in one full-width Column. Title and description come from every
 * state, while the image appears only for Web2AppState.Common and PromoContent only for
 * Web2AppState.Promo. onDismiss goes only to the handle, and onButtonClick goes to whichever
 * button is shown.
 */
@Composable
internal fun Web2AppScreen(
  state: Web2AppState,
  onDismiss: () -> Unit,
  onButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
) {

  // One remembered parser instance is reused across recompositions and serves as a remember key
  // below, so the parsed texts are rebuilt whenever it changes.
  val styledXmlParser = rememberStyledXmlTextParser()
  Column(
    modifier = modifier
      .fillMaxWidth()
      .sentryTag("Web2AppScreen")
  ) {

    // Puts a gap of BottomSheetDecorationDefaults.HandleSpacing above the handle.
    Spacer(
      modifier = Modifier
        .height(BottomSheetDecorationDefaults.HandleSpacing)
        .sentryTag("Web2AppScreen")
    )

    // The handle is centered horizontally and is the only element given onDismiss.
    BottomSheetHandle(
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .sentryTag("Web2AppScreen"),
      onDismiss = onDismiss,
    )

    // The type check only decides whether the image appears; the image reads no field of state.
    if (state is Web2AppState.Common) {
      // fillMaxWidth followed by wrapContentWidth and width(244.dp) centers a 244dp-wide image in
      // the full row, because wrapContentWidth centers horizontally by default. The model,
      // placeholder and error all point to the same drawable.
      AsyncImage(
        modifier = Modifier
          .padding(
            top = 8.dp
          )
          .fillMaxWidth()
          .wrapContentWidth()
          .width(244.dp)
          .sentryTag("Web2AppScreen"),
        placeholder = painterResource(R.drawable.img_promo_blur),
        error = painterResource(R.drawable.img_promo_blur),
        model = R.drawable.img_promo_blur,
        contentDescription = "",
      )
    }

    // Keyed on the parser and the title, so the standardized title is parsed again only when one
    // of them changes. A recomposition with the same title reuses the cached AnnotatedString.
    val titleAnnotatedString = remember(styledXmlParser, state.title) {
      styledXmlParser.toAnnotatedString(state.title.standardize())
    }

    // The title sits 16dp below the image, or below the handle when there is no image, with 16dp
    // on each side.
    BottomSheetTitle(
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
        )
        .sentryTag("Web2AppScreen"),
      text = titleAnnotatedString,
    )

    // Stacks the description lines with 4dp between them. An empty description list leaves only
    // the column's 8dp top padding.
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 8.dp,
          end = 16.dp,
        )
        .sentryTag("Web2AppScreen")
    ) {
      state.description.forEach {
        // A remember inside the loop is matched by its position, so the string key makes a
        // position reparse when its text changes, for example when lines are reordered or
        // replaced.
        val text = remember(styledXmlParser, it) { styledXmlParser.toAnnotatedString(it.standardize()) }
        // Every description line uses the same color and body1 style; the per-line styling comes
        // only from the parsed markup.
        Text(
          modifier = Modifier.sentryTag("Web2AppScreen"),
          text = text,
          color = NpTheme.colors.secondaryBlack,
          style = NpTheme.typography.body1,
        )
      }
    }

    // Promo passes two paddings. padding insets the gradient card within the full width, and
    // contentPadding insets the texts inside the card, so text ends up 16 + 16 = 32dp from each
    // side and 24 + 20 = 44dp below the top of the card's Box.
    if (state is Web2AppState.Promo) {
      PromoContent(
        promo = state,
        onButtonClick = onButtonClick,
        modifier = Modifier
          .fillMaxWidth()
          .sentryTag("Web2AppScreen"),
        padding = PaddingValues(
          start = 16.dp,
          top = 24.dp,
          end = 16.dp,
          bottom = 0.dp
        ),
        contentPadding = PaddingValues(
          start = 16.dp,
          top = 20.dp,
          end = 16.dp,
          bottom = 20.dp
        )
      )
    } else {
      // Non-promo states get a plain full-width button 32dp below the description. Its content is
      // produced by Web2AppScreenWeb2AppScreenClosure1x2(state) and invoked with the button's
      // content scope as receiver.
      NpButton(
        onClick = onButtonClick,
        modifier = Modifier
          .padding(
            start = 16.dp,
            top = 32.dp,
            end = 16.dp,
          )
          .fillMaxWidth()
          .sentryTag("Web2AppScreen"),
        content = { Web2AppScreenWeb2AppScreenClosure1x2(state)(this) },
      )
    }

    // Closes the sheet with a 16dp bottom gap in both branches.
    Spacer(
      modifier = Modifier
        .height(16.dp)
        .sentryTag("Web2AppScreen")
    )
  }
}

/**
 * Draws the promo card. The Box is sized by its Column and Icon, because matchParentSize does not
 * take part in measuring. padding places the card inside the Box, and contentPadding places the
 * texts inside the card. The two must be changed together, since every text inset below adds one
 * to the other.
 */
@Composable
private fun PromoContent(
  promo: Web2AppState.Promo,
  onButtonClick: () -> Unit,
  modifier: Modifier,
  padding: PaddingValues,
  contentPadding: PaddingValues,
) {

  Box(
    modifier = modifier.sentryTag("Promo")
  ) {
    // matchParentSize followed by padding makes the gradient fill the Box minus padding; with the
    // values from the call, the card starts 24dp down, sits 16dp in from each side and reaches the
    // bottom. Infinite offsets resolve to the edges of the drawing area, so the gradient runs from
    // the top-right corner to the bottom-left corner. The first 35% of that span stays the solid
    // bonuses color.
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(padding)
        .background(
          brush = Brush.linearGradient(
            0.35f to NpTheme.colors.bonuses,
            1f to Color(0xFF87BAFF),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
          ),
          shape = RoundedCornerShape(16.dp),
        )
        .sentryTag("Promo")
    )

    // The elvis reads the cached labelIcon, and the vector is built only while that is null; also
    // stores the result, so the path data below runs once unless labelIcon is reset. The 57-unit
    // viewport matches the 57dp default size. Aligned TopEnd with the same padding as the card,
    // the label sits at the card's top-end corner, and the offset of 4dp right and 4dp up makes it
    // hang over that corner. Color.Unspecified keeps the vector's own colors instead of tinting
    // it.
    Icon(
      imageVector = labelIcon ?: ImageVector.Builder(
        name = "Label",
        defaultWidth = 57.dp,
        defaultHeight = 57.dp,
        viewportWidth = 57f,
        viewportHeight = 57f
      ).apply {
        // Paths are painted in declaration order, so the white paths at the end are drawn on top
        // of the filled shapes declared before them.
        path(
          fill = SolidColor(Color(0xFFB54E4E)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(3.646f, 4.016f)
          verticalLineTo(1.766f)
          curveTo(3.646f, 1.351f, 3.982f, 1.016f, 4.396f, 1.016f)
          horizontalLineTo(6.646f)
          verticalLineTo(4.016f)
          horizontalLineTo(3.646f)
          close()
        }
        path(
          fill = SolidColor(Color(0xFFB54E4E)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(52.998f, 53.471f)
          verticalLineTo(50.471f)
          horizontalLineTo(55.998f)
          verticalLineTo(52.721f)
          curveTo(55.998f, 53.135f, 55.663f, 53.471f, 55.248f, 53.471f)
          horizontalLineTo(52.998f)
          close()
        }

        path(
          fill = SolidColor(Color(0xFFFF7777)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(55.278f, 27.236f)
          lineTo(29.772f, 1.845f)
          curveTo(28.975f, 1.039f, 28.092f, 0.774f, 26.926f, 0.841f)
          horizontalLineTo(4.388f)
          curveTo(3.846f, 0.841f, 3.321f, 1.492f, 3.897f, 2.04f)
          lineTo(54.706f, 52.892f)
          curveTo(55.375f, 53.582f, 56f, 53.471f, 56f, 52.93f)
          verticalLineTo(30.136f)
          curveTo(56f, 28.965f, 56f, 28.033f, 55.278f, 27.236f)
          close()
        }

        path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(45.527f, 35.995f)
          lineTo(47.086f, 34.429f)
          lineTo(47.123f, 34.959f)
          lineTo(45.761f, 33.605f)
          curveTo(45.331f, 33.177f, 45.031f, 32.737f, 44.86f, 32.285f)
          curveTo(44.689f, 31.833f, 44.655f, 31.39f, 44.758f, 30.956f)
          curveTo(44.86f, 30.522f, 45.097f, 30.118f, 45.469f, 29.745f)
          curveTo(45.854f, 29.357f, 46.271f, 29.113f, 46.718f, 29.013f)
          curveTo(47.175f, 28.913f, 47.638f, 28.95f, 48.105f, 29.123f)
          curveTo(48.572f, 29.296f, 49.023f, 29.599f, 49.458f, 30.032f)
          lineTo(51.598f, 32.162f)
          lineTo(46.661f, 37.124f)
          lineTo(45.527f, 35.995f)
          close()
          moveTo(42.387f, 32.871f)
          lineTo(45.39f, 32.319f)
          lineTo(46.553f, 33.476f)
          lineTo(43.599f, 34.077f)
          lineTo(42.387f, 32.871f)
          close()
          moveTo(47.453f, 34.06f)
          lineTo(49.829f, 31.671f)
          lineTo(49.817f, 32.251f)
          lineTo(48.555f, 30.996f)
          curveTo(48.229f, 30.671f, 47.903f, 30.497f, 47.578f, 30.475f)
          curveTo(47.257f, 30.457f, 46.949f, 30.597f, 46.653f, 30.894f)
          curveTo(46.366f, 31.183f, 46.227f, 31.487f, 46.238f, 31.808f)
          curveTo(46.248f, 32.128f, 46.414f, 32.448f, 46.735f, 32.768f)
          lineTo(48.025f, 34.052f)
          lineTo(47.453f, 34.06f)
          close()
        }
        path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(36.451f, 26.965f)
          lineTo(41.388f, 22.003f)
          lineTo(42.529f, 23.139f)
          lineTo(39.313f, 26.371f)
          lineTo(44.897f, 25.494f)
          lineTo(45.975f, 26.566f)
          lineTo(41.038f, 31.529f)
          lineTo(39.903f, 30.4f)
          lineTo(43.112f, 27.175f)
          lineTo(37.536f, 28.044f)
          lineTo(36.451f, 26.965f)
          close()
        }
        path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(30.065f, 20.612f)
          lineTo(35.002f, 15.649f)
          lineTo(36.143f, 16.785f)
          lineTo(32.137f, 20.812f)
          lineTo(34.349f, 23.012f)
          lineTo(38.355f, 18.986f)
          lineTo(39.496f, 20.121f)
          lineTo(34.559f, 25.083f)
          lineTo(30.065f, 20.612f)
          close()
          moveTo(33.168f, 25.787f)
          lineTo(34.48f, 24.468f)
          lineTo(34.46f, 24.985f)
          lineTo(33.418f, 23.948f)
          lineTo(34.349f, 23.012f)
          lineTo(36.199f, 24.853f)
          lineTo(34.224f, 26.838f)
          lineTo(33.168f, 25.787f)
          close()
        }
        path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(27.797f, 18.356f)
          lineTo(28.629f, 14.429f)
          lineTo(30.114f, 14.793f)
          lineTo(29.102f, 19.654f)
          lineTo(27.797f, 18.356f)
          close()
          moveTo(24.572f, 15.147f)
          lineTo(29.509f, 10.185f)
          lineTo(30.65f, 11.32f)
          lineTo(25.713f, 16.282f)
          lineTo(24.572f, 15.147f)
          close()
          moveTo(27.369f, 13.952f)
          lineTo(28.321f, 12.995f)
          lineTo(30.051f, 14.716f)
          lineTo(29.098f, 15.673f)
          lineTo(27.369f, 13.952f)
          close()
          moveTo(29.628f, 15.495f)
          lineTo(28.699f, 14.316f)
          lineTo(32.777f, 13.436f)
          lineTo(33.989f, 14.642f)
          lineTo(29.628f, 15.495f)
          close()
        }
        path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = Butt,
          strokeLineJoin = Miter,
          strokeLineMiter = 4f,
          pathFillType = NonZero
        ) {
          moveTo(17.937f, 8.546f)
          lineTo(25.086f, 5.785f)
          lineTo(26.221f, 6.913f)
          lineTo(23.502f, 14.083f)
          lineTo(22.297f, 12.884f)
          lineTo(24.841f, 6.697f)
          lineTo(25.295f, 7.149f)
          lineTo(19.114f, 9.717f)
          lineTo(17.937f, 8.546f)
          close()
          moveTo(20.101f, 8.583f)
          lineTo(21.274f, 8.015f)
          lineTo(23.826f, 10.554f)
          lineTo(23.27f, 11.736f)
          lineTo(20.101f, 8.583f)
          close()
        }
      }.build().also { labelIcon = it },
      contentDescription = null,
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(padding)
        .offset(4.dp, (-4).dp)
        .sentryTag("Promo"),
      tint = Color.Unspecified,
    )

    // This full-width column sets the Box's height. Its children get no outer padding of their
    // own, so every inset inside it is computed from padding and contentPadding.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .sentryTag("Promo"),
    ) {
      // Start and end are resolved with the current layout direction, so in right-to-left layouts
      // the text insets swap sides together with the card.
      val layoutDirection = LocalLayoutDirection.current
      // The horizontal inset adds the outer and inner padding on each side; with the call's
      // values, 16 + 16 = 32dp, which keeps the text 16dp inside the card edges.
      val horizontalPadding = PaddingValues(
        start = contentPadding.calculateStartPadding(layoutDirection) + padding.calculateStartPadding(layoutDirection),
        end = contentPadding.calculateEndPadding(layoutDirection) + padding.calculateEndPadding(layoutDirection),
      )

      Text(
        text = pluralStringResource(R.plurals.web2app_days_left, promo.daysLeft, promo.daysLeft),
        color = NpTheme.colors.onBonus,
        style = NpTheme.typography.headline1,
        modifier = Modifier
          .padding(
            horizontalPadding.plus(
              PaddingValues(top = contentPadding.calculateTopPadding() + padding.calculateTopPadding())
            )
          )
          .sentryTag("Promo")
      )

      // Places the subtitle 8dp under the days-left line, with the same side insets.
      Text(
        modifier = Modifier
          .padding(
            horizontalPadding.plus(
              PaddingValues(top = 8.dp)
            )
          )
          .sentryTag("Promo"),
        text = promo.contentTitle,
        color = Color.White,
        style = NpTheme.typography.body2,
      )

      // The scroll state is remembered so the row's scroll position survives recomposition.
      val scrollState = rememberScrollState()

      // horizontalScroll comes before padding, so the 32dp side insets are part of the scrolled
      // content. The first card starts aligned with the text, and after scrolling to the end the
      // last card keeps the same trailing gap. Cards are spaced 8dp apart and aligned to their
      // tops.
      Row(
        modifier =
        Modifier
          .horizontalScroll(scrollState)
          .padding(
            horizontalPadding.plus(
              PaddingValues(top = 12.dp)
            )
          )
          .sentryTag("Promo"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // The color is read during composition and captured here, because the drawBehind lambda
        // below runs in the draw phase.
        val bonusesColor = NpTheme.colors.bonuses
        // Adds one fixed-width 140dp card per instruction, numbered from its index. An empty list
        // leaves an empty row that still carries its 12dp top padding.
        promo.instructions.forEachIndexed { index, item ->
          Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
              .width(140.dp)
              .shadowSurface(
                18.dp,
                NpTheme.colors.buttonBackground,
                RoundedCornerShape(16.dp),
                null
              )
              .padding(16.dp)
              .sentryTag("Promo"),
          ) {
            // The number shown is index + 1, so the first card reads 1. size(28.dp) comes before
            // drawBehind, so the default circle is centered with a 28dp diameter, and
            // wrapContentSize afterwards centers the digit inside it.
            Text(
              text = (index + 1).toString(),
              color = Color.White,
              style = NpTheme.typography.caption2,
              modifier = Modifier
                .size(28.dp)
                .drawBehind {
                  // drawCircle without a radius or center uses half the smaller side and the
                  // center of the 28dp square.
                  drawCircle(
                    color = bonusesColor
                  )
                }
                .wrapContentSize()
                .sentryTag("Promo")
            )

            // The instruction text wraps within the card's fixed width, after the card's 16dp
            // inner padding.
            Text(
              modifier = Modifier.sentryTag("Promo"),
              text = item,
              color = NpTheme.colors.secondaryBlack,
              style = NpTheme.typography.caption2
            )
          }
        }
      }

      // The bottom inset uses only contentPadding's bottom, 20dp. The card itself reaches the Box
      // bottom, because padding's bottom is 0dp in the only call, so the button keeps 20dp of
      // gradient below it. heightIn keeps the button at least 56dp tall while letting it grow with
      // its content, and points is shown alongside buttonText.
      NpBonusesButton(
        text = promo.buttonText,
        points = promo.points,
        onClick = onButtonClick,
        colors = NpButtonDefaults.bonusesButtonColors(),
        modifier = Modifier
          .padding(
            horizontalPadding
              .plus(PaddingValues(top = 20.dp))
              .plus(PaddingValues(bottom = contentPadding.calculateBottomPadding()))
          )
          .heightIn(min = 56.dp)
          .fillMaxWidth()
          .sentryTag("Promo")
      )
    }
  }
}
