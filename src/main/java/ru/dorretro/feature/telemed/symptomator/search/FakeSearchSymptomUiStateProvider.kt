/*
 * Supplies SearchSuggestsState preview parameters from the fixed collection given to
 * CollectionPreviewParameterProvider.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class FakeSearchSymptomUiStateProvider :
    CollectionPreviewParameterProvider<SearchSuggestsState>(emptyList())
