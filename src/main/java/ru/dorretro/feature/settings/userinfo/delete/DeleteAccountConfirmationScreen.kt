/*
 * Shows a confirmation screen for account deletion whose wording and actions depend on whether the
 * user's subscription is renewable. DeleteAccountConfirmationScreen reads the view model's current
 * UiState and hands it, with the caller's callbacks, to the scaffold. The scaffold crossfades
 * between a loading indicator, an error handler whose retry reloads the view model, and the
 * content. The top bar gets the same state, so its title follows the body. A renewable
 * subscription shows an explanatory text and two buttons, while any other case shows the expiry
 * date in bold and a single delete button.
 */
package ru.dorretro.feature.settings.userinfo.delete

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.settings.R

/**
 * Lays out image, title, message and buttons in a full-size column padded by the scaffold's
 * values. Every branch below keys off isSubscriptionActive, so the title, message and buttons
 * always switch together.
 */
@Composable
fun DeleteAccountConfirmationContent(
  model: UserSubscriptionUiModel,
  onBackClick: () -> Unit,
  onSubscriptionSuspendClick: () -> Unit,
  modifier: Modifier = Modifier,
  values: PaddingValues) {

  // Only an explicit true counts. A null subscription or a null renewable flag both give false, so
  // a user with no subscription sees the non-active variant.
  val isSubscriptionActive = model.subscription?.renewable == true

  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(values)
  ) {

    // The image has a null contentDescription, so accessibility services skip it. It is stretched
    // to the column width and its height scales to keep its proportions.
    Image(
      painter = painterResource(id = R.drawable.don_img),
      contentDescription = null,
      modifier = Modifier
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        .fillMaxWidth(1f),
      contentScale = ContentScale.FillWidth
    )

    val title =
      if (isSubscriptionActive) R.string.delete_account_dialog_title_active
      else R.string.delete_account_dialog_title_not_active
    Text(
      text = stringResource(title),
      modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
      color = NpTheme.colors.textSecondary,
      style = NpTheme.typography.heading
    )

    if (isSubscriptionActive) {
      Text(
        text = stringResource(id = R.string.delete_account_dialog_text_active),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.body
      )
    } else {
      // The formatted expiry date is inserted into the message and then searched for below. When
      // formatting yields null, the empty string is used in both places.
      val dateString = DateTimeFormatUtils.formatSubscriptionDate(model.subscription?.activeTill) ?: ""
      val text = stringResource(id = R.string.delete_account_dialog_text_not_active, dateString)
      // Highlight the inserted date inside the formatted message
      val startIndex = text.indexOf(dateString)
      // Bolds the characters from startIndex up to startIndex plus the date length. For example, a
      // 10-character date found at index 25 gets ExtraBold on characters 25 through 34. indexOf
      // takes the first match, so an identical earlier substring in the message would be the one
      // bolded.
      val annotatedString = buildAnnotatedString {
        append(text)
        addStyle(
          style = SpanStyle(
            fontWeight = FontWeight.ExtraBold,
          ),
          start = startIndex,
          end = startIndex + dateString.length
        )
      }
      Text(
        text = annotatedString,
        modifier = Modifier
          .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.body,
      )
    }

    // The weighted spacer takes all leftover height and pushes the buttons to the bottom. The
    // fixed 32 dp spacer after it keeps at least that gap when the text fills the screen.
    Spacer(modifier = Modifier.weight(1f, true))

    Spacer(modifier = Modifier.height(32.dp))

    // The secondary button appears only for a renewable subscription and calls whatever the caller
    // passes as onBackClick.
    if (isSubscriptionActive) {
      LargeNpButton(
        onClick = onBackClick,
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth(fraction = 1f),
        colors = NpButtonDefaults.secondary(),
        content = { Text(text = stringResource(id = R.string.delete_account_dialog_go_to_subscriptions_btn)) }
      )
    }

    // The same primary button serves both cases; only its label changes, and the caller passes
    // the action that fits the label (suspension or deletion) as onSubscriptionSuspendClick.
    LargeNpButton(
      modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth(fraction = 1f),
      colors = NpButtonDefaults.primaryColors(),
      onClick = onSubscriptionSuspendClick,
      content = {
        if (isSubscriptionActive) {
          Text(
            text = stringResource(id = R.string.delete_account_dialog_suspend_subscriptions_btn),
            textAlign = TextAlign.Center
          )
        } else {
          Text(
            text = stringResource(id = R.string.delete_account_dialog_delete_all_data_btn),
            textAlign = TextAlign.Center
          )
        }
      }
    )
  }
}

/**
 * Maps a UiState onto the screen, and Crossfade animates whenever the state object changes. The
 * error branch's retry goes to onRetryClick.
 */
@Composable
fun DeleteAccountConfirmationScaffold(
  state: UiState<UserSubscriptionUiModel>,
  onBackClick: () -> Unit,
  onSubscriptionSuspendClick: () -> Unit,
  onDeleteAccountClick: () -> Unit,
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier) {

  NpScaffold(
    modifier = modifier,
    topBar = { DeleteAccountConfirmationTopAppBar(state, onBackClick)}
  ) { paddingValues: PaddingValues ->

    Crossfade(
      targetState = state,
      label = "UiState Crossfade"
    ) { uiState ->
      when (uiState) {
        is UiState.Content -> {
          // The content's "go to subscriptions" button opens the subscription's suspension; its
          // main button suspends a renewable subscription and otherwise deletes the account. The
          // scaffold's onBackClick only reaches the top bar.
          DeleteAccountConfirmationContent(
            model = uiState.data,
            onBackClick = onSubscriptionSuspendClick,
            onSubscriptionSuspendClick =
              if (uiState.data.subscription?.renewable == true) onSubscriptionSuspendClick else onDeleteAccountClick,
            values = paddingValues,
          )
        }

        // Loading is matched by equality rather than a type check, unlike Content and Error.
        UiState.Loading -> FullScreenLoading(
          modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        )

        is UiState.Error -> UniversalErrorHandler(
          throwable = uiState.throwable,
          modifier = Modifier.padding(paddingValues),
          onRetry = onRetryClick
        )
      }
    }
  }
}

@Composable
fun DeleteAccountConfirmationScreen(
  viewModel: DeleteAccountConfirmationViewModel,
  onBackClick: () -> Unit,
  onSubscriptionSuspendClick: () -> Unit,
  onDeleteAccountClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Reads the current value during composition and passes it down as a plain UiState, so the
  // scaffold and the top bar see the same snapshot.
  val state = viewModel.uiState.value

  // Retry is wired to the view model's loadData, so the error screen reloads through the view
  // model and not through a caller callback.
  DeleteAccountConfirmationScaffold(
    state = state,
    onBackClick = onBackClick,
    onSubscriptionSuspendClick = onSubscriptionSuspendClick,
    onDeleteAccountClick = onDeleteAccountClick,
    onRetryClick = viewModel::loadData,
    modifier = modifier
  )
}

/**
 * Picks the bar title from the state with its own Crossfade. Loading and Error show the generic
 * subscription title until content arrives.
 */
@Composable
fun DeleteAccountConfirmationTopAppBar(
  state: UiState<UserSubscriptionUiModel>,
  onNavigateBack: () -> Unit,
  modifier: Modifier = Modifier) {

  NpTopAppBar(
    modifier = modifier,
    title = {
      Crossfade(
        targetState = state,
        label = "AppBar Crossfade"
      ) { uiState ->
        Text(
          text = stringResource(
            id = when(uiState) {
              is UiState.Content -> {
                // Repeats the body's renewable test, so the bar title and the content heading use
                // the same string.
                if (uiState.data.subscription?.renewable == true) R.string.delete_account_dialog_title_active
                else R.string.delete_account_dialog_title_not_active
              }

              else -> R.string.subscription_title
            }
          )
        )
      }
    },
    navigationIcon = DeleteAccountConfirmationScreenDeleteAccountConfirmationTopAppBarClosure2(onNavigateBack),
  )
}
