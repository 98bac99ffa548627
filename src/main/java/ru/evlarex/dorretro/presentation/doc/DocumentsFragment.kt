/*
 * Hosts one directory of the user's documents: a view binding with a Compose part, a view model,
 * and a host listener. Result launchers are registered as fields when the fragment is built. The
 * view model's LiveData and the host's signals are observed for the view's lifetime. Sheet
 * callbacks and launcher results are passed to small helper objects that are built each time with
 * this fragment and an index, and the index picks what they do. The file, directory and add sheets
 * call back into this fragment through their Listener interfaces.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.databinding.FragmentDocumentsBinding
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailResultContract
import ru.evlarex.dorretro.presentation.doc.dialog.AddDocumentBottomSheet
import ru.evlarex.dorretro.presentation.doc.dialog.DirActionsBottomSheet
import ru.evlarex.dorretro.presentation.doc.dialog.FileActionsBottomSheet
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.FileUtils

/**
 * The documents screen of one directory: the list, its sorting and the add, move and delete
 * actions. Clicks, observers and result handlers are the index-dispatched classes of this package
 * (DocumentsClickListener, DocumentsFragmentObserver, DocumentsResultCallback,
 * DocumentsFragmentCallback); the host activity is the [DocumentsListener], whose signals
 * DocumentsUiHandler applies to the list. The fragment answers the add, folder and file action sheets.
 */
class DocumentsFragment : Fragment(), AddDocumentBottomSheet.Listener, DirActionsBottomSheet.Listener,
    FileActionsBottomSheet.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no views are held while the fragment
     * waits on the back stack. Readers must allow for null.
     */
    var binding: FragmentDocumentsBinding? = null

    val args: DocumentsFragmentArgs by navArgs()

    /**
     * Koin calls this lambda only when it first creates the view model. The cast throws if
     * callback 3 returns anything but a ParametersHolder.
     */
    val viewModel: DocumentsViewModel by viewModel(
        parameters = { DocumentsFragmentCallback(this, 3).invoke() as ParametersHolder },
    )

    /**
     * Resolved on first use, in setObservers or a sheet callback, so it is not touched before the
     * fragment is attached. The cast throws if callback 0 yields something else.
     */
    val listener: DocumentsListener by lazy { DocumentsFragmentCallback(this, 0).invoke() as DocumentsListener }

    /** The animation of the empty root directory picture (R.anim.fab_open). */
    val contentLazy: Lazy<Animation> = lazy { DocumentsFragmentCallback(this, 6).invoke() as Animation }

    val dialogManager: AppDialogManager by inject()

    val customTabsManager: CustomTabsManager by inject()

    /** Where snackbars are shown. */
    val snackbarAnchor: View?
        get() = binding?.root

    /**
     * Launchers must be registered before the fragment reaches CREATED. Registering them as fields
     * meets that rule; registering in onViewCreated would throw. Each result builds a new
     * DocumentsResultCallback whose index chooses the handler.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), { DocumentsResultCallback(this, 0).onActivityResult(it) })

    val pdfPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { DocumentsResultCallback(this, 1).onActivityResult(it) })

    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), { DocumentsResultCallback(this, 2).onActivityResult(it) })

    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { DocumentsResultCallback(this, 3).onActivityResult(it) })

    val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), { DocumentsResultCallback(this, 4).onActivityResult(it) })

    val fileDetailLauncher: ActivityResultLauncher<Pair<Document.File, String>> =
        registerForActivityResult(FileDetailResultContract(), { DocumentsResultCallback(this, 5).onActivityResult(it) })

    /**
     * Enabled from the start, so while the view is started every back press goes to
     * handleBackNavigation instead of the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.composeView.setContent(DocumentsFragmentOnCreateViewClosure1x2x1(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not added twice
        // when the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        initViews()
        setObservers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        // Does nothing if the view is already gone.
        val binding = binding ?: return
        binding.imgBack.setOnClickListener(DocumentsClickListener(this, 0))
        binding.imgSort.setOnClickListener(DocumentsClickListener(this, 1))
        binding.imgOptions.setOnClickListener(DocumentsClickListener(this, 2))
        binding.btnAddDocument.setOnClickListener { DocumentsFragmentInitViewsClosure9x1(this).invoke() }
        binding.actionTimerFile.onClick = { DocumentsFragmentCallback(this, 7).invoke() }
        binding.actionTimerDir.onClick = { DocumentsFragmentCallback(this, 8).invoke() }
    }

    private fun setObservers() {
        // Observers bound to the view's lifecycle are dropped in onDestroyView. Using the fragment
        // itself would stack a second set each time the view is recreated from the back stack.
        val owner = viewLifecycleOwner
        viewModel.errorEvent.observe(owner, Observer(DocumentsFragmentObserver(this, 0)))
        viewModel.contentState.observe(owner, Observer(DocumentsFragmentObserver(this, 1)))
        viewModel.innerActionSignal.observe(owner, Observer(DocumentsFragmentObserver(this, 2)))
        viewModel.sortParams.observe(owner, Observer(DocumentsFragmentObserver(this, 4)))
        viewModel.title.observe(owner, Observer(DocumentsFragmentObserver(this, 6)))
        viewModel.navigationSignal.observe(owner, Observer(DocumentsFragmentObserver(this, 9)))
        // Host signals go through DocumentsUiHandler, which gets both the view model and this
        // fragment.
        listener.signalData.observe(owner, Observer(DocumentsUiHandler(viewModel, this)))
    }

    /** Opens the camera, the photo going to a file of the cache that the view model keeps. */
    fun openCamera() {
        val context = requireContext()
        // The timestamp gives each capture a new cache file, so an earlier photo is not
        // overwritten.
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        val uri = FileUtils.getUriForFile(context, file)
        // Kept on the view model, which outlives this fragment if the fragment is recreated while
        // the camera app is in front.
        viewModel.selectedFileUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraLauncher.launch(intent)
    }

    fun openPdfPicker() {
        // CATEGORY_OPENABLE limits the picker to files that can be opened as a stream, and the
        // type limits it to PDFs.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("application/pdf")
        pdfPickerLauncher.launch(intent)
    }

    /** The host opens the move screen for the directory. */
    override fun onDirectoryMove(directory: Document.Directory) {
        listener.openDirectory(directory)
    }

    override fun onDirectoryRename(directory: Document.Directory) {
        listener.renameDirectory(directory)
    }

    // The file's sheet: rename and move go to the host's screens, delete to the view model, download
    // asks for storage first (DocumentsResultCallback 4 saves); open and share open the file's viewer,
    // which shares it.
    override fun onRename(file: Document.File) {
        listener.renameFile(file)
    }

    override fun onMove(file: Document.File) {
        listener.openFile(file)
    }

    override fun onDelete(file: Document.File) {
        viewModel.onDeleteFileClicked(file)
    }

    override fun onShare(file: Document.File) {
        onOpen(file)
    }

    override fun onDownload(file: Document.File) {
        // Stored before asking for storage permission, because the permission result carries only
        // whether it was granted, not which file was meant.
        viewModel.pendingSaveFile = file
        DocumentsFragmentCallback(this, 2).invoke()
    }

    override fun onOpen(file: Document.File) {
        // The viewer gets the file and the current directory's name, which is an empty string when
        // no directory is set.
        fileDetailLauncher.launch(file to viewModel.currentDirectory?.name.orEmpty())
    }

    override fun onDirectoryDelete(directory: Document.Directory) {
        // Added to pendingDeletes before the delete starts, so the directory is already pending
        // when the success or failure handler runs.
        viewModel.pendingDeletes.add(directory)
        viewModel.deleteDirectoryAction.start(directory, DocumentFlowHandler(1, viewModel), DeleteDirectoryFailureHandler(viewModel))
    }

    // The add sheet's items as AddDocumentClickListener pairs them: photo (onScanSelected), folder
    // (onDismissRequested), gallery (onPhotoSelected), PDF file (onFileSelected), scan (onGallerySelected).
    override fun onScanSelected() {
        // The photo item and the scan item (onGallerySelected) both run callback 5.
        DocumentsFragmentCallback(this, 5).invoke()
    }

    override fun onDismissRequested() {
        // The new folder's parent is the directory shown now.
        listener.createDirectory(viewModel.currentDirId)
    }

    override fun onPhotoSelected() {
        DocumentsFragmentCallback(this, 4).invoke()
    }

    override fun onFileSelected() {
        DocumentsFragmentCallback(this, 10).invoke()
    }

    override fun onGallerySelected() {
        DocumentsFragmentCallback(this, 5).invoke()
    }

    fun showDirActions(directory: Document.Directory) {
        // The tag check stops a double tap from stacking a second sheet, and it also finds a sheet
        // restored after rotation.
        if (childFragmentManager.findFragmentByTag("DirActionsBottomSheet") == null) {
            // bundleOf throws unless Directory is a type a Bundle can hold.
            DirActionsBottomSheet().apply { arguments = bundleOf("key.directory" to directory) }
                .show(childFragmentManager, "DirActionsBottomSheet")
        }
    }

    /** Back leaves the directory for its parent, or closes the screen at the root. */
    fun handleBackNavigation() {
        // The host decides where back goes; this fragment pops nothing itself.
        listener.onClose()
    }
}
