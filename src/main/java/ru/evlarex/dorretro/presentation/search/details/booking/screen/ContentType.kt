package ru.evlarex.dorretro.presentation.search.details.booking.screen

/**
 * Private, so only this file can refer to these kinds.
 */
private enum class ContentType {
    Title,

    TextField,

    SelectedTags,

    Tabs,

    Item,

    Spacer,

    Empty,
}
