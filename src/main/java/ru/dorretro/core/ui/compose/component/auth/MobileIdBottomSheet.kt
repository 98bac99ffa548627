/*
 * Builds the Mobile ID bottom sheet: a SlideDownButton above a crossfade between a loading view
 * and a success view. The loading view has a title and a circular progress indicator. The success
 * view has a title, a description and a check icon. MobileIdBottomSheet picks the view from its
 * single Boolean. Both content composables keep no state and read strings from resources and
 * styling from NpTheme.
 */
package ru.dorretro.core.ui.compose.component.auth

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.colored.Check2
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.SlideDownButton

@Composable
internal fun MobileIdBottomSheet(
    showMobileIdBottomSheet: Boolean,
    modifier: Modifier = Modifier
) {
    // animateContentSize comes before padding, so the animated height includes the 8 dp top and 16
    // dp bottom padding.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SlideDownButton()
        // true shows the progress state, false the success message
        Crossfade(targetState = showMobileIdBottomSheet) { isLoading ->
            if (isLoading) {
                // Crossfade keys on the Boolean value, so toggling it fades between the two views
                // rather than swapping them at once.
                MobileIdLoadingContent()
            } else {
                // Only the success view is inset 16 dp horizontally. The loading view gets the
                // default Modifier.
                MobileIdSuccessContent(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * The modifier has no default, so callers must pass one, and fillMaxWidth is appended to it.
 */
@Composable
internal fun MobileIdSuccessContent(
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val text = stringResource(R.string.auth_texts_mobile_id_success_title)
        val textAlign = TextAlign.Center
        val textColor = NpTheme.colors.text2
        Text(
            text = text,
            style = NpTheme.typography.h4,
            color = textColor,
            textAlign = textAlign
        )
        val text1 = stringResource(R.string.auth_texts_mobile_id_success_description)
        val textAlign1 = TextAlign.Center
        val textColor1 = NpTheme.colors.text3
        val textStyle = NpTheme.typography.b2
        // This Column has no spacedBy, so its gaps come from per-child top padding: 8 dp before
        // the description and 16 dp before the icon.
        Text(
            text = text1,
            style = textStyle,
            color = textColor1,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = textAlign1
        )
        val imageVector = NpIcons24.Colored.Check2
        // A null contentDescription leaves the icon unannounced by accessibility services.
        Image(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp).size(56.dp)
        )
    }
}

/**
 * Spacing here comes from spacedBy(16.dp) rather than per-child padding.
 */
@Composable
internal fun MobileIdLoadingContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val text = stringResource(R.string.auth_texts_mobile_id_loading_title)
        val textAlign = TextAlign.Center
        val textColor = NpTheme.colors.text2
        Text(
            text = text,
            style = NpTheme.typography.h4,
            color = textColor,
            textAlign = textAlign
        )
        NpCircularProgressIndicator()
    }
}
