/*
 * Hosts the documents navigation graph and serves as the one listener for its screens. Each
 * listener method navigates with navigateSafely, pops the back stack, or finishes with a result.
 * Renames, created directories, moves and named picks go back to the list as DocumentsSignal
 * values, posted into the shared DocumentsSignalViewModel LiveData around the back-stack pop. The
 * activity starts as canceled, and only moveDocument and showMessage set RESULT_OK, each followed
 * by finish. Callers build the launch intent through the companion, which stores the
 * DocumentsInput under KEY_INPUT.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.doc.model.MoveResult
import androidx.core.os.bundleOf
import ru.evlarex.dorretro.presentation.doc.DocumentsConstants.KEY_INPUT
import ru.evlarex.dorretro.presentation.doc.DocumentsConstants.KEY_MY_DOCUMENTS_RESULT
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.contracts.PickMyDocumentSymptomatorResult
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver

public class DocumentsActivity :
    AppActivity(R.layout.activity_documents),
    DocumentsListener,
    DocumentRenameListener,
    AddEmailListener,
    SendEmailListener,
    DirectoryCreateListener,
    DocumentMoveListener,
    DocumentPickNameListener {

    /**
     * Shared with the fragments through signalData, and its state is read in onCreate for the
     * DocumentsInput stored under KEY_INPUT.
     */
    private val signalViewModel: DocumentsSignalViewModel by viewModel()
    /**
     * Lazy, so the nav host is looked up only on first use after the layout is set; the Sentry
     * observer gets it through a lambda, which also defers the lookup.
     */
    private val navController: NavController by lazy { findNavController(R.id.activity_documents_nav_host) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Default result, so leaving by back or onClose reports cancel; only moveDocument and
        // showMessage replace it.
        setResult(RESULT_CANCELED)

        // The graph is set up here so that the start destination receives the input passed to the activity.
        launchWhen(Lifecycle.State.STARTED) {
            val navHostFragment = findNavController(R.id.activity_documents_nav_host)
            val navInflater = navHostFragment.navInflater
            val graph = navInflater.inflate(R.navigation.nav_documents)
            graph.setStartDestination(R.id.fragment_documents)

            // Falls back to OTHER when nothing is stored under KEY_INPUT; the value reaches the
            // start destination as the "input" argument.
            val input: DocumentsInput = signalViewModel.state.get<DocumentsInput>(KEY_INPUT) ?: DocumentsInput.OTHER
            navHostFragment.setGraph(graph, bundleOf("input" to input))
        }

        val sentryNavigationObserver = SentryNavigationObserver(
            getNavController = { navController },
        )
        lifecycle.addObserver(sentryNavigationObserver)

        // Paired with enableEdgeToEdge so window insets are dispatched to child views in the same
        // way on older API levels.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    override fun openFile(file: Document.File) {
        navController.navigateSafely(
            DocumentsFragmentDirections.actionDocumentsToDocumentMove(file),
        )
    }

    override fun renameFile(file: Document.File) {
        navController.navigateSafely(
            DocumentsFragmentDirections.actionDocumentsToDocumentRename(file),
        )
    }

    override fun renameDirectory(directory: Document.Directory) {
        navController.navigateSafely(
            DocumentsFragmentDirections.actionDocumentsToDocumentRename(directory),
        )
    }

    /**
     * A blank address means none is known yet, so the add-email screen comes first; onEmailEntered
     * then goes on to the send screen with the typed address.
     */
    override fun sendEmail(email: String) {
        navController.navigateSafely(
            if (email.isNotBlank()) {
                DocumentsFragmentDirections.actionDocumentsToDocumentSendEmail(email)
            } else {
                DocumentsFragmentDirections.actionGlobalAddEmail()
            },
        )
    }

    /**
     * Hands the chosen file back to the caller under KEY_MY_DOCUMENTS_RESULT as one result object
     * built from id, preview URL and extension, then closes.
     */
    override fun moveDocument(fileId: String, previewUrl: String, ext: String) {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                KEY_MY_DOCUMENTS_RESULT,
                PickMyDocumentSymptomatorResult(fileId, previewUrl, ext),
            ),
        )
        finish()
    }

    override fun openDirectory(directory: Document.Directory) {
        navController.navigateSafely(
            DocumentsFragmentDirections.actionDocumentsToDocumentMove(directory),
        )
    }

    /**
     * Called from the move screen, not the list, which is why it uses
     * DocumentMoveFragmentDirections.
     */
    override fun onDirectoryOpened(parentId: String) {
        navController.navigateSafely(
            DocumentMoveFragmentDirections.actionDocumentMoveToDirectoryCreate(parentId),
        )
    }

    override fun createDirectory(parentId: String) {
        navController.navigateSafely(
            DocumentsFragmentDirections.actionDocumentsToDirectoryCreate(parentId),
        )
    }

    /**
     * Posts the document and its target directory for the list to act on, then pops the move
     * screen; setValue requires the main thread.
     */
    override fun onDocumentClicked(documentWasMoving: Document, directory: Document.Directory) {
        signalViewModel.signalLiveData.setValue(
            DocumentsSignal.MoveFireOrDirectory(documentForMoving = documentWasMoving, directoryTo = directory),
        )
        navController.popBackStack()
    }

    override fun onEmailEntered(email: String) {
        KeyboardUtils.hideKeyboard(this)
        navController.navigateSafely(
            AddEmailDocumentsFragmentDirections.ActionAddEmailDocumentsToDocumentSendEmail(email),
        )
    }

    override fun onRenameCancelled() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    /**
     * Gives listeners the view model's signal LiveData as a star-projected type.
     */
    override val signalData: MutableLiveData<*>
        get() = signalViewModel.signalLiveData

    /**
     * Held by this activity instance, unlike the signal LiveData, which lives in the view model.
     */
    override val pasteResult: MutableLiveData<Event<MoveResult<*, *>>> = MutableLiveData()

    override fun onClose() {
        finish()
    }

    /**
     * Returns the bare file id string as the result, unlike the result object built by
     * moveDocument.
     */
    override fun showMessage(fileId: String) {
        setResult(RESULT_OK, Intent().putExtra(KEY_MY_DOCUMENTS_RESULT, fileId))
        finish()
    }

    /**
     * With shouldMove the new directory goes to pendingLiveData instead of signalLiveData, and the
     * early return keeps it from also being posted as a regular creation signal.
     */
    override fun onDirectoryCreated(directory: Document.Directory, shouldMove: Boolean) {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()

        if (shouldMove) {
            signalViewModel.pendingLiveData.setValue(
                DocumentsSignal.CreateDirectory(directory = directory),
            )
            return
        }

        signalViewModel.signalLiveData.setValue(
            DocumentsSignal.CreateDirectory(directory = directory),
        )
    }

    fun onCreateDirectoryCancelled() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    /**
     * The sealed Document type picks the signal: a File posts RenameFile, a Directory posts
     * RenameDirectory.
     */
    override fun onDocumentRenamed(document: Document) {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()

        val signal = when (document) {
            is Document.File -> DocumentsSignal.RenameFile(file = document)
            is Document.Directory -> DocumentsSignal.RenameDirectory(directory = document)
        }

        signalViewModel.signalLiveData.setValue(signal)
    }

    override fun onCancelled() {
        KeyboardUtils.hideKeyboard(this)
        navController.popBackStack()
    }

    override fun onNamePicked(file: String, documentUri: Uri?, fileType: FileType?) {
        KeyboardUtils.hideKeyboard(this)

        // A pick without a file type carries nothing to upload, so no signal is posted.
        if (fileType != null) {
            signalViewModel.signalLiveData.setValue(
                DocumentsSignal.PickFileAndNamed(
                    fileName = file,
                    galleryFileUri = documentUri,
                    fileType = fileType,
                ),
            )
        }

        navController.popBackStack()
    }

    /**
     * Opens the name picker, whose answer comes back through onNamePicked.
     */
    override fun pickFileAndName(documentUri: Uri?, fileType: FileType) {
        navController.navigateSafely(
            direction = DocumentsFragmentDirections.actionDocumentsToDocumentPickName(documentUri, fileType),
        )
    }

    public companion object {

        /**
         * Default input OTHER matches the fallback used in onCreate.
         */
        public fun createIntent(context: Context, input: DocumentsInput = DocumentsInput.OTHER): Intent =
            Intent(context, DocumentsActivity::class.java)
                .putExtra(KEY_INPUT, input)

        /**
         * Launched without a result contract, so a result set by moveDocument or showMessage does
         * not reach this caller.
         */
        public fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
