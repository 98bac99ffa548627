/*
 * Runs a pick-and-name flow on top of a nav host. onCreate wires the three results of the
 * pick-name step, then opens the picker for the flow, but only on a fresh start and not after
 * recreation. The flow comes from the intent and is held by the view model, which also keeps the
 * camera uri across recreation. Each launcher passes its result to AttachActivityResultCallback
 * with its own index. A confirmed name only sets the result; the activity finishes when the
 * pick-name step sends its close result.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.FileUtils

/**
 * Attaches a document to an appointment: started by [AppointmentAttachContract] with an [AttachInputFlow], it opens
 * the camera, the gallery or the document picker by the flow, then names and uploads the picked file
 * ([AttachPickNameFragment]) and returns a [DocumentResult] under [AppointmentAttachContract.KEY_DOCUMENT_RESULT].
 */
class AppointmentAttachActivity : AppActivity(layoutId = R.layout.activity_appointment_attach), AttachPickNameListener {

    /**
     * The flow is read from the intent only when the view model is first created; after recreation
     * the same view model, and so the same flow, is reused.
     */
    internal val viewModel: AppointmentAttachViewModel by viewModel {
        parametersOf(
            IntentCompat.getParcelableExtra(
                intent,
                AppointmentAttachContract.KEY_ATTACH_INPUT_FLOW,
                AttachInputFlow::class.java
            )
        )
    }

    internal val dialogManager: AppDialogManager by inject()

    /**
     * All launchers are registered as field initializers, before the activity starts, as
     * registerForActivityResult requires.
     */
    internal val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            AttachActivityResultCallback(this, 0).onActivityResult(it)
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AttachActivityResultCallback(this, 1).onActivityResult(it)
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            AttachActivityResultCallback(this, 2).onActivityResult(it)
        }

    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AttachActivityResultCallback(this, 3).onActivityResult(it)
        }

    /**
     * These overrides all read the view model's flow, so any access builds the view model from the
     * intent if it does not exist yet.
     */
    override val documentParams: AttachDocumentParams?
        get() = viewModel.attachInputFlow.documentParams

    override val analyticsParams
        get() = viewModel.attachInputFlow.analyticsParams

    override val appointmentId: Int
        get() = viewModel.attachInputFlow.appointmentId

    override val isReceipt: Boolean
        get() = viewModel.attachInputFlow.isReceipt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pick-name step reports to its fragment manager, the nav host's.
        val steps = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // The listeners are registered again in every onCreate, so they are in place after
        // recreation too.
        steps.setFragmentResultListener(AttachPickNameFragment.RESULT_KEY_PICK_NAME_CLOSE, this) { _, _ -> finish() }
        // Back returns to the start destination and reopens the picker, so another file can be
        // picked.
        steps.setFragmentResultListener(AttachPickNameFragment.RESULT_KEY_PICK_NAME_BACK, this) { _, _ ->
            findNavController(R.id.nav_host_fragment).popBackStack()
            startAttachFlow()
        }
        steps.setFragmentResultListener(AttachPickNameFragment.RESULT_KEY_PICK_NAME_ERROR, this) { _, _ ->
            Toast.makeText(applicationContext, R.string.cant_send_file, Toast.LENGTH_SHORT).show()
        }
        // On recreation the picker is not opened again; pending results come back through the
        // launchers registered above.
        if (savedInstanceState == null) startAttachFlow()
    }

    /** Opens the source the flow names: the camera (after its permission), the gallery or the PDF picker. */
    internal fun startAttachFlow() {
        when (viewModel.attachInputFlow) {
            is AttachInputFlow.PhotoPickInput -> cameraPermission.launch(Manifest.permission.CAMERA)
            is AttachInputFlow.GalleryPickInput -> galleryLauncher.launch("image/*")
            is AttachInputFlow.PdfPickInput -> documentLauncher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
            )
        }
    }

    /** The camera writes to a shared file whose uri the view model keeps until the result comes. */
    internal fun openCamera() {
        val uri = FileUtils.createPhotoUri(this)
        // The uri is saved before launching, so it survives if the activity is recreated while the
        // camera is open.
        viewModel.cameraImageUri = uri
        cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }

    /**
     * This only sets the result; the activity stays open until finish is called, for example by
     * the close result.
     */
    override fun onNameConfirmed(newName: String, fileType: MedDocsFileType) {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                AppointmentAttachContract.KEY_DOCUMENT_RESULT,
                DocumentResult(appointmentId, newName, fileType)
            )
        )
    }
}
