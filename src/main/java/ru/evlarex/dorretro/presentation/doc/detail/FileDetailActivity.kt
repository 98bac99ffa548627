/*
 * Hosts the file viewer screens in a navigation graph and reports to its caller what happened to
 * the file. The view model is built from the file and directory id in the launch intent. Its
 * open-file events start an external viewer, and its paste signals set the result. Callbacks from
 * the actions sheet and from child screens rename, move, delete, download or share the file,
 * navigating forward or popping back. The result starts as canceled and is replaced by RESULT_OK
 * with a FileDetailResult when the file changes or is deleted, so the caller receives whatever
 * setResult ran last before finishing.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.doc.model.MoveResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.DirectoryCreateListener
import ru.evlarex.dorretro.presentation.doc.DocumentMoveFragmentDirections
import ru.evlarex.dorretro.presentation.doc.DocumentMoveListener
import ru.evlarex.dorretro.presentation.doc.DocumentRenameListener
import ru.evlarex.dorretro.presentation.doc.DocumentsSignal
import ru.evlarex.dorretro.presentation.doc.dialog.FileActionsBottomSheet
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver

class FileDetailActivity :
    AppActivity(layoutId = R.layout.activity_file_detail),
    DocumentRenameListener,
    DirectoryCreateListener,
    DocumentMoveListener,
    FileActionsBottomSheet.Listener,
    FileDetailContract {

    /**
     * Looked up on first use rather than at construction, when the activity has no views yet.
     */
    private val navController by lazy { findNavController(R.id.fileDetailHost) }

    override val pasteResult: MutableLiveData<Event<MoveResult<*, *>>> = MutableLiveData()

    private val backStackLazy by lazy { navController.currentBackStack }

    /**
     * The file and directory id are read back from the extras that FileDetailResultContract
     * writes, and are passed in this order; either is null when its extra is missing.
     */
    private val viewModel: FileDetailViewModel by viewModel {
        val file = intent.extras?.getParcelable<Document.File>(KEY_FILE)
        val docId = intent.extras?.getString(KEY_FILE_DIRECTORY)
        parametersOf(file, docId)
    }

    private val dialogManager: AppDialogManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Content that was already handled, or that has no url, becomes an empty string and opens
        // nothing.
        viewModel.openFileEvent.observe(this) { event ->
            val link = event.getContentIfNotHandled()?.url.orEmpty()
            if (link.isNotBlank()) {
                val uri = link.toUri()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                startActivity(intent)
            }
        }

        // The signal content is read directly, so each delivery applies its result again; only
        // UpdateDirectory and RemoveVersion change the result, mapped to FileChange and
        // DeleteWithChanges of the current file.
        viewModel.pasteResult.observe(this) { signal ->
            when (signal.content) {
                is DocumentsSignal.UpdateDirectory -> {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(
                            KEY_RESULT_FILE_DETAIL,
                            FileDetailResult.FileChange(viewModel.file)
                        )
                    )
                }

                is DocumentsSignal.RemoveVersion -> {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(
                            KEY_RESULT_FILE_DETAIL,
                            FileDetailResult.DeleteWithChanges(viewModel.file)
                        )
                    )
                }

                else -> {}
            }
        }

        lifecycle.addObserver(SentryNavigationObserver { navController })

        // The LiveData observers above deliver only once the activity is started, so this default
        // is set before either of them can replace it; parseResult turns it into null.
        setResult(RESULT_CANCELED)
        // Dispatches window insets to child views on older API levels the same way newer ones do.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * KEY_FILE and KEY_FILE_DIRECTORY are written by FileDetailResultContract.createIntent, and
     * KEY_RESULT_FILE_DETAIL carries the FileDetailResult that its parseResult reads.
     */
    companion object {
        const val KEY_FILE = "key_file"
        const val KEY_FILE_DIRECTORY = "key_file_directory"
        const val KEY_RESULT_FILE_DETAIL = "key_result_file_detail"
    }

    /**
     * Only the image and pdf viewer destinations lead to renaming, both through the same
     * FilePdfFragment action; from any other destination the call does nothing.
     */
    override fun onRename(file: Document.File) {
        val action = when (navController.currentDestination?.id) {
            R.id.imageViewerFragment, R.id.pdfViewerFragment -> FilePdfFragmentDirections.ActionFilePdfToDocumentRename(file)
            else -> null
        }

        action?.let { navController.navigateSafely(it) }
    }

    /**
     * Same destination rule as onRename: from anywhere but the two viewers, no move screen opens.
     */
    override fun onMove(file: Document.File) {
        val action = when (navController.currentDestination?.id) {
            R.id.imageViewerFragment, R.id.pdfViewerFragment -> FilePdfFragmentDirections.ActionFilePdfToDocumentMove(file)
            else -> null
        }

        action?.let { navController.navigateSafely(it) }
    }

    /**
     * Reports the view model's file, not the argument, as deleted and closes; this method itself
     * makes no deletion call.
     */
    override fun onDelete(file: Document.File) {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                KEY_RESULT_FILE_DETAIL,
                FileDetailResult.DeleteWithChanges(viewModel.file)
            )
        )
        finish()
    }

    override fun onOpen(file: Document.File) {
    }

    /**
     * Unknown file types are ignored. From Android Q on, access comes from appPrefsInteractor
     * instead of a runtime permission check. When access is missing, a dialog offers to request
     * the write permission, and a grant continues in permissionLauncher.
     */
    override fun onDownload(file: Document.File) {
        if (file.type == FileType.UNKNOWN) return
        val isOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModel.appPrefsInteractor.isStorageAccessGranted()
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isOk) {
            viewModel.onSaveFileGranted(this)
        } else {
            dialogManager.showMessageDialog(
                this,
                resources.getString(R.string.all_ok),
                primaryButton = {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            )
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; a denial does nothing further.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.onSaveFileGranted(this)
        }
    }


    /**
     * Unknown file types cannot be shared; otherwise the view model does the work with this
     * activity as context.
     */
    override fun onShare(file: Document.File) {
        if (file.type == FileType.UNKNOWN) return
        viewModel.onShareFileClicked(context = this)
    }

    /**
     * The create screen is popped first. With sendSignal, a CreateDirectory event goes to the
     * pasteResult observer in onCreate, whose else branch leaves the result unchanged.
     */
    override fun onDirectoryCreated(directory: Document.Directory, sendSignal: Boolean) {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
        if (sendSignal) {
            viewModel.pasteResult.value = Event(
                DocumentsSignal.CreateDirectory(directory)
            )
        }
    }

    override fun onCancelled() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    fun onCancelled2() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    /**
     * Only a renamed File updates the shown name, the view model's file and the FileChange result;
     * a null name shows as empty, and a directory only pops the screen.
     */
    override fun onDocumentRenamed(document: Document) {
        navController.popBackStack()
        (document as? Document.File)?.let {
            viewModel.fileName.value = it.name.orEmpty()
            viewModel.file = it
            val signal = FileDetailResult.FileChange(viewModel.file)
            setResult(RESULT_OK, Intent().putExtra(KEY_RESULT_FILE_DETAIL, signal))
        }
    }

    override fun onRenameCancelled() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    override fun onDirectoryOpened(parentId: String) {
        navController.navigateSafely(
            DocumentMoveFragmentDirections.actionDocumentMoveToDirectoryCreate(parentId)
        )
    }

    /**
     * Finishes with whatever result was set last, RESULT_CANCELED if nothing changed.
     */
    override fun closeScreen() {
        KeyboardUtils.hideKeyboard(this)
        finish()
    }

    override fun onClose() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    /**
     * Both ids come from the target directory, so its id either updates everything or nothing. For
     * a target with id "d1", the file gets directoryId "d1" and isDeleted false and is returned as
     * FileChange. With a blank id, only the analytics event is logged before the move screen is
     * popped.
     */
    override fun onDocumentClicked(
        documentWasMoving: Document,
        directory: Document.Directory
    ) {
        val parentDirectoryId = directory?.id.orEmpty()
        val directoryId = directory?.id.orEmpty()
        val event = MyDocsAnalytics.replaceFile(
            documentWasMoving,
            viewModel.documentId,
            directory?.name
        )
        viewModel.analyticsLogger.logEvent(event)
        if (parentDirectoryId.isNotBlank()) {
            viewModel.file = viewModel.file.copy(
                directoryId = parentDirectoryId,
                isDeleted = false
            )
        }
        if (directoryId.isNotBlank()) {
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    KEY_RESULT_FILE_DETAIL,
                    FileDetailResult.FileChange(viewModel.file)
                )
            )
        }
        navController.popBackStack()
    }

    /**
     * Hands the sheet the view model's current file under the "key.file" argument, so it reflects
     * any rename or move done so far.
     */
    override fun showFileActions() {
        FileActionsBottomSheet().apply {
            arguments = bundleOf("key.file" to viewModel.file)
        }.show(supportFragmentManager, "FileActionsBottomSheet")
    }
}
