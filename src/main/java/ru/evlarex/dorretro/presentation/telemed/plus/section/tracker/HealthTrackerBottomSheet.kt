/*
 * Shows a bottom sheet that describes health tracker benefits in a Compose grid, and logs a close
 * analytics event when the sheet is dismissed. The fragment hosts a ComposeView that renders
 * HealthTrackerBottomSheetScreen in the light theme. It passes dismiss as the close callback and
 * the system bar insets as extra padding. The screen builds four benefit cards from string and
 * array resources, then lays them out in a staggered grid under a full-width styled subtitle. On
 * dismiss, the fragment resolves startFlow and sends its value, together with the "close" action,
 * through the injected logger.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import org.koin.android.ext.android.inject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.HealthTrackerBottomSheetAnalytics
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ApologizeInvoker
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.icons.outlined.Check_24
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

class HealthTrackerBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Resolved from Koin on first access, and used only in onDismiss.
     */
    internal val analyticsLogger by inject<AnalyticsLogger>()
    internal val startFlow: StartFlow by lazy {
        // The "start_flow" argument is read lazily, so arguments are first read when the value is
        // needed, at dismiss; a missing one throws there.
        ApologizeInvoker(22, this).invoke() as StartFlow
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle rather than to the window, so
            // it is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme is forced to light whatever the system setting is.
                NpTheme(
                    darkTheme = false,
                ) {

                    // Keyed on Unit, so the effect runs once each time this content enters the
                    // composition; the returned result's dispose does nothing, so leaving the
                    // composition needs no cleanup.
                    DisposableEffect(Unit) {
                        HealthTrackerBottomSheetOnCreateViewInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x2x1x1()
                    }

                    // The interop connection passes the grid's nested scroll deltas to the
                    // View-based parent, so the sheet can react to scrolling inside the grid.
                    HealthTrackerBottomSheetScreen(
                        onDismissRequest = ::dismiss,
                        modifier = Modifier
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        contentPadding = WindowInsets.systemBars.asPaddingValues(),
                    )
                }
            }
        }
    }

    /**
     * The parent dismissal runs first; the event is logged afterwards, and that is also where
     * startFlow is first evaluated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every close sends the fixed "close" action along with the value of the flow that opened
        // the sheet.
        analyticsLogger.logEvent(
            HealthTrackerBottomSheetAnalytics(
                params = mapOf(
                    "eventaction" to "close",
                    "start_flow" to startFlow.value,
                ),
            ),
        )
    }

    companion object
}

/**
 * Base grid padding of 16dp on every side, combined with the system bar insets through
 * plusPadding.
 */
private val defaultPadding = PaddingValues(16.dp)
private val cardShape = RoundedCornerShape(16.dp)

@Suppress("LongMethod")
@Composable
internal fun HealthTrackerBenefitCard(
  benefit: HealthTrackerBenefit,
  modifier: Modifier,
) {
  // The border is applied before the padding, so the 12dp inner space sits inside the 2dp outline
  // drawn with cardShape.
  Column(
    modifier = modifier
      .border(
        width = 2.dp,
        color = NpTheme.colors.border,
        shape = cardShape,
      )
      .padding(12.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // The icon is decorative, so it has no content description.
    AsyncImage(
      model = benefit.icon,
      modifier = Modifier
        .size(32.dp),
      contentDescription = null,
    )
    Text(
      text = benefit.title,
      style = NpTheme.typography.title,
      color = NpTheme.colors.textPrimary,
    )
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      // A null entry becomes an empty string, so it still produces a row with a check icon and
      // blank text.
      benefit.values.forEach {
        HealthTrackerBenefitItem(it.orEmpty())
      }
    }
  }
}

@Composable
private fun HealthTrackerBenefitItem(text: String) {
  // Top alignment keeps the check icon level with the first line when the text wraps.
  Row(
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.Top,
  ) {
    Icon(
      modifier = Modifier
        .size(16.dp),
      imageVector = Check_24,
      contentDescription = null,
      tint = NpTheme.colors.iconAccent,
    )
    Text(
      text = text,
      style = NpTheme.typography.body,
      color = NpTheme.colors.textPrimary,
    )
  }
}

@Composable
fun HealthTrackerBottomSheetScreen(
  onDismissRequest: () -> Unit,
  contentPadding: PaddingValues,
  modifier: Modifier = Modifier,
) {
  val parser = rememberStyledXmlTextParser()
  val lazyGridState = rememberLazyStaggeredGridState()

  val subtitleText = stringResource(R.string.np_telemed_tracker_subtitle)
  // Keyed on the parser and the raw text, so the styled markup is parsed again only when one of
  // them changes, not on every recomposition.
  val subtitle = remember(parser, subtitleText) {
    parser.toAnnotatedString(subtitleText.toStyledXmlText())
  }

  // The list is rebuilt on each recomposition, and its order is the display order: for_you (30),
  // chat (10), medical_history (40), analyzes (20). The grid follows this order, not the numeric
  // suffixes of the resource names.
  val benefits = buildList {
    add(
      HealthTrackerBenefit(
        icon = R.drawable.telemed_tracker_card_for_you,
        title = stringResource(R.string.np_telemed_tracker_tab_item_title_30),
        values = stringArrayResource(R.array.np_telemed_tracker_tab_item_content_30)
          .toList(),
      ),
    )
    add(
      HealthTrackerBenefit(
        icon = R.drawable.telemed_tracker_card_chat,
        title = stringResource(R.string.np_telemed_tracker_tab_item_title_10),
        values = stringArrayResource(R.array.np_telemed_tracker_tab_item_content_10)
          .toList(),
      ),
    )
    add(
      HealthTrackerBenefit(
        icon = R.drawable.telemed_tracker_card_medical_history,
        title = stringResource(R.string.np_telemed_tracker_tab_item_title_40),
        values = stringArrayResource(R.array.np_telemed_tracker_tab_item_content_40)
          .toList(),
      ),
    )
    add(
      HealthTrackerBenefit(
        icon = R.drawable.telemed_tracker_card_analyzes,
        title = stringResource(R.string.np_telemed_tracker_tab_item_title_20),
        values = stringArrayResource(R.array.np_telemed_tracker_tab_item_content_20)
          .toList(),
      ),
    )
  }

  // Tapping the leading icon jumps the grid straight back to index 0, the subtitle, without
  // animation.
  BottomSheetDecoration(
    onDismiss = onDismissRequest,
    modifier = modifier,
    onLeadingIconClick = {
      lazyGridState.requestScrollToItem(0)
    },
    content = {
      LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(160.dp),
        state = lazyGridState,
        contentPadding = defaultPadding
          .plusPadding(contentPadding),
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        // The subtitle spans every column. The Adaptive(160.dp) cells fit as many columns of at
        // least 160dp as the padded width allows with 12dp spacing, falling back to one column on
        // narrow widths.
        item(
          span = StaggeredGridItemSpan.FullLine,
          content = HealthTrackerBottomSheetHealthTrackerBottomSheetScreenClosure2x1x1x1(subtitle),
        )
        // The count is 4, so the grid asks for content at indices 0 to 3. Both closures receive
        // the same benefits list and look up each card by that index.
        items(
          count = benefits.size,
          contentType = HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x2(benefits),
          itemContent = HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x4(benefits),
        )
      }
    },
  )
}
