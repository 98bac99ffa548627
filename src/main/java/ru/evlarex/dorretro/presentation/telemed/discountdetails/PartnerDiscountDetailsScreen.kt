/*
 * Renders the details page of a partner discount with Compose. PartnerDiscountDetailsScreen builds
 * a scaffold whose top bar and body come from closure functions fed with the UI state and the
 * callbacks. DiscountDetailsContent lays out one scrolling column. It holds a bordered header with
 * a logo, a discount badge and either a promo code panel or an upper button. Below that come an
 * optional tooltip, optional markdown sections for usage and terms, and a lower button that only
 * appears with an active subscription. The promo code and its loading flag are read from state
 * holders on the data object, so changes to them recompose the column.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.domain.telemed.model.PartnerDiscountCardTag
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountDefaults
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * The header's background and border both use this one shape, so the fill and the outline follow
 * the same 24dp corners.
 */
private val DiscountDetailsHeaderShape = RoundedCornerShape(24.dp)

/**
 * The caller's modifier is applied after the sentry tag and before fillMaxSize, scroll and
 * padding. Because contentPadding comes after verticalScroll, that padding scrolls with the
 * content. The default colors come from the discount's own color.
 */
@Composable
internal fun DiscountDetailsContent(
  data: PartnerDiscountDetailsData,
  onUpperButtonClick: () -> Unit,
  onDownButtonClick: () -> Unit,
  onPromoCodeChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues,
  colors: PartnerDiscountColors = PartnerDiscountDefaults.getColors(data.discountModel.color)
) {
  // One Markwon instance is remembered here and shared by both markdown sections.
  val markwon = rememberMarkwon(MarkwonFactory.MarkwonColors.ALTERNATE)
  val discount = data.discountModel
  // When the tooltip is null, no tooltip row is drawn.
  val tooltip = discount.setting?.tooltip

  Column(
    modifier = Modifier
      .sentryTag("DiscountDetailsContent")
      .then(modifier)
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(contentPadding)
  ) {
    // Both values are read through property delegation from state holders, so a new promo code or
    // a change in loading status recomposes this column.
    val promoCode by data.promoCode
    val promoCodeIsLoading by data.promoCodeIsLoading

    // onPromoCodeChange is passed as the header's copy callback, so the copy action reports the
    // code string through it.
    DiscountDetailsHeader(
      model = discount,
      hasActiveSubscription = data.hasActiveSubscription,
      onUpperButtonClick = onUpperButtonClick,
      onCopyClick = onPromoCodeChange,
      promoCode = promoCode,
      promoCodeIsLoading = promoCodeIsLoading,
      modifier = Modifier.sentryTag("DiscountDetailsContent").fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp)
    )

    if (tooltip != null) {
      // The icon is shown only for the PHARMACY tag. Text and pill use the light pair from the
      // discount palette.
      DiscountTooltip(
        text = tooltip,
        contentColor = colors.onBackgroundLightColor,
        backgroundColor = colors.backgroundLightColor,
        hasIcon = discount.tag == PartnerDiscountCardTag.PHARMACY,
        modifier = Modifier.sentryTag("DiscountDetailsContent").padding(start = 16.dp, top = 16.dp)
      )
    }

    // Titles and markdown bodies share this modifier, so each gets the same 16dp side and top
    // inset with no bottom padding. The gap between blocks comes only from the top padding.
    val textModifier = Modifier.sentryTag("DiscountDetailsContent")
      .padding(start = 16.dp, top = 16.dp, end = 16.dp)

    // Each section appears only when its text is non-null, and its title and body always appear
    // together.
    discount.setting?.howToUse?.let { info ->
      SectionTitle(
        text = stringResource(R.string.discount_how_use),
        modifier = textModifier
      )
      MarkdownText(
        text = info,
        markwon = markwon,
        modifier = textModifier
      )
    }

    discount.setting?.termsConditions?.let { info ->
      SectionTitle(
        text = stringResource(R.string.discount_limitations),
        modifier = textModifier
      )
      MarkdownText(
        text = info,
        markwon = markwon,
        modifier = textModifier
      )
    }

    // The lower button needs both an active subscription and a non-null downButton text. Its label
    // is built by the closure from the discount.
    if (data.hasActiveSubscription) {
      discount.setting?.downButton?.text?.let {
        NpButton(
          onClick = onDownButtonClick,
          modifier = Modifier.sentryTag("DiscountDetailsContent")
            .padding(start = 16.dp, top = 28.dp, end = 16.dp),
          colors = NpButtonDefaults.tonalButtonColors(),
          content = { PartnerDiscountDetailsScreenDiscountDetailsContentClosure1x1(discount)(this) }
        )
      }
    }

    // The column has no bottom padding of its own apart from contentPadding, so this spacer keeps
    // 16dp below the last element.
    Spacer(modifier = Modifier.sentryTag("DiscountDetailsContent").height(16.dp))
  }
}

/**
 * A heading in the theme's text color and subtitle style, used above each markdown section.
 */
@Composable
private fun SectionTitle(
  text: String,
  modifier: Modifier = Modifier
) {
  Text(
    text = text,
    modifier = Modifier.sentryTag("DiscountDetailsHeader").then(modifier),
    color = NpTheme.colors.text,
    style = NpTheme.typography.subtitles
  )
}

/**
 * Shows the promo code panel when promoCode is non-null and the upper button otherwise. Without a
 * subscription, that button is disabled but still visible.
 */
@Composable
private fun DiscountDetailsHeader(
  model: PartnerDiscountCardUiModel,
  hasActiveSubscription: Boolean,
  onUpperButtonClick: () -> Unit,
  onCopyClick: (String) -> Unit,
  promoCode: PartnerDiscountDetailsPromoCodeUiModel?,
  promoCodeIsLoading: Boolean,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = Modifier
      .sentryTag("DiscountDetailsHeader")
      .then(modifier)
      .background(NpTheme.colors.surfaceBackgroundPrimary, DiscountDetailsHeaderShape)
      .border(1.dp, NpTheme.colors.layoutPrimary, DiscountDetailsHeaderShape)
      .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    Row(
      modifier = Modifier.sentryTag("DiscountDetailsHeader").fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The logo sits in a fixed 136 by 56dp box. ContentScale.Fit scales it down to fit while
      // keeping its aspect ratio.
      AsyncImage(
        model = model.iconUrl,
        modifier = Modifier.sentryTag("DiscountDetailsHeader").size(width = 136.dp, height = 56.dp),
        contentScale = ContentScale.Fit,
        contentDescription = null,
      )

      // The badge appears only when setting.discount is non-null. Color.Unspecified draws the gift
      // icon in its own colors, with no tint.
      model.setting?.discount?.let { value ->
        SmallInformer(
          leadingIcon = {
            Icon(
              painter = painterResource(R.drawable.gift_wrap_60_20),
              contentDescription = null,
              tint = Color.Unspecified
            )
          },
          border = BorderStroke(1.dp, NpTheme.colors.accentsGreen),
          content = { PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x1x1x1(value)(this) }
        )
      }
    }

    if (promoCode != null) {
      // The panel content is built from the promo code and the copy callback, so copying goes back
      // to the caller with the code string.
      Surface(
        modifier = Modifier.sentryTag("DiscountDetailsHeader").fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = NpTheme.colors.surfaceBackgroundTertiary,
        contentColor = NpTheme.colors.text,
        border = BorderStroke(
          width = 1.dp,
          color = NpTheme.colors.layoutPrimary
        ),
        content = { PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x2(promoCode, onCopyClick)() }
      )
    } else {
      // With no promo code and a null upperButton text, the header shows neither a panel nor a
      // button.
      model.setting?.upperButton?.text?.let { text ->
        NpButton(
          modifier = Modifier.fillMaxWidth(),
          onClick = onUpperButtonClick,
          enabled = hasActiveSubscription,
          loading = promoCodeIsLoading,
          colors = NpButtonDefaults.filledButtonColors(),
          content = { PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x3x1(text)(this) }
        )
      }
    }

    // The first matching case wins. If the promo code has a code, the caption is a fixed string
    // resource. Otherwise, if there is no subscription and a descriptionText is set, that text is
    // used. For example, with promoCode null, no subscription and descriptionText "X", the caption
    // "X" appears under the disabled button. With an active subscription and a promoCode whose
    // code is null, no caption is shown.
    val description = when {
      promoCode?.code != null -> {
        stringResource(R.string.discount_promo_code)
      }

      !hasActiveSubscription && model.setting?.upperButton?.descriptionText != null -> {
        model.setting.upperButton.descriptionText
      }

      else -> {
        null
      }
    }

    // The caption is centered under the panel or button, with a 16dp horizontal inset.
    description?.let { text ->
      Text(
        text = text,
        modifier = Modifier
          .sentryTag("DiscountDetailsHeader")
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 0.dp),
        style = NpTheme.typography.caption,
        color = NpTheme.colors.textCaptionCulledBlue,
        textAlign = TextAlign.Center
      )
    }
  }
}

/**
 * A rounded pill with one line of text. The optional icon is tinted with the same content color as
 * the text.
 */
@Composable
private fun DiscountTooltip(
  text: String,
  contentColor: Color,
  backgroundColor: Color,
  hasIcon: Boolean,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = Modifier.sentryTag("DiscountDetailsTooltip")
      .then(modifier)
      .background(backgroundColor, RoundedCornerShape(16.dp))
      .padding(horizontal = 8.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (hasIcon) {
      Icon(
        modifier = Modifier.sentryTag("DiscountDetailsTooltip"),
        painter = painterResource(R.drawable.ic_like_20),
        contentDescription = null,
        tint = contentColor
      )
    }

    // maxLines = 1 keeps the pill one line tall no matter how long the tooltip text is.
    Text(
      text = text,
      modifier = Modifier.sentryTag("DiscountDetailsTooltip"),
      color = contentColor,
      maxLines = 1,
      style = NpTheme.typography.buttonSmall
    )
  }
}

/**
 * The entry composable. It passes uiState and the three action callbacks into the body closure,
 * and onBack into the top bar closure.
 */
@Composable
internal fun PartnerDiscountDetailsScreen(
  uiState: UiState<PartnerDiscountDetailsData>,
  onBack: () -> Unit,
  onUpperButtonClick: () -> Unit,
  onDownButtonClick: () -> Unit,
  onCopyClick: (String) -> Unit
) {
  NpScaffold(
    modifier = Modifier.sentryTag("PartnerDiscountDetailsScreen"),
    topBar = { PartnerDiscountDetailsScreenPartnerDiscountDetailsScreenClosure(onBack)() },
    content = { padding ->
      PartnerDiscountDetailsScreenPartnerDiscountDetailsScreenClosure2(
        onUpperButtonClick,
        onDownButtonClick,
        onCopyClick,
        uiState
      )(padding)
    }
  )
}
