/*
 * Builds the online doctors banner of the search listings in Compose. OnlineDoctorsBanner turns
 * the listener and banner into remembered callbacks and a shown effect, then hands them to
 * OnlineDoctorsBannerContent. That function lays out the title, close cross, text, doctor pager
 * and buttons. OnlineDoctors runs the pager, and PagerArrows scrolls it one page at a time from a
 * coroutine. Callbacks only go downward: banner level actions take no arguments, while doctor
 * actions take the doctor model. The banner is bound into each doctor action on its way down.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Close24
import ru.dorretro.core.compose.icons.outlined.chevronLeft_24
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.toPromoblockSubscriptionDoctorUiModel

/**
 * The online doctors banner of the search listings: reports itself shown once per banner, and
 * routes its clicks to [listener] (the doctor, his rating and his response each with the banner).
 */
@Composable
fun OnlineDoctorsBanner(
  banner: StaticBanner,
  listener: OnlineDoctorsBannerListener,
  modifier: Modifier = Modifier,
) {
  // Keyed on the banner, so the effect runs once for each banner. A new banner disposes the old
  // effect's result and runs it again, while recompositions with the same banner leave it alone.
  DisposableEffect(banner) {
    OnlineDoctorsBannerLambda(listener, banner, 0).invoke(null) as DisposableEffectResult
  }
  // Every callback is remembered against the listener and banner it captures. Recompositions with
  // the same pair keep the same lambda instances, and a new banner or listener replaces them.
  OnlineDoctorsBannerContent(
    banner = banner,
    onClick = remember(listener, banner) { { listener.onBannerClick(banner) } },
    onClose = remember(listener, banner) { { listener.onBannerClose(banner) } },
    onResponseClick = remember(listener, banner) {
      // The same closure class with case 1 holds the listener and banner. It is wrapped in a typed
      // lambda to fit the one argument doctor callback.
      val action = OnlineDoctorsBannerLambda(listener, banner, 1);
      { doctor: PromoblockSubscriptionDoctorUiModel -> action(doctor) }
    },
    onRatingClick = remember(listener, banner) {
      // Case 2 of the same closure class, wrapped the same way as the response callback.
      val action = OnlineDoctorsBannerLambda(listener, banner, 2);
      { doctor: PromoblockSubscriptionDoctorUiModel -> action(doctor) }
    },
    onDoctorClick = remember(listener) {
      // This is keyed on the listener only. The callback takes the banner as its first argument,
      // and OnlineDoctorsBannerContent binds that argument, so a new banner does not need a new
      // instance.
      OnlineDoctorsBannerOnlineDoctorsBannerClosure6x1(
        2,
        listener,
        OnlineDoctorsBannerListener::class.java,
        "onSubscribeShown",
        "onSubscribeShown(Lru/evlarex/domain/banners/model/StaticBanner;Lru/dorretro/core/ui/model/PromoblockSubscriptionDoctorUiModel;)V",
        0,
      )
    },
    modifier = modifier,
  )
}

/**
 * Title with a close cross, the text, a pager over the banner's doctors (endless: pages cycle
 * through them) with arrows, and the banner button; the section button under it opens the same
 * thing as the banner button.
 */
@Composable
fun OnlineDoctorsBannerContent(
  banner: StaticBanner,
  onClick: () -> Unit,
  onClose: () -> Unit,
  onResponseClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  onRatingClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  onDoctorClick: (StaticBanner, PromoblockSubscriptionDoctorUiModel) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Mapped once per banner. A banner with null content or null doctors gives an empty list, which
  // hides the pager completely.
  val doctors = remember(banner) {
    banner.content?.doctors.orEmpty().map { it.toPromoblockSubscriptionDoctorUiModel() }
  }
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // Top alignment keeps the close cross level with the first line of a title that wraps.
    Row(
      modifier = Modifier.padding(horizontal = 16.dp),
      verticalAlignment = Alignment.Top,
    ) {
      Text(
        text = banner.title,
        modifier = Modifier.weight(1f),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.titleSmall,
      )
      Icon(
        imageVector = NpIcons24.Outlined.Close24,
        contentDescription = null,
        modifier = Modifier.npClickable(onClick = onClose),
        tint = NpTheme.colors.iconDisabled,
      )
    }
    // An empty text adds no Text, so no extra 16 dp gap is left in the column.
    if (banner.text.isNotEmpty()) {
      Text(
        text = banner.text,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.bodySmall,
      )
    }
    // With no doctors there is no pager and there are no arrows. The buttons still show.
    if (doctors.isNotEmpty()) {
      // The banner is fixed into the doctor callback here, so OnlineDoctors and its pages only
      // ever deal with a doctor. It is remembered per callback and banner.
      val onFirstAction = remember(onDoctorClick, banner) {
        { doctor: PromoblockSubscriptionDoctorUiModel -> onDoctorClick(banner, doctor) }
      }
      // A missing section title or small text becomes an empty string, never null.
      OnlineDoctors(
        doctors = doctors,
        onDoctorClick = onFirstAction,
        onRatingClick = onRatingClick,
        onResponseClick = onResponseClick,
        title = banner.content?.sectionTitle.orEmpty(),
        subtitle = banner.content?.smallText.orEmpty(),
      )
    }
    // The button's content is built from the banner by its own closure.
    NpButton(
      onClick = onClick,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      colors = NpButtonDefaults.primaryButtonColors(),
      content = OnlineDoctorsBannerOnlineDoctorsBannerContentClosure1x1x2(banner),
    )
    // isNullOrEmpty on the safe call covers three cases: null content, a null sectionButton and an
    // empty string all leave this second button out.
    if (!banner.content?.sectionButton.isNullOrEmpty()) {
      NpButton(
        onClick = onClick,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
        colors = NpButtonDefaults.secondaryButtonColors(),
        content = OnlineDoctorsBannerOnlineDoctorsBannerContentClosure1x1x3(banner),
      )
    }
  }
}

/**
 * Pager of the banner's doctors. With one doctor there is a single fixed page. With more, the page
 * count is Int.MAX_VALUE and the pager opens near the middle, so it can be swiped either way for
 * practical purposes.
 */
@Composable
private fun OnlineDoctors(
  doctors: List<PromoblockSubscriptionDoctorUiModel>,
  onDoctorClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  onRatingClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  onResponseClick: (PromoblockSubscriptionDoctorUiModel) -> Unit,
  title: String,
  subtitle: String,
) {
  // One doctor needs no paging; more cycle endlessly, starting in the middle so that both arrows
  // work from the first page.
  val pageCount = if (doctors.size > 1) Int.MAX_VALUE else 1
  // The middle is rounded down to a multiple of the doctor count. With 4 doctors, 1073741823 % 4
  // is 3, so the pager starts on page 1073741820, which has the same remainder, 0, as the first
  // page.
  val initialPage = if (doctors.size > 1) (Int.MAX_VALUE / 2).let { it - it % doctors.size } else 0
  // The initial page only counts when the state is first created. After that the remembered state
  // keeps the current page across recompositions.
  val state = rememberPagerState(initialPage = initialPage, pageCount = { pageCount })
  // The box lets the arrows sit over the pager's top end corner instead of taking a row of their
  // own.
  Box {
    // The page closure gets the doctor list and its size, so it can turn each page number into a
    // doctor along with that doctor's callbacks.
    HorizontalPager(
      state = state,
      modifier = Modifier.wrapContentHeight(Alignment.Top),
      contentPadding = PaddingValues(horizontal = 16.dp),
      pageSpacing = 16.dp,
      verticalAlignment = Alignment.Top,
      pageContent = OnlineDoctorsBannerOnlineDoctorsClosure1x1(
        doctors,
        doctors.size,
        onDoctorClick,
        onRatingClick,
        onResponseClick,
        title,
        subtitle,
      ),
    )
    // Arrows only appear when there is something to page to. They have no bounds because the page
    // count is effectively endless.
    if (doctors.size > 1) {
      PagerArrows(state, Modifier.align(Alignment.TopEnd).padding(end = 16.dp))
    }
  }
}

/**
 * One doctor of the banner: photo, name and title/subtitle lines (doctor click), rating line with
 * the responses count (rating click), chips, and the response (response click).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SubscriptionDoctor(
  model: PromoblockSubscriptionDoctorUiModel,
  onSecondary: () -> Unit,
  onPrimary: () -> Unit,
  onSubscribe: () -> Unit,
  title: String,
  subtitle: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // The clip comes before clickable, so the tap ripple follows the 16 dp rounded corners. Photo
    // and names share one tap target, the doctor callback.
    Row(
      modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .clickable(onClick = onSecondary),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      AsyncImage(
        model = model.urlImage,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
          .size(96.dp)
          .clip(RoundedCornerShape(16.dp)),
      )
      Column(
        modifier = Modifier.padding(end = 64.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        // An empty title or subtitle adds no Text, so those lines collapse.
        if (title.isNotEmpty()) {
          Text(text = title, color = NpTheme.colors.textSecondary, style = NpTheme.typography.caption)
        }
        Text(
          text = model.fullName.orEmpty(),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.titleSmall,
        )
        if (subtitle.isNotEmpty()) {
          Text(text = subtitle, color = NpTheme.colors.textSecondary, style = NpTheme.typography.bodySmall)
        }
      }
    }
    // The rating line only appears when there is a rating. The responses count is added after a
    // dot only when it is not null. For example, a rating of 4.8 with 12 responses gives "4.8 ·
    // 12", and with no count it gives just "4.8".
    model.rating?.let { rating ->
      Text(
        text = listOfNotNull(rating.toString(), model.responsesCount?.toString()).joinToString(" · "),
        modifier = Modifier.npClickable(onClick = onPrimary),
        color = NpTheme.colors.textAccent,
        style = NpTheme.typography.labelLarge,
      )
    }
    // The chips come from the model through a separate closure and wrap onto more lines when they
    // do not fit across.
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      content = OnlineDoctorsBannerSubscriptionDoctorClosure1x2(model),
    )
    // The response block only appears when the doctor has a response. The whole rounded box, not
    // just its text, starts the response callback.
    model.response?.let { response ->
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(16.dp))
          .background(NpTheme.colors.backgroundAccent)
          .clickable(onClick = onSubscribe),
      ) {
        OnlineDoctorsBannerResponseClosure(response).invoke()
      }
    }
  }
}

/** A speciality or age chip; [nameColor] is the chip's background. */
@Composable
internal fun SpecialityChip(name: String, nameColor: Color = NpTheme.colors.backgroundAccent) {
  // The background is drawn before the horizontal padding, so the pill covers the padding too. The
  // 24 dp minimum height, combined with wrapContentHeight, centres a single text line vertically.
  Text(
    text = name,
    modifier = Modifier
      .heightIn(min = 24.dp)
      .background(color = nameColor, shape = RoundedCornerShape(16.dp))
      .padding(horizontal = 12.dp)
      .wrapContentHeight(),
    color = NpTheme.colors.textAccent,
    textAlign = TextAlign.Center,
    style = NpTheme.typography.labelSmall,
  )
}

/** Back and forward arrows of the doctors pager. */
@Composable
internal fun PagerArrows(state: PagerState, modifier: Modifier = Modifier) {
  // The scope belongs to this composition, so a scroll still running is cancelled when the arrows
  // leave it.
  val scope = rememberCoroutineScope()
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // Each arrow starts a new scroll coroutine with the pager state. The arrows are never
    // disabled, which suits the effectively endless page count.
    Icon(
      imageVector = chevronLeft_24,
      contentDescription = null,
      modifier = Modifier.npClickable(onClick = { scope.launch(block = OnlineDoctorsBannerPagerArrowsClosure1x1x1x1(state)) }),
      tint = NpTheme.colors.textAccent,
    )
    Icon(
      imageVector = chevronRight_24,
      contentDescription = null,
      modifier = Modifier.npClickable(onClick = { scope.launch(block = OnlineDoctorsBannerPagerArrowsClosure1x2x1x1(state)) }),
      tint = NpTheme.colors.textAccent,
    )
  }
}
