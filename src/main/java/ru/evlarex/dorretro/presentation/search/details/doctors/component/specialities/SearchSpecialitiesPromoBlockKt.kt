/*
 * Renders a promo card in search results and the heading below it.
 * SearchSpecialitiesPromoBlockModelItem is the public entry: it reports the promo once when it
 * enters composition and wires the listener's methods to the card's click callbacks.
 * SearchSpecialitiesPromoContent draws one section for each part of the block that has data. The
 * doctors become UI models, then pages of a HorizontalPager that end with a fixed "see other
 * doctors" page. One PagerState is shared by the pager and PagerArrows, so the arrows and swipes
 * move the same page. Icon codes map to drawables through toDrawableRes.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesAdvantage
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesIconCode
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesMiniBlock
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlock
import ru.evlarex.domain.search.model.SearchSpecialitiesPromoBlockModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.outlined.chevronLeft_24
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.modifier.npBorderedSurface
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.modifier.npSurface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.DorretroPlusLogo
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.toPromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

/**
 * Each section is gated on its own data: the title and button on non-blank text, the doctors and
 * mini blocks on non-empty lists. Advantages are looped, so an empty list draws nothing. Only the
 * inner Column gets the bordered surface. The closing heading Text sits outside the card and is
 * drawn on every call.
 */
@Composable
private fun SearchSpecialitiesPromoContent(
  block: SearchSpecialitiesPromoBlock,
  onBackdropClick: () -> Unit,
  onBookingDoctorClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  onDoctorClick: (Int) -> Unit,
  onSeeOtherDoctorsClick: () -> Unit,
  onSeeAllDoctors: () -> Unit,
  modifier: Modifier,
) {
  Column(modifier = modifier) {
    Column(
      modifier = Modifier.npBorderedSurface(
        12.dp,
        NpTheme.colors.backgroundPrimary,
        promoShape,
        BorderStroke(1.dp, NpTheme.colors.borderPrimary),
      ),
    ) {
      DorretroPlusLogo(modifier = Modifier.padding(top = 20.dp, start = 16.dp, end = 16.dp))
      if (block.title.isNotBlank()) {
        SearchSpecialitiesPromoBlockTitle(
          block.title,
          modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
        )
      }
      // Each advantage row adds its own 12dp top padding, so the gap between rows equals the gap
      // below the title.
      block.advantages.forEach { advantage ->
        SearchSpecialitiesAdvantageItem(
          advantage,
          modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp)
        )
      }
      // This gate also means SubscriptionDoctors only ever gets at least one doctor, so its pager
      // has at least two pages and its arrows are shown.
      if (block.doctors.isNotEmpty()) {
        Divider(
          modifier = Modifier.padding(vertical = 28.dp, horizontal = 16.dp),
          thickness = 1.dp,
          color = NpTheme.colors.borderPrimary
        )
        // The clickable title row and the 16dp spacer sit together inside let. A blank title drops
        // both, so the pager follows the divider directly.
        block.doctorsTitle.takeIf { it.isNotBlank() }?.let {
          Row(
            modifier = Modifier
              .padding(horizontal = 16.dp)
              .npClickable(onClick = onSeeAllDoctors),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // With weight fill=false, a short title takes only its own width and the chevron
            // follows it. A long title shrinks to the space left, so the chevron stays visible.
            Text(
              text = it,
              modifier = Modifier.weight(1f, fill = false),
              color = NpTheme.colors.textPrimary,
              style = NpTheme.typography.titleMedium,
            )
            Icon(
              imageVector = chevronRight_24,
              tint = NpTheme.colors.iconSecondary,
              contentDescription = null,
            )
          }
          Spacer(modifier = Modifier.height(16.dp))
        }
        // The fixed 390dp height is what the pages fill through fillMaxSize, and their weighted
        // children stretch into it. block.price is passed as seeOtherDoctorsText and appears in
        // Prices on every doctor page.
        SubscriptionDoctors(
          doctors = block.doctors,
          seeOtherDoctorsText = block.price,
          onBookingDoctorClick = onBookingDoctorClick,
          onDoctorClick = onDoctorClick,
          onSeeOtherDoctorsClick = onSeeOtherDoctorsClick,
          modifier = Modifier
            .fillMaxWidth()
            .height(390.dp),
        )
      }
      if (block.miniBlocks.isNotEmpty()) {
        Divider(
          modifier = Modifier.padding(vertical = 28.dp, horizontal = 16.dp),
          thickness = 1.dp,
          color = NpTheme.colors.borderPrimary
        )
        // A blank mini-blocks title is skipped, but MiniBlocks still keeps its 16dp top padding
        // under the divider.
        if (block.miniBlocksTitle.isNotBlank()) {
          Text(
            text = block.miniBlocksTitle,
            modifier = Modifier
              .padding(horizontal = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.titleMedium,
          )
        }
        MiniBlocks(
          blocks = block.miniBlocks,
          modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp))
      }
      // The bottom button calls onBackdropClick, which the entry point maps to the listener's
      // promo click.
      if (block.button.isNotBlank()) {
        NpButton(
          onClick = onBackdropClick,
          modifier = Modifier
            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
            .fillMaxWidth()
        ) {
          Text(text = block.button)
        }
      }
      Spacer(modifier = Modifier.height(20.dp))
    }
    Text(
      text = stringResource(R.string.search_specialities_promo_title),
      modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.titleMedium,
    )
  }
}

@Composable
private fun SubscriptionDoctors(
  doctors: List<PromoblockSubscriptionDoctor>,
  seeOtherDoctorsText: String,
  onBookingDoctorClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  onDoctorClick: (Int) -> Unit,
  onSeeOtherDoctorsClick: () -> Unit,
  modifier: Modifier,
) {
  // The list is remembered against doctors, so it is rebuilt only when a different list arrives.
  // Each doctor is converted to its UI model once here, not on every page recomposition.
  val pagelist: List<SearchSpecialitiesPagerModel> =
    remember(doctors) {
      buildList {
        addAll(doctors.map { doctor -> SearchSpecialitiesPagerModel.Doctor(doctor.toPromoblockSubscriptionDoctorUiModel()) })
        // The last page always invites to see other doctors
        add(SearchSpecialitiesPagerModel.SeeOtherDoctorsPromo())
      }
    }
  // For example, 3 doctors give pageCount 4: pages 0 to 2 are doctors and page 3 is the promo
  // page.
  val pageCount = pagelist.size
  val pageCountProvider: () -> Int = { pageCount }
  val state = rememberPagerState(pageCount = pageCountProvider)
  val flingBehavior = PagerDefaults.flingBehavior(state = state)
  val canChooseNextPage = remember(state) { derivedStateOf { state.canScrollForward } }
  Box(
    modifier = modifier.wrapContentHeight(Alignment.Top),
  ) {
    // With the default fill page size, each page is the pager width minus the 16dp padding on both
    // sides. onDoctorClick gets the page index, which matches the doctor's position in doctors
    // because the doctor pages come first, in list order.
    HorizontalPager(
      state = state,
      modifier = Modifier.wrapContentHeight(Alignment.Top),
      contentPadding = PaddingValues(horizontal = 16.dp),
      pageSpacing = 16.dp,
      verticalAlignment = Alignment.Top,
      flingBehavior = flingBehavior,
      key = { index -> pagelist[index].hashCode() },
    ) { page ->
      when (val pagerModel = pagelist[page]) {
        is SearchSpecialitiesPagerModel.Doctor ->
          SubscriptionDoctor(
            model = pagerModel.doctor,
            onBookingDoctorClick = { onBookingDoctorClick(pagerModel.doctor) },
            onDoctorClick = { onDoctorClick(page) },
            seeOtherDoctorsText = seeOtherDoctorsText,
            modifier = Modifier.fillMaxSize(),
          )

        is SearchSpecialitiesPagerModel.SeeOtherDoctorsPromo ->
          SeeOtherDoctorsPromo(
            onSeeOtherDoctorsClick = onSeeOtherDoctorsClick,
            modifier = Modifier.fillMaxSize(),
          )
      }
    }
    // The arrows overlay the top end of the box. With 24dp icons, the row is 24+8+24 = 56dp wide
    // with 16dp end padding. That covers 56dp at the right of a page inset by 16dp, which the 64dp
    // end padding on the page titles stays clear of.
    if (pageCount > 1) {
      PagerArrows(state, pageCount, Modifier.align(Alignment.TopEnd).padding(end = 16.dp))
    }
  }
}

/**
 * A doctor page stacks the photo and info row, the speciality chips, the optional response and the
 * price row, spaced 16dp apart. The page fills the pager's 390dp height.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SubscriptionDoctor(
  model: PromoblockSubscriptionDoctorUiModel,
  onBookingDoctorClick: () -> Unit,
  onDoctorClick: () -> Unit,
  seeOtherDoctorsText: String,
  modifier: Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // clip comes before clickable, so the tap ripple is bounded by the rounded doctorShape rather
    // than the row's rectangle.
    Row(
      modifier = Modifier.clip(doctorShape).clickable(onClick = onDoctorClick),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      AsyncImage(
        model = model.urlImage,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = previewPainterResource(R.drawable.ic_specialities_promo_placeholder),
        modifier =
        Modifier
          .size(136.dp)
          .clip(doctorShape)
      )
      Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        // A null fullName renders as empty text rather than hiding the line, so the column's
        // layout keeps its shape.
        Text(
          text = model.fullName.orEmpty(),
          modifier = Modifier.padding(end = 64.dp),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.titleSmall,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
          Icon(
            painter = painterResource(R.drawable.ic_rating_star),
            contentDescription = null,
            tint = NpTheme.colors.iconAccent
          )
          // A null experience gives an empty string here, and the star icon is still drawn.
          Text(
            text = model.experience?.toString().orEmpty(),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.labelLarge
          )
          // The responses count picks the plural form (responses_count) and is its format argument.
          model.responsesCount?.let { responsesCount ->
            Text(
              text = pluralStringResource(
                R.plurals.responses_count,
                responsesCount,
                responsesCount,
              ),
              modifier = Modifier.padding(start = 8.dp),
              color = NpTheme.colors.textSecondary,
              maxLines = 1,
              style = NpTheme.typography.bodySmall,
            )
          }
        }
        // The years line shows only for a positive value. For example, null or 0 hides it, and 7
        // selects the plural form for 7 and formats 7 into it.
        model.experience?.takeIf { it > 0 }?.let { experience ->
          Text(
            text = pluralStringResource(
              R.plurals.experience_years,
              experience,
              experience,
            ),
            color = NpTheme.colors.textTertiary,
            style = NpTheme.typography.bodySmall,
          )
        }
      }
    }
    // Chips wrap onto new lines with 4dp gaps both ways, so any number of specialities fits the
    // page width.
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      model.specialityNames.forEach { speciality ->
        SpecialityChip(speciality)
      }
    }
    // The weighted box takes the column's leftover height, which pushes Prices to the bottom of
    // the page. When response is null there is no weight, and Prices follows the chips directly.
    // Tapping the response calls onBookingDoctorClick.
    model.response?.let { voice ->
      Box(
        modifier = Modifier
          .weight(1f, fill = true),
      ) {
        Response(
          text = voice,
          onClick = onBookingDoctorClick,
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }
    Prices(seeOtherDoctorsText)
  }
}

/**
 * pageCount must be at least 1. Otherwise coerceIn(0, pageCount - 1) gets an empty range and
 * throws. Each arrow is disabled and tinted iconDisabled at its end of the range, and its tint
 * animates between the two colors.
 */
@Composable
internal fun PagerArrows(
  state: PagerState,
  pageCount: Int,
  modifier: Modifier,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    val scope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every change of
    // currentPage during a scroll.
    val canGoBack by remember(state) { derivedStateOf { state.currentPage > 0 } }
    val left by animateColorAsState(
      targetValue = if (canGoBack) NpTheme.colors.textAccent else NpTheme.colors.iconDisabled,
      label = "PagerArrows Left",
    )
    Icon(
      imageVector = chevronLeft_24,
      contentDescription = null,
      modifier = Modifier.npClickable(
        enabled = canGoBack,
        onClick = {
          scope.launch {
            // For example, on page 2 the back arrow scrolls to page 1. On page 0 it is disabled,
            // and coerceIn would clamp -1 to 0 anyway.
            state.animateScrollToPage((state.currentPage - 1).coerceIn(0, pageCount - 1))
          }
        },
      ),
      tint = left,
    )
    // pageCount is a remember key because the derived lambda captures it. A new count needs a new
    // derived state, or the check would compare against the old count.
    val canGoForward by remember(state, pageCount) { derivedStateOf { state.currentPage < pageCount - 1 } }
    val right by animateColorAsState(
      targetValue = if (canGoForward) NpTheme.colors.textAccent else NpTheme.colors.iconDisabled,
      label = "PagerArrows Right",
    )
    Icon(
      imageVector = chevronRight_24,
      contentDescription = null,
      modifier = Modifier.npClickable(
        enabled = canGoForward,
        onClick = {
          scope.launch {
            // For example, with 4 pages, page 2 goes forward to page 3. On page 3 the arrow is
            // disabled, and the target 4 would clamp to 3.
            state.animateScrollToPage((state.currentPage + 1).coerceIn(0, pageCount - 1))
          }
        },
      ),
      tint = right,
    )
  }
}

/**
 * The last pager page has a fixed image and subtitle from resources and chips from a string array.
 * Its icon-only button calls onSeeOtherDoctorsClick. It fills the same 390dp as the doctor pages,
 * so its button lines up near the bottom.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SeeOtherDoctorsPromo(
  onSeeOtherDoctorsClick: () -> Unit,
  modifier: Modifier,
) {
  Column(
    modifier = modifier,
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      AsyncImage(
        model = R.drawable.img_specialities_promo,
        contentDescription = null,
        modifier = Modifier.size(136.dp).clip(RoundedCornerShape(24.dp)),
        contentScale = ContentScale.Crop
      )
      Text(
        text = stringResource(R.string.search_specialities_promo_subtitle),
        modifier = Modifier.padding(end = 64.dp),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.titleSmall,
      )
    }
    // An empty array leaves the FlowRow with no chips, and the surrounding spacers still apply.
    val labels = stringArrayResource(R.array.search_specialities_promo_labels)
    Spacer(modifier = Modifier.height(16.dp))
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      for (label in labels) {
        SpecialityChip(label)
      }
    }
    // The weighted spacer takes all remaining height. The fixed 16dp spacer after it keeps a
    // minimum gap above the button when the content nearly fills the page.
    Spacer(modifier = Modifier.weight(1f, true))
    Spacer(modifier = Modifier.height(16.dp))
    NpButton(
      onClick = onSeeOtherDoctorsClick,
      modifier = Modifier.fillMaxWidth(),
      colors = NpButtonDefaults.subtleButtonColors(),
      content = {
        Icon(imageVector = chevronRight_24, contentDescription = null)
      }
    )
  }
}

/**
 * The label has a weight with fill, so it takes all width not used by the price. The price keeps
 * its natural width at the row's end.
 */
@Composable
private fun Prices(
  price: String,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = stringResource(R.string.search_specialities_promo_button),
      modifier = Modifier.weight(1f, fill = true),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.bodyLarge,
    )
    Text(text = price, color = NpTheme.colors.textPrimary, style = NpTheme.typography.titleSmall)
  }
}

/**
 * Modifier order matters here: background is applied before the horizontal padding, so the pill
 * color extends under the 12dp padding. wrapContentHeight centers the text vertically inside the
 * 24dp minimum height. The default background comes from the theme at the call site.
 */
@Composable
internal fun SpecialityChip(name: String, backgroundColor: Color = NpTheme.colors.backgroundAccent) {
  Text(
    text = name,
    modifier = Modifier
      .heightIn(min = 24.dp)
      .background(
        color = backgroundColor,
        shape = RoundedCornerShape(16.dp),
      )
      .padding(horizontal = 12.dp)
      .wrapContentHeight(),
    color = NpTheme.colors.textAccent,
    textAlign = TextAlign.Center,
    style = NpTheme.typography.labelSmall,
  )
}

/**
 * The whole rounded surface is the click target, not just the text.
 */
@Composable
private fun Response(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  Surface(
    onClick = onClick,
    modifier = modifier,
    shape = RoundedCornerShape(16.dp),
    color = NpTheme.colors.backgroundAccent,
  ) {
    Text(text = text)
  }
}

@Composable
private fun MiniBlocks(blocks: List<SearchSpecialitiesMiniBlock>, modifier: Modifier) {
  // chunked(2) pairs the blocks in order. For example, 5 blocks give rows of 2, 2 and 1, and the
  // lone last block gets a fraction of 0.5, so it takes half the width.
  val rows = remember(blocks) { blocks.chunked(2) }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    for (row in rows) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        row.forEachIndexed { index, block ->
          // The first block takes half of the row, the second one fills the rest
          MiniBlock(block, Modifier.fillMaxWidth((index + 1f) / 2))
        }
      }
    }
  }
}

/**
 * Both surface colors are transparent, so the tile has only its shape and 16dp inner padding.
 * minLines = 2 reserves two lines for the text even when it is shorter.
 */
@Composable
private fun MiniBlock(block: SearchSpecialitiesMiniBlock, modifier: Modifier) {
  Column(
    modifier = modifier
      .npSurface(12.dp, RoundedCornerShape(16.dp), Color.Transparent, Color.Transparent, null)
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // A null iconCode gives a null model, and the placeholder falls back to the generic
      // speciality placeholder drawable.
      AsyncImage(
        model = block.iconCode?.toDrawableRes(),
        contentDescription = null,
        modifier = Modifier.size(28.dp),
        placeholder = previewPainterResource(block.iconCode?.toDrawableRes() ?: R.drawable.ic_specialities_promo_placeholder),
      )
      Text(text = block.title, color = NpTheme.colors.textPrimary, style = NpTheme.typography.titleLarge)
    }
    Text(text = block.text, color = NpTheme.colors.textPrimary, minLines = 2, style = NpTheme.typography.bodyMedium)
  }
}

@Composable
private fun SearchSpecialitiesAdvantageItem(
  advantage: SearchSpecialitiesAdvantage,
  modifier: Modifier,
) {
  Row(
    modifier = Modifier.then(modifier),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null iconCode passes a null model, and there is no placeholder, so the 32dp slot stays
    // empty but keeps its size.
    AsyncImage(
      model = advantage.iconCode?.toDrawableRes(),
      contentDescription = null,
      modifier = Modifier.size(32.dp),
    )
    Text(
      modifier = Modifier,
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.headlineMedium,
      text = advantage.text,
    )
  }
}

/**
 * The parsed annotated string is remembered against the parser and the title, so the markup is
 * parsed again only when one of them changes.
 */
@Composable
internal fun SearchSpecialitiesPromoBlockTitle(title: String, modifier: Modifier) {
  val rememberStyledXmlTextParser = rememberStyledXmlTextParser()
  val styledXmlText = remember(rememberStyledXmlTextParser, title) {
    rememberStyledXmlTextParser.toAnnotatedString(title.toStyledXmlText())
  }
  Text(
    text = styledXmlText,
    modifier = modifier,
    color = NpTheme.colors.textPrimary,
    style = NpTheme.typography.titleMedium,
  )
}

@Composable
fun SearchSpecialitiesPromoBlockModelItem(
  model: SearchSpecialitiesPromoBlockModel,
  listener: SearchSpecialitiesPromoBlockListener,
  modifier: Modifier,
) {
  val promo = model.promo
  // rememberUpdatedState lets the one-time effect below read whatever listener the latest
  // composition passed, not the one captured at first launch.
  val currentListener by rememberUpdatedState(listener)
  // The Unit key makes the effect run once each time this item enters composition. Leaving and
  // coming back reports again, and the empty onDispose undoes nothing.
  DisposableEffect(Unit) {
    // promo is captured from the first composition. A later model arriving while this item stays
    // composed is not reported.
    // The shown event is what the listener's onPromoDetailsClick logs.
    currentListener.onPromoDetailsClick(promo)
    onDispose { }
  }
  // onDoctorClick forwards the pager's page index to onSpecialityClick unchanged. The other
  // callbacks wrap listener calls in lambdas that carry promo, plus the tapped doctor for booking.
  SearchSpecialitiesPromoContent(
    block = promo.block,
    // Mapped by what the listener's members do: the two "all doctors" entries open the telemed
    // doctors, the action logs the click and routes by subscription, a doctor's booking opens
    // the subscription doctor sheet.
    onSeeOtherDoctorsClick = { listener.onPromoDismissed(promo) },
    onDoctorClick = listener::onSpecialityClick,
    onBackdropClick = { listener.onPromoClick(promo) },
    onBookingDoctorClick = { doctor -> listener.onPromoSubscribeClick(promo, doctor) },
    onSeeAllDoctors = { listener.onPromoBlockShown() },
    modifier = modifier,
  )
}

/**
 * The when is an expression with no else, so every icon code needs a branch here before it
 * compiles.
 */
private fun SearchSpecialitiesIconCode.toDrawableRes(): Int =
  when (this) {
    SearchSpecialitiesIconCode.CHAT -> R.drawable.ic_specialities_chat
    SearchSpecialitiesIconCode.MESSAGES -> R.drawable.ic_specialities_messages
    SearchSpecialitiesIconCode.PLUS -> R.drawable.ic_specialities_plus
    SearchSpecialitiesIconCode.PEOPLE -> R.drawable.ic_specialities_people
    SearchSpecialitiesIconCode.TIME -> R.drawable.ic_specialities_time
    SearchSpecialitiesIconCode.PEOPLE_PLUS -> R.drawable.ic_specialities_people_plus
  }

/**
 * promoShape outlines and fills the card. doctorShape clips the doctor row and photo, and both use
 * a 24dp corner.
 */
@JvmField internal val promoShape = RoundedCornerShape(24.dp)
private val doctorShape = RoundedCornerShape(24.dp)
