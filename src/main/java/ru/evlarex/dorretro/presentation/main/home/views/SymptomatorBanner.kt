/*
 * Draws a rounded, clickable home-screen card from a StaticBanner and picks one of two layouts for
 * it. When expanded is true and the type is TEXT or BUTTON, the card holds BigBannerContent: a
 * title, a subtitle and a button. In every other case it holds SmallBannerContent: a title and an
 * extra-small button. Colors come from banner.color, using base for the background and secondary
 * for the accent, with theme colors as fallbacks. Titles are built by highlightedText, which
 * passes the accent color for the spans between ** markers.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ru.evlarex.domain.banners.model.BannerColor
import ru.evlarex.domain.banners.model.BannerType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.XSmallNpButton
import ru.dorretro.core.compose.icons.outlined.ArrowRight_16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers

/**
 * Stacks the title, a 4dp gap, the subtitle, a 12dp gap and a small button. The accent color
 * (color.secondary, or the theme primary when color or secondary is null) is used both for the
 * title spans and for the button container, and the button content is white.
 */
@Composable
internal fun BigBannerContent(
  title: String,
  subtitle: String,
  buttonLabel: String,
  color: BannerColor?,
  onClick: () -> Unit,
  modifier: Modifier
) {
  Column(
    modifier = modifier
  ) {
    val bigAccentColor =
      color?.secondary?.let(::Color) ?: NpTheme.colors.interactivePrimaryDefault
    Text(
      text = highlightedText(title, bigAccentColor),
      color = NpTheme.colors.textDefault,
      style = NpTheme.typography.title3Bold
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
      text = subtitle,
      color = NpTheme.colors.textDefault,
      style = NpTheme.typography.bodyRegular
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The label has weight(1f, fill = false), so it takes no more than the space left beside the
    // 8dp gap and the arrow. AutoSizeText on one line handles long labels, and a short label is
    // not stretched.
    SmallNpButton(
      onClick = onClick,
      colors = NpButtonDefaults.buttonColors(
        containerColor = color?.secondary?.let(::Color)
          ?: NpTheme.colors.interactivePrimaryDefault,
        contentColor = Color.White
      ),
      content = {
        val contentColor = LocalContentColor.current
        val contentTextStyle = NpTheme.typography.label1Regular
        AutoSizeText(
          text = buttonLabel,
          color = contentColor,
          style = contentTextStyle,
          maxLines = 1,
          modifier = Modifier
            .weight(1f, fill = false)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
          imageVector = ArrowRight_16,
          contentDescription = null
        )
      }
    )
  }
}

/**
 * The title is indented 16dp and the button only 4dp, with no spacer between them. The button
 * always uses danger colors whatever the banner color is, and only the title spans use the color
 * passed in.
 */
@Composable
internal fun SmallBannerContent(
  title: String,
  color: Color,
  buttonLabel: String,
  onClick: () -> Unit,
  modifier: Modifier
) {
  Column(
    modifier = modifier
  ) {
    Text(
      text = highlightedText(title, color),
      color = NpTheme.colors.textDefault,
      style = NpTheme.typography.title3Bold,
      modifier = Modifier
        .padding(start = 16.dp)
    )
    XSmallNpButton(
      onClick = onClick,
      modifier = Modifier
        .padding(start = 4.dp),
      colors = NpButtonDefaults.dangerButtonColors(),
      content = {
        val contentColor = LocalContentColor.current
        val contentTextStyle = NpTheme.typography.label1Regular
        AutoSizeText(
          text = buttonLabel,
          color = contentColor,
          style = contentTextStyle,
          maxLines = 1,
          modifier = Modifier
            .weight(1f, fill = false)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
          imageVector = ArrowRight_16,
          contentDescription = null
        )
      }
    )
  }
}

@Composable
internal fun SymptomatorBanner(
  banner: StaticBanner,
  onClick: () -> Unit,
  expanded: Boolean,
  modifier: Modifier
) {
  // clip comes before background and clickable, both of which use cornerShape, so the fill and the
  // click feedback stay inside the rounded corners. The whole card calls onClick.
  ConstraintLayout(
    modifier = modifier.fillMaxWidth().clip(
      cornerShape
    ).background(banner.color?.base?.let(::Color) ?: NpTheme.colors.backgroundSecondary, cornerShape).clickable(onClick = onClick)
  ) {
    val margin = 16.dp
    val bigBannerTitleRef = createRef()
    val smallBannerTitleRef = createRef()
    val descriptionRef = createRef()
    // For example, expanded=true with IMAGE gives false, so IMAGE always gets the small layout,
    // the same as any collapsed banner.
    val bannerWDesc = expanded && (banner.type == BannerType.TEXT || banner.type == BannerType.BUTTON)
    if (bannerWDesc) {
      when (banner.type) {
        BannerType.TEXT -> {
          // For TEXT the button is still drawn, but with an empty label and a no-op onClick.
          BigBannerContent(title = banner.title,
            subtitle = banner.text,
            buttonLabel = "",
            color = banner.color,
            onClick = {},
            modifier = Modifier.constrainAs(bigBannerTitleRef) {
              // preferredWrapContent sizes to the content but stays within the space between the
              // 16dp start and end margins.
              width = Dimension.preferredWrapContent
              linkTo(
                start = parent.start,
                startMargin = margin,
                end = parent.end,
                endMargin = margin,
              )
              top.linkTo(
                anchor = parent.top,
                margin = margin,
              )
            })

        }

        BannerType.BUTTON -> {
          BigBannerContent(title = banner.title,
            subtitle = banner.text,
            buttonLabel = banner.buttonText,
            color = banner.color,
            onClick = onClick,
            modifier = Modifier.constrainAs(bigBannerTitleRef) {
              width = Dimension.preferredWrapContent
              linkTo(
                start = parent.start,
                startMargin = margin,
                end = parent.end,
                endMargin = margin,
              )
              top.linkTo(
                anchor = parent.top,
                margin = margin,
              )
            })

        }

        // bannerWDesc is false for IMAGE, so this branch does nothing reachable.
        BannerType.IMAGE -> {}
      }
    }
    else {
      // The small layout also gets banner.buttonText and onClick. Its title color falls back to
      // the theme primary, like the big layout.
      SmallBannerContent(
        title = banner.title,
        color = banner.color?.secondary?.let(::Color)
          ?: NpTheme.colors.interactivePrimaryDefault,
        buttonLabel = banner.buttonText,
        onClick = onClick,
        modifier = Modifier.constrainAs(smallBannerTitleRef) {
          linkTo(
            start = parent.start,
            end = parent.end,
          )

          // descriptionRef is linked here but no composable in this layout is constrained to it.
          // goneMargin (16dp) applies in place of the 2dp margin when that target is gone.
          if (expanded) {
            top.linkTo(
              anchor = descriptionRef.top,
              margin = 2.dp,
              goneMargin = margin,
            )
          } else {
            centerVerticallyTo(parent)
          }
        })
    }
  }
}

/**
 * An Int argument is a percentage of the shorter side, so a 100dp-tall card gets 18dp corners.
 */
private val cornerShape = RoundedCornerShape(18)

/**
 * Builds an AnnotatedString by passing the text, the "**" marker and a color-only SpanStyle to
 * appendStyledBetweenMarkers.
 */
private fun highlightedText(text: String, color: Color) = buildAnnotatedString {
  appendStyledBetweenMarkers(
    text = text,
    marker = "**",
    spanStyle = SpanStyle(color = color)
  )
}
