/*
 * Renders a screen that asks the user to add a telemedicine doctor to favorites, with the doctor's
 * card and two bottom actions. The public screen takes the doctor, a favorite flag and four
 * callbacks, and holds no state of its own. The scrolling body shows a fixed chip, a title, a
 * description and the doctor card. The private helpers build the action buttons and the chip.
 * Every click is passed straight to the caller's lambdas, so the caller owns the favorite flag and
 * any navigation.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Stateless entry point: the add button's enabled state comes only from isFavorite, which the
 * caller must update after handling onAddToFavoriteBtnClick.
 */
@Composable
fun AddFavoriteSuggestScreen(
    doctor: TelemedDoctorUiModel,
    isFavorite: Boolean,
    onDoctorClick: (TelemedDoctorUiModel) -> Unit,
    onDoctorResponsesClick: (TelemedDoctorUiModel) -> Unit,
    onAddToFavoriteBtnClick: () -> Unit,
    onLaterBtnClick: () -> Unit,
) {
    // The actions are placed as centered fabs, so they stay pinned at the bottom while the body
    // scrolls.
    NpScaffold(
        modifier = Modifier.fillMaxSize(),
        floatingActionButton = {
            AddFavoriteSuggestActions(
                isFavorite = isFavorite,
                onAddToFavoriteClick = onAddToFavoriteBtnClick,
                onLaterClick = onLaterBtnClick,
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) {
        // verticalScroll comes before padding(it), so the scaffold's inner padding is applied
        // inside the scrolled content and scrolls with it, followed by a further 16dp on each
        // side.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(it)
                .padding(horizontal = 16.dp),
        ) {
            // Gives 24dp of space above the chip, the first item in the body.
            Spacer(modifier = Modifier.height(24.dp))

            // The chip takes no parameters, so it shows the same icon and text whatever doctor or
            // flag is passed.
            ExtendedSubscriptionStatusChip()

            Text(
                text = stringResource(R.string.telemed_favorite_suggest_title),
                modifier = Modifier.padding(top = 16.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.h3,
            )

            Text(
                text = stringResource(R.string.telemed_favorite_suggest_description),
                modifier = Modifier.padding(top = 16.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.bodyText,
            )

            // The card gets the doctor and both doctor callbacks unchanged, so card clicks reach
            // the caller with this same doctor instance.
            TelemedDoctorCard(
                doctor = doctor,
                onDoctorClick = onDoctorClick,
                onDoctorResponsesClick = onDoctorResponsesClick,
                modifier = Modifier.padding(top = 16.dp),
            )

            // Adds 16dp of space after the card at the end of the scrolled content.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Stacks the add and later buttons vertically, each at full width, with 16dp of space between
 * them.
 */
@Composable
private fun AddFavoriteSuggestActions(
    isFavorite: Boolean,
    onAddToFavoriteClick: () -> Unit,
    onLaterClick: () -> Unit,
) {
    // The add button's enabled value is the negation of isFavorite. For example, isFavorite = true
    // gives enabled = false, so the add click cannot fire again. The later button is always
    // enabled.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
    ) {
        // The add button is disabled while the doctor is being added; the later button takes the
        // default of AddFavoriteSuggestButton.
        AddFavoriteSuggestButton(
            label = stringResource(R.string.telemed_favorite_suggest_add_btn),
            onClick = onAddToFavoriteClick,
            colors = NpButtonDefaults.buttonColors(),
            enabled = !isFavorite,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
        )

        AddFavoriteSuggestButton(
            label = stringResource(R.string.telemed_favorite_suggest_not_now_btn),
            onClick = onLaterClick,
            colors = NpButtonDefaults.secondaryButtonColors(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Wraps LargeNpButton with a single Text label. enabled defaults to true, so callers pass it only
 * when a button can be disabled.
 */
@Composable
private fun AddFavoriteSuggestButton(
    label: String,
    onClick: () -> Unit,
    colors: NpButtonColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    LargeNpButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        colors = colors,
    ) {
        Text(
            text = label,
        )
    }
}

/**
 * Builds a rounded pill with a crown icon and a subscription access label.
 */
@Composable
private fun ExtendedSubscriptionStatusChip(
    modifier: Modifier = Modifier,
) {
    // clip runs before background, so the tinted fill takes the 12dp rounded shape. The padding
    // follows background, so the 8dp and 16dp insets sit inside the tinted area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(NpTheme.colors.surfaceTint)
            .padding(
                vertical = 8.dp,
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and announce only
        // the text beside it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_crown_16),
            contentDescription = null,
            tint = NpTheme.colors.onSurface,
            modifier = Modifier.size(16.dp),
        )

        Text(
            text = stringResource(R.string.subscription_with_extended_access),
            color = NpTheme.colors.onSurface,
            style = NpTheme.typography.SMALLCAPS,
        )
    }
}
