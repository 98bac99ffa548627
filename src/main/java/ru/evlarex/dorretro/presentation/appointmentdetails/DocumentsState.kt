package ru.evlarex.dorretro.presentation.appointmentdetails

import ru.evlarex.domain.doc.model.Document

/** The appointment's files: idle before the first load, loading, failed, or the files not deleted. */
sealed interface DocumentsState {

    data object Idle : DocumentsState

    data object Loading : DocumentsState

    data object Error : DocumentsState

    data class Success(val documents: List<Document.File>) : DocumentsState
}
