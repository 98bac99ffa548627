/*
 * Builds the pregnancy week entry screen, which has a top bar with a back button, a title, a
 * numeric text field and a save button. PregnancyWeekScreen takes the state from its view model
 * and passes it to PregnancyWeekScaffold. The scaffold lays out the bar and passes its inner
 * padding to PregnancyWeekContent. A single PregnancyWeekStateImpl drives everything: the field
 * shows state.input and reports edits to onInputValueChange, and the back, clear and save taps
 * call the state's methods. The top-level composable values hold reusable pieces such as the clear
 * icon and text labels.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults

internal val emptyContent: @Composable () -> Unit = {}

/**
 * Placeholder text for the week field, tagged "PlaceholderWeekField" so tests can find it, and
 * styled with the theme's placeholder colour and typography.
 */
internal val weekFieldPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pregnancy_week_placeholder),
        modifier = Modifier.testTag("PlaceholderWeekField"),
        color = NpTheme.colors.placeholderText,
        style = NpTheme.typography.placeholder,
    )
}

/**
 * Clear icon used as the IconButton content in the week field; the "BtnClearField" tag lets tests
 * locate it.
 */
internal val clearFieldIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_clear),
        contentDescription = null,
        modifier = Modifier.testTag("BtnClearField"),
    )
}

/**
 * Declared with a RowScope receiver so it can fill a button's row-shaped content slot.
 */
internal val largeButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.pregnancy_week_save))
}

@Composable
fun PregnancyWeekScreen(
    viewModel: PregnancyWeekViewModel,
) {
    // The view model holds no UI logic here; it only supplies the state object that every event
    // goes through.
    PregnancyWeekScaffold(
        state = viewModel.state,
    )
}

@Composable
internal fun PregnancyWeekScaffold(
    state: PregnancyWeekStateImpl,
) {
    // The back button in the top bar calls state.onBackClick. The content lambda gets the
    // scaffold's padding so it does not sit under the bar.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.pregnancy_week_toolbar_title)) },
                navigationIcon = {
                    NpTopAppBarDefaults.BackButton(
                        onBackClick = state::onBackClick,
                    )
                },
            )
        },
        content = { paddingValues ->
            PregnancyWeekContent(
                state = state,
                modifier = Modifier
                    .testTag(PregnancyWeekScreenTestTags.ROOT)
                    .fillMaxSize()
                    .imePadding(),
                paddings = paddingValues,
            )
        },
    )
}

/**
 * Lays out the title, the input field, a flexible gap and the save button in one vertical column.
 */
@Composable
private fun PregnancyWeekContent(
    state: PregnancyWeekStateImpl,
    modifier: Modifier,
    paddings: PaddingValues,
) {
    // The padding is applied after verticalScroll, so it sits inside the scrolled area and moves
    // with the content. The caller's imePadding has already shrunk the column above the keyboard.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(paddings),
    ) {
        // #return ContentTitle
        Text(
            text = stringResource(R.string.pregnancy_week_title),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier
                .testTag(PregnancyWeekScreenTestTags.TEXT_TITLE)
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
        )

        // #return SHOW WEEK INPUT FIELD
        NpOutlinedTextFieldText(
            value = state.input,
            onValueChange = state::onInputValueChange,
            modifier = Modifier
                .testTag(PregnancyWeekScreenTestTags.FIELD_WEEK)
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                )
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            placeholder = { Text(text = stringResource(R.string.pregnancy_week_hint)) },
            trailingIcon = {
                // Clear button is shown only while there is some input
                if (state.input.isNotBlank()) {
                    // Clearing goes through onInputValueChange(""), just like typing, so the state
                    // treats it as an ordinary edit. Once the input is blank, the button is no
                    // longer shown.
                    IconButton(
                        onClick = { state.onInputValueChange("") },
                        content = clearFieldIcon,
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            textStyle = NpTheme.typography.body,
        )

        // Keeps at least 16 dp between the field and the save button. The weight asks it to take
        // up any height the column has left over.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 16.dp),
        )

        // #return SHOW BUTTON SAVE
        NpButton(
            onClick = state::onSaveClick,
            enabled = state.saveEnabled.value,
            modifier = Modifier
                .testTag(PregnancyWeekScreenTestTags.BUTTON_SAVE)
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp,
                )
        ) {
            // The label comes from the shared button_save string. The button is enabled only while
            // state.saveEnabled.value is true, and taps go to state.onSaveClick.
            Text(text = stringResource(id = R.string.button_save))
        }

    }
}
