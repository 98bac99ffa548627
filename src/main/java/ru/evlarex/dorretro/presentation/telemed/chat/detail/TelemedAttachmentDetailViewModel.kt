/*
 * A view model that exposes only its SavedStateHandle, which the activity reads the attachment
 * from.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class TelemedAttachmentDetailViewModel(val state: SavedStateHandle) : ViewModel()
