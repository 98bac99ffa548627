/*
 * Accepts an image or PDF shared from another app and hands it to the view model as a pending
 * attachment, which the upload-result contract then exposes. onCreate reads the stream URI and
 * posts one event for a supported type. Otherwise it finishes the activity.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.LiveData

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickedFile
import ru.dorretro.core.ui.activity.AuthResultActivity

class ReceiveDocumentActivity : AuthResultActivity(R.layout.activity_receive_document), ReceiveFileContract {
    private val viewModel: ReceiveDocumentMainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Reads EXTRA_STREAM as any Parcelable and casts it with as?, so a missing or non-Uri
        // extra becomes null and ends the activity.
        val uri = intent?.let { IntentCompat.getParcelableExtra(it, Intent.EXTRA_STREAM, Parcelable::class.java) } as? Uri
        if (intent?.action == Intent.ACTION_SEND && uri != null) {
            when (intent.type) {
                in arrayOf("image/*", "image/png", "image/jpeg") -> {
                    viewModel.liveData.value = Event(AttachPickedFile(uri, FileType.IMAGE, false))
                }
                "application/pdf" -> {
                    viewModel.liveData.value = Event(AttachPickedFile(uri, FileType.PDF, false))
                }
                else -> {
                    finish()
                }
            }
        } else {
            finish()
        }
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * Exposes the view model's live data under the contract's read-only event type.
     */
    @Suppress("UNCHECKED_CAST")
    override val uploadResult: LiveData<Event<AttachPickedFile>>
        get() = viewModel.liveData as LiveData<Event<AttachPickedFile>>
}
