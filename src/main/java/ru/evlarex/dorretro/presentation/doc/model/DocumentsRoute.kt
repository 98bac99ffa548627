package ru.evlarex.dorretro.presentation.doc.model

/** Screens the documents screen sends the user to through its navigation signal. */
sealed class DocumentsRoute {
    /** The subscription screen. */
    data object Subscription : DocumentsRoute()

    /** The Dorretro Plus screen. */
    data object DorretroPlus : DocumentsRoute()
}
