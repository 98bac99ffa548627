/*
 * Registers the document-storage use cases and two delete actions with Koin. These cover listing,
 * renaming, creating, moving, deleting, uploading and downloading files and directories, plus
 * file-name generation. Each closure object is created once, when documentsModule's declaration
 * runs. Koin calls its invoke on every lookup, so the container caches nothing between callers.
 */
package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.doc.CreateDirectoryUseCase
import ru.evlarex.domain.doc.DeleteDirectoryAction
import ru.evlarex.domain.doc.DeleteDirectoryUseCase
import ru.evlarex.domain.doc.DeleteFileAction
import ru.evlarex.domain.doc.DeleteFileUseCase
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.FetchUserAndDocumentsUseCase
import ru.evlarex.domain.doc.GenerateFileNameUseCase
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.doc.MoveDirectoryUseCase
import ru.evlarex.domain.doc.MoveFileUseCase
import ru.evlarex.domain.doc.RenameDirectoryUseCase
import ru.evlarex.domain.doc.RenameFileUseCase
import ru.evlarex.domain.doc.UploadFileUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val documentsModule = module {
    // Dependencies are resolved inside each closure at lookup time, so the order of these lines
    // does not affect resolution.
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x1()) bind GetDocumentsUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x2()) bind RenameFileUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x3()) bind RenameDirectoryUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x4()) bind CreateDirectoryUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x5()) bind FetchUserAndDocumentsUseCase::class
    // DeleteDirectoryUseCase and the DeleteDirectoryAction further down have separate closures, so
    // asking for one never yields the object handed out for the other.
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x6()) bind DeleteDirectoryUseCase::class
    // The same split holds for DeleteFileUseCase and DeleteFileAction: these are two definitions
    // with two separate instances.
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x7()) bind DeleteFileUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x8()) bind MoveFileUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x9()) bind MoveDirectoryUseCase::class
    // Upload and download are separate definitions, and two callers never share an instance of
    // either.
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x10()) bind UploadFileUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x11()) bind DownloadFileUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x12()) bind GenerateFileNameUseCase::class
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x13()) bind DeleteFileAction::class
    // A new definition here needs its closure class and an import for the bound interface. A
    // missing dependency inside a closure surfaces only when something looks that interface up.
    factory(definition = DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x14()) bind DeleteDirectoryAction::class
}
