package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Компонент используется с превью
 */
class FakeSearchSymptomUiStateByTypeProvider :
    CollectionPreviewParameterProvider<SearchSuggestsState>(emptyList())
