package ru.evlarex.dorretro.presentation.search.details.booking.screen

/**
 * The kinds of rows in the booking screens' lazy lists (their content types).
 */
internal enum class ContentType {
    Title,

    TextField,

    SelectedTags,

    Tabs,

    Item,

    Spacer,

    Empty,
}
