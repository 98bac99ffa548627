/*
 * Composable lambda that receives the scaffold content padding and forwards it, with the held
 * state, to ChangeCityCountryContent.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class ChangeCityCountryScreenChangeCityCountryScreenClosure3(private val state: ChangeCityCountryStateImpl) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The modifier order applies the test tag first, then fills the available size, then pads
        // for the navigation bar insets inside that area.
        ChangeCityCountryContent(state, contentPadding, Modifier.testTag(tag = "ChangeCityCountryScreenLazyColumn").fillMaxSize().navigationBarsPadding())
    }
}
