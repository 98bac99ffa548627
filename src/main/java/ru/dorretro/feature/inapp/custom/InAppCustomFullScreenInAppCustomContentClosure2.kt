/*
 * Draws the body of a custom full-screen in-app message as one vertical column, rendering the
 * blocks of state.inApp.content in list order. An instance is a composable function of BoxScope,
 * so it can be passed wherever Box content is expected, and invoke is its only entry point. Each
 * block type goes to its own block composable, and the three InAppColor values each pick a
 * matching theme colour or colour set. User actions leave through the constructor callbacks: diary
 * and promocode clicks are reported with their block, email edits go to state.emailState, and
 * onDismiss is handed to the promocode countdown.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.seconds
import ru.evlarex.domain.banners.model.InAppColor
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.InAppCustomPromocodeField
import ru.dorretro.core.ui.compose.component.PromocodeFieldDefaults
import ru.dorretro.core.ui.compose.utils.accentSwitchColors
import ru.dorretro.core.ui.compose.utils.primarySwitchColors
import ru.dorretro.core.ui.compose.utils.rememberTimerCountdown
import ru.dorretro.core.ui.compose.utils.secondSwitchColors
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.model.asString
import ru.dorretro.feature.inapp.custom.block.InAppCustomBenefitCards
import ru.dorretro.feature.inapp.custom.block.InAppCustomBenefits
import ru.dorretro.feature.inapp.custom.block.InAppCustomDescription
import ru.dorretro.feature.inapp.custom.block.Diaries
import ru.dorretro.feature.inapp.custom.block.InAppCustomDiaryRecommends
import ru.dorretro.feature.inapp.custom.block.InAppCustomEmail
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceCrossed
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFire
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireDefaults
import ru.dorretro.feature.inapp.custom.block.InAppCustomQuote
import ru.dorretro.feature.inapp.custom.block.InAppCustomReviews
import ru.dorretro.feature.inapp.custom.block.SwitchBlock
import ru.dorretro.feature.inapp.custom.block.InAppCustomTimer
import ru.dorretro.feature.inapp.custom.block.InAppCustomTitle
import ru.dorretro.feature.inapp.utils.extensions.toTextAlignValue

/**
 * offsetY is read as a dp value. onDiaryRecommendClick and onPromocodeClick are called only from
 * click lambdas, and onDismiss is only passed to rememberTimerCountdown.
 */
internal class InAppCustomFullScreenInAppCustomContentClosure2(
  private val offsetY: Float,
  private val state: InAppCustomState,
  private val onDiaryRecommendClick: (InAppContentBlockUiModel.DiaryRecommends, InAppCustomPatientUiModel) -> Unit,
  private val onPromocodeClick: (String) -> Unit,
  private val onDismiss: () -> Unit,
) : @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(box: BoxScope) {
    // The offset modifier shifts where the column is drawn without changing its measured size.
    // spacedBy puts 8dp only between children that are actually emitted, so the branches that draw
    // nothing add no gap.
    Column(
      modifier = Modifier.fillMaxWidth().offset(y = offsetY.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Null content gives an empty list, so the column is still composed but stays empty. Button,
      // SecondaryButton and SmallText blocks are matched below but draw nothing in this column.
      val contentBlocks = state.inApp.content?.blocks ?: emptyList()
      contentBlocks.forEach { item ->
        when (item) {
          is InAppContentBlockUiModel.Button -> Unit
          is InAppContentBlockUiModel.SecondaryButton -> Unit
          is InAppContentBlockUiModel.SmallText -> Unit
          is InAppContentBlockUiModel.Title ->
            InAppCustomTitle(
              text = item.text,
              align = item.alignment.toTextAlignValue(),
              modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )
          is InAppContentBlockUiModel.Text ->
            InAppCustomDescription(
              text = item.text,
              textAlign = item.alignment.toTextAlignValue(),
              modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )
          is InAppContentBlockUiModel.Benefits -> {
            InAppCustomBenefits(
              benefitItems = item.benefits,
              modifier = Modifier.padding(horizontal = 16.dp),
            )
          }
          is InAppContentBlockUiModel.BenefitCards -> {
            // The content padding is uneven: 16dp at the start and 32dp at the end. The extra 16dp
            // bottom padding separates the cards from the next block on top of the column spacing.
            InAppCustomBenefitCards(
              cards = item.items,
              contentPadding =
                PaddingValues(start = 16.dp, end = 32.dp),
              modifier =
                Modifier.padding(bottom = 16.dp),
            )
          }
          is InAppContentBlockUiModel.DiaryRecommends -> {
            // The patient count picks the layout. An empty list draws nothing, a single patient
            // shows that patient's diaries directly, and two or more patients use the
            // multi-patient recommends list.
            when (item.patients.size) {
              0 -> {}
              1 -> {
                val patient = item.patients.first()
                // These arguments are positional, so their order must match the Diaries
                // parameters. The click reports the whole block together with its only patient.
                Diaries(
                  patient.diaries,
                  { onDiaryRecommendClick(item, patient) },
                  Modifier.padding(horizontal = 16.dp),
                  6,
                )
              }
              else ->
                InAppCustomDiaryRecommends(
                  patients = item.patients,
                  onPatientClick = { patient -> onDiaryRecommendClick(item, patient) },
                  onDiaryClick = { patient, _ -> onDiaryRecommendClick(item, patient) },
                  contentPadding = PaddingValues(horizontal = 16.dp),
                )
            }
          }
          is InAppContentBlockUiModel.Email -> {
            // The field shows state.emailState.email and is resolved against the current Context
            // for its error text. Edits go straight to emailState through the bound onEmailChange
            // reference.
            InAppCustomEmail(
              text = state.emailState.email,
              error = state.emailState.text.asString(LocalContext.current),
              label = item.text,
              onValueChange = state.emailState::onEmailChange,
              modifier = Modifier.padding(horizontal = 16.dp),
            )
          }
          is InAppContentBlockUiModel.PriceCrossed ->
            InAppCustomPriceCrossed(
              crossedText = item.crossedPrice,
              text = item.actualPrice,
              modifier =
                Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
              color =
                when (item.color) {
                  // This when is used as an expression, so it must cover every InAppColor
                  // constant. Adding a new constant stops every such mapping in this file from
                  // compiling until it is handled.
                  InAppColor.GREEN -> NpTheme.colors.pPrimary
                  InAppColor.YELLOW -> NpTheme.colors.pSecond
                  InAppColor.VIOLET -> NpTheme.colors.pAccent
                },
            )
          is InAppContentBlockUiModel.PriceFire ->
            InAppCustomPriceFire(
              title = item.text,
              supportingText = item.crossedText,
              colors =
                when (item.color) {
                  // The colour-to-style pairing here matches the other mappings: GREEN maps to the
                  // default set, YELLOW to the alternate set and VIOLET to the highlight set.
                  InAppColor.GREEN -> InAppCustomPriceFireDefaults.fireColorsDefault()
                  InAppColor.YELLOW -> InAppCustomPriceFireDefaults.fireColorsAlternate()
                  InAppColor.VIOLET -> InAppCustomPriceFireDefaults.fireColorsHighlight()
                },
              modifier =
                Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
            )
          is InAppContentBlockUiModel.Promocode -> {
            // The invite click reports the promocode text shown in the field, not any value typed
            // by the user.
            InAppCustomPromocodeField(
              text = item.text,
              onInviteClick = { onPromocodeClick(item.text) },
              colors =
                when (item.color) {
                  InAppColor.GREEN -> PromocodeFieldDefaults.primaryColors()
                  InAppColor.YELLOW -> PromocodeFieldDefaults.secondColors()
                  InAppColor.VIOLET -> PromocodeFieldDefaults.accentColors()
                },
              textStyle = NpTheme.typography.body1,
              modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )
          }
          is InAppContentBlockUiModel.PromocodeTimer -> {
            // Time left until the promocode expires, computed once per block
            val timerDuration =
              remember(item) { ChronoUnit.SECONDS.between(LocalDateTime.now(), item.timerText).seconds }
            // onDismiss is handed to the countdown helper together with the duration. This block
            // never calls it directly.
            val timeLeft = rememberTimerCountdown(timerDuration, onDismiss)

            // timeLeft.value is read inside the lambda rather than here. This moves the state read
            // into InAppCustomTimer instead of this block's own composition.
            InAppCustomTimer(
              item.text,
              { timeLeft.value },
              modifier =
                Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
            )
          }
          is InAppContentBlockUiModel.Quote ->
            InAppCustomQuote(
              quote = item.text,
              textAlign = item.alignment.toTextAlignValue(),
              color =
                when (item.color) {
                  InAppColor.GREEN -> NpTheme.colors.pPrimary
                  InAppColor.YELLOW -> NpTheme.colors.pSecond
                  InAppColor.VIOLET -> NpTheme.colors.pAccent
                },
              modifier = Modifier.padding(horizontal = 16.dp),
            )
          is InAppContentBlockUiModel.Reviews -> {
            InAppCustomReviews(
              items = item.reviews,
              contentPadding = PaddingValues(horizontal = 16.dp),
              modifier =
                Modifier.padding(bottom = 16.dp),
            )
          }
          is InAppContentBlockUiModel.Switcher -> {
            // The switch colour set and the colour passed below come from the same item.color, so
            // GREEN, YELLOW and VIOLET each give one consistent pairing.
            val switchColors =
              when (item.color) {
                InAppColor.GREEN -> primarySwitchColors()
                InAppColor.YELLOW -> secondSwitchColors()
                InAppColor.VIOLET -> accentSwitchColors()
              }
            // For GREEN and YELLOW the colour is a text colour, while VIOLET reuses pAccent. The
            // result is passed as the block's backgroundColor.
            val textColor =
              when (item.color) {
                InAppColor.GREEN -> NpTheme.colors.textTertiary
                InAppColor.YELLOW -> NpTheme.colors.textSecond
                InAppColor.VIOLET -> NpTheme.colors.pAccent
              }

            // The switch receives no change callback here, so flipping it cannot be reported back
            // through this closure. The block's ribbon takes the item's colour.
            SwitchBlock(
              title = item.title,
              text = item.description,
              switchColor = switchColors,
              backgroundColor = textColor,
              modifier = Modifier.padding(horizontal = 16.dp),
            )
          }
        }
      }
    }
  }
}
