/*
 * Preview that renders ContactUsSection with the contacts block and listener from
 * FakeTelemedDataProvider, whose members are reached as the run receiver.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

@Preview
@Composable
fun ContactUsSectionPreview() {
    FakeTelemedDataProvider.run {
        ContactUsSection(
            block = contactsBlock,
            listener = plusUiListener,
        )
    }
}
