/*
 * Lists the scaffold's layout slots, from top bar to bottom bar.
 */
package ru.dorretro.core.compose

internal enum class NpScaffoldLayoutContent {
    TopBar,
    MainContent,
    SlideMessage,
    Fab,
    BottomBar,
}
