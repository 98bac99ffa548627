/*
 * Draws the user's profile. UserInfoScreen takes the view model's current state and its load
 * action and hands them, with the navigation callbacks, to UserInfoScaffold. The scaffold builds
 * one bottom-sheet scaffold state and shares it between the sheet content and the scaffold.
 * UserInfoContent lists name, city, phone, e-mail and password as UserInfoItem rows split by
 * dividers, ending in the delete-account text. CancelUserDeletionBottomSheet turns a timer flow
 * into the sheet's visibility.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.common.model.ActionTimerData
import ru.dorretro.core.compose.NpBottomSheetScaffold
import ru.dorretro.core.compose.rememberNpBottomSheetScaffoldState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TimerBottomSheet
import ru.dorretro.core.ui.compose.component.rememberTimerBottomSheetState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.settings.R

/**
 * The user info screen: personal data rows over the view model's state, with the sheet that counts
 * down a pending account deletion.
 */
@Composable
internal fun UserInfoScreen(
    onNameClick: () -> Unit,
    onCityCountryClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSavePressed: () -> Unit,
    onCancelPressed: () -> Unit,
    viewModel: UserInfoViewModel,
) {
    // The retry of a failed load: a bound reference to the view model's loadData.
    val loadData = remember(viewModel) {
        // Built inside remember keyed on viewModel, so recompositions reuse it until a different
        // view model is passed.
        UserInfoScreenUserInfoScreenClosure1x1(
            0,
            viewModel,
            UserInfoViewModel::class.java,
            "loadData",
            "loadData()V",
            0,
        )
    }
    // uiState is read as the current value at this composition; onSavePressed becomes the
    // cancel-deletion callback and onCancelPressed the back callback.
    UserInfoScaffold(
        uiState = viewModel.uiState.value,
        onNameClick = onNameClick,
        onCityCountryClick = onCityCountryClick,
        onPhoneNumberClick = onPhoneNumberClick,
        onEmailClick = onEmailClick,
        onPasswordClick = onPasswordClick,
        onDeleteClick = onDeleteClick,
        onCancelDeletionClick = onSavePressed,
        onBackClick = onCancelPressed,
        onLoadData = { loadData() },
    )
}

/**
 * Every value and action comes in as a parameter; the only state it creates is the scaffold state.
 */
@Composable
internal fun UserInfoScaffold(
    uiState: UiState<UserInfoState>,
    onNameClick: () -> Unit,
    onCityCountryClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCancelDeletionClick: () -> Unit,
    onBackClick: () -> Unit,
    onLoadData: () -> Unit,
) {
    // One scaffold state for the sheet content and the scaffold, so the countdown shows and hides
    // the sheet that is drawn.
    val scaffoldState = rememberNpBottomSheetScaffoldState()

    // The test tag marks the scaffold for UI tests. The sheet, top bar and content are each built
    // by their own closure: the sheet one gets the shared scaffoldState and the cancel callback,
    // and the content one gets every row callback and the retry.
    NpBottomSheetScaffold(
        modifier = Modifier.testTag("UserInfoScreenScaffold"),
        sheetContent = {
            UserInfoScreenUserInfoScaffoldClosure(uiState, scaffoldState, onCancelDeletionClick)(this)
        },
        scaffoldState = scaffoldState,
        topBar = UserInfoScreenUserInfoScaffoldClosure2(onBackClick),
        content = UserInfoScreenUserInfoScaffoldClosure3(
            uiState,
            onNameClick,
            onCityCountryClick,
            onPhoneNumberClick,
            onEmailClick,
            onPasswordClick,
            onDeleteClick,
            onLoadData,
        ),
    )
}

/**
 * The rows of the loaded user info; each row opens the editing of its value.
 */
@Composable
internal fun UserInfoContent(
    userInfo: UserInfoState,
    onNameClick: () -> Unit,
    onCityCountryClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    // Scrolls as one column; padding comes after verticalScroll, so the scaffold's insets pad the
    // scrolled content rather than the viewport.
    Column(
        modifier = modifier
            .testTag("UserInfoScreenColumn")
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UserInfoItem(
            title = stringResource(R.string.user_info_name),
            value = userInfo.userName,
            onClick = onNameClick,
        )
        Divider(color = NpTheme.colors.divider)
        // A country is shown next to the city when the user has one.
        val country = userInfo.country?.name
        // E.g. city "Kazan" with country "Russia" shows "Kazan, Russia"; a null, empty or blank
        // country name shows just "Kazan".
        UserInfoItem(
            title = stringResource(R.string.user_info_city),
            value = if (country.isNullOrBlank()) userInfo.city else "${userInfo.city}, $country",
            onClick = onCityCountryClick,
        )
        Divider(color = NpTheme.colors.divider)
        UserInfoItem(
            title = stringResource(R.string.user_info_phone),
            value = userInfo.phone,
            onClick = onPhoneNumberClick,
        )
        Divider(color = NpTheme.colors.divider)
        UserInfoItem(
            title = stringResource(R.string.user_info_email),
            value = userInfo.email,
            onClick = onEmailClick,
        )
        Divider(color = NpTheme.colors.divider)
        // The password itself is never shown; the row only says whether one is set, by
        // isPasswordSet.
        UserInfoItem(
            title = stringResource(R.string.user_info_password),
            value = stringResource(
                if (userInfo.isPasswordSet) R.string.user_info_password_set else R.string.user_info_password_empty,
            ),
            onClick = onPasswordClick,
        )
        Divider(color = NpTheme.colors.divider)
        // Unlike the rows, it is a single Text in the error colour; its whole padded width is the
        // tap target, since clickable comes before padding.
        Text(
            text = stringResource(R.string.user_info_delete_account),
            color = NpTheme.colors.error,
            style = NpTheme.typography.body,
            modifier = Modifier
                .testTag("UserInfoScreenDeleteAccount")
                .fillMaxWidth()
                .clickable(onClick = onDeleteClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        )
    }
}

/**
 * A titled value row; an empty value shows a dash.
 */
@Composable
private fun UserInfoItem(
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Title above value; the full-width column with its padding is the tap area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = title,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.caption,
        )
        // ifBlank swaps in the dash for an empty or whitespace-only value; e.g. a user with no
        // e-mail shows "—".
        Text(
            text = value.ifBlank { "—" },
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
        )
    }
}

/**
 * Undo sheet of the account deletion: visible while the deletion timer runs; its button cancels
 * the deletion.
 */
@Composable
internal fun CancelUserDeletionBottomSheet(
    sheetState: SheetState,
    timerFlow: StateFlow<ActionTimerData>,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Remembered, so the same timer state persists across recompositions while update feeds it
    // each new value.
    val state = rememberTimerBottomSheetState()
    // The timer state follows the latest countdown value on every recomposition.
    state.update(data = timerFlow.collectAsStateWithLifecycle().value)
    // show and hide suspend until their animation ends, so they run in the effect's coroutine.
    LaunchedEffect(state.isVisible()) {
        // Keyed on the visibility flag, the effect restarts only when it flips; a flip
        // mid-animation cancels the running show or hide and starts the opposite one.
        if (state.isVisible()) sheetState.show() else sheetState.hide()
    }
    // The button calls onDismiss; the title and button text come from resources, and whether the
    // sheet is shown follows the timer state above.
    TimerBottomSheet(
        title = stringResource(R.string.user_info_delete_timer_title),
        buttonText = stringResource(R.string.common_cancel),
        onButtonClick = onDismiss,
        state = state,
        modifier = modifier,
    )
}
