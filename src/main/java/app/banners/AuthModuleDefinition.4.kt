/*
 * Registers nineteen Koin bindings through one repeated pattern: five for doctor use cases and
 * fourteen for document use cases and actions. Each binding builds a BeanDefinition for an
 * implementation class with a closure from the ru.evlarex.domain.koin.module package, wraps it in
 * a FactoryInstanceFactory, and passes that to RememberHelper.Utils2.addDefinition, whose result
 * then gets the interface bound to it. Because the class is a (Module) -> Unit, an instance can be
 * used wherever a Koin module body is expected. The class has no fields; every setting lives in
 * locals of the two private extensions, which invoke runs against the same Module.
 */
package app.banners

import app.di2.RememberHelper
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import ru.evlarex.domain.doc.CreateDirectoryUseCase
import ru.evlarex.domain.doc.DeleteDirectoryAction
import ru.evlarex.domain.doc.DeleteDirectoryActionImpl
import ru.evlarex.domain.doc.DeleteDirectoryUseCase
import ru.evlarex.domain.doc.DeleteFileAction
import ru.evlarex.domain.doc.DeleteFileActionImpl
import ru.evlarex.domain.doc.DeleteFileUseCase
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.FetchUserAndDocumentsUseCase
import ru.evlarex.domain.doc.FetchUserAndDocumentsUseCaseImpl
import ru.evlarex.domain.doc.GenerateFileNameUseCase
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.doc.MoveDirectoryUseCase
import ru.evlarex.domain.doc.MoveFileUseCase
import ru.evlarex.domain.doc.RenameDirectoryUseCase
import ru.evlarex.domain.doc.RenameDirectoryUseCaseImpl
import ru.evlarex.domain.doc.RenameFileUseCase
import ru.evlarex.domain.doc.RenameFileUseCaseImpl
import ru.evlarex.domain.doc.UploadFileUseCase
import ru.evlarex.domain.doc.usecaseimpl.CreateDirectoryUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.DeleteDirectoryUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.DeleteFileUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.DownloadFileUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.GenerateFileNameUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.GetDocumentsUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.MoveDirectoryUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.MoveFileUseCaseImpl
import ru.evlarex.domain.doc.usecaseimpl.UploadFileUseCaseImpl
import ru.evlarex.domain.doctors.GetDoctorServicesUseCase
import ru.evlarex.domain.doctors.GetDoctorServicesUseCaseImpl
import ru.evlarex.domain.doctors.GetDoctorUseCase
import ru.evlarex.domain.doctors.GetDoctorUseCaseImpl
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCase
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCaseImpl
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCase
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCaseImpl
import ru.evlarex.domain.doctors.GetPagedDoctorsUseCase
import ru.evlarex.domain.doctors.GetPagedDoctorsUseCaseImpl
import ru.evlarex.domain.koin.module.DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x1
import ru.evlarex.domain.koin.module.DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x2
import ru.evlarex.domain.koin.module.DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x3
import ru.evlarex.domain.koin.module.DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x4
import ru.evlarex.domain.koin.module.DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x5
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x1
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x2
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x3
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x4
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x5
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x6
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x7
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x8
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x9
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x10
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x11
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x12
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x13
import ru.evlarex.domain.koin.module.DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x14

// Koin module definitions that register the doctor and document use cases and actions
// as factories in the root scope, each bound to its interface.
class AuthModuleDefinition : (Module) -> Unit {

    /**
     * The doctor group runs before the document group. The two groups register disjoint
     * implementation and interface types, so swapping the calls would not change which
     * implementation serves which interface.
     */
    override fun invoke(module: Module) {
        module.defineDoctorBindings()
        module.defineDocumentBindings()
    }

    /**
     * As an extension on Module, this inside the body is the module being filled, which is why it
     * is passed to addDefinition as both the first and the third argument.
     */
    private fun Module.defineDoctorBindings() {
        // Every definition below carries Koin's root scope qualifier, so its instances are
        // resolved from the root scope rather than from a scope opened and closed elsewhere.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Kind.Factory matches the FactoryInstanceFactory wrappers below: each resolution runs the
        // closure again and nothing is cached. For example, two injections of GetDoctorUseCase
        // yield two separate GetDoctorUseCaseImpl objects. The kind and the instance factory are
        // chosen separately, so changing only one would leave the definition's kind out of step
        // with how instances are actually produced.
        val kind = Kind.Factory
        // Secondary types start empty; each interface is attached afterwards by bind instead of
        // being listed here.
        val secondaryTypes = emptyList<KClass<*>>()

        // Arguments follow Koin's BeanDefinition order: scope qualifier, primary type, name
        // qualifier, definition closure, kind and secondary types. The null qualifier leaves the
        // definition unnamed, so callers find it by type alone. The closure object is what Koin
        // runs to build each GetDoctorUseCaseImpl.
        val getDoctorDefinition = BeanDefinition(
            rootQualifier,
            GetDoctorUseCaseImpl::class,
            null,
            DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x1(),
            kind,
            secondaryTypes,
        )
        // The wrapper, not the bare BeanDefinition, is what gets registered, and it decides how
        // instances are produced on each request.
        val getDoctorFactory = FactoryInstanceFactory(getDoctorDefinition)
        // The value returned by addDefinition carries the factory into bind, which adds
        // GetDoctorUseCase as a secondary type. After that, a request for either the interface or
        // GetDoctorUseCaseImpl reaches this same factory. The "<this>" string is passed as it
        // stands.
        RememberHelper.Utils2.addDefinition(this, getDoctorFactory, this, getDoctorFactory, "<this>")
            .bind(GetDoctorUseCase::class)

        // The doctor closures run from 4x1 to 4x5 in registration order. The primary type and the
        // closure are supplied independently, so each closure has to stay beside the class it
        // builds.
        val workplacesDefinition = BeanDefinition(
            rootQualifier,
            GetDoctorsWorkplacesUseCaseImpl::class,
            null,
            DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x2(),
            kind,
            secondaryTypes,
        )
        // Same wrapping step as for the first doctor binding, giving a new workplaces instance on
        // every resolution.
        val workplacesFactory = FactoryInstanceFactory(workplacesDefinition)
        RememberHelper.Utils2.addDefinition(this, workplacesFactory, this, workplacesFactory, "<this>")
            .bind(GetDoctorsWorkplacesUseCase::class)

        // The full-info use case gets its own unnamed definition, separate from
        // GetDoctorUseCaseImpl, so the two interfaces never resolve to each other's
        // implementation.
        val fullInfoDefinition = BeanDefinition(
            rootQualifier,
            GetFullDoctorInfoUseCaseImpl::class,
            null,
            DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x3(),
            kind,
            secondaryTypes,
        )
        val fullInfoFactory = FactoryInstanceFactory(fullInfoDefinition)
        RememberHelper.Utils2.addDefinition(this, fullInfoFactory, this, fullInfoFactory, "<this>")
            .bind(GetFullDoctorInfoUseCase::class)

        // Paged doctor loading is registered the same way; a factory kind means each consumer
        // receives its own instance.
        val pagedDoctorsDefinition = BeanDefinition(
            rootQualifier,
            GetPagedDoctorsUseCaseImpl::class,
            null,
            DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x4(),
            kind,
            secondaryTypes,
        )
        val pagedDoctorsFactory = FactoryInstanceFactory(pagedDoctorsDefinition)
        RememberHelper.Utils2.addDefinition(this, pagedDoctorsFactory, this, pagedDoctorsFactory, "<this>")
            .bind(GetPagedDoctorsUseCase::class)

        // This is the last doctor binding; it closes the group, which then holds five definitions.
        val doctorServicesDefinition = BeanDefinition(
            rootQualifier,
            GetDoctorServicesUseCaseImpl::class,
            null,
            DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x5(),
            kind,
            secondaryTypes,
        )
        val doctorServicesFactory = FactoryInstanceFactory(doctorServicesDefinition)
        RememberHelper.Utils2.addDefinition(this, doctorServicesFactory, this, doctorServicesFactory, "<this>")
            .bind(GetDoctorServicesUseCase::class)
    }

    /**
     * Registers fourteen document bindings, twelve use cases and two actions. It uses the same
     * root scope, factory kind and initially empty secondary types as the doctor group, recreated
     * here as locals.
     */
    private fun Module.defineDocumentBindings() {
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()

        // The document closures run from 13x1 to 13x14 in registration order. Each is paired only
        // with the implementation class in its own BeanDefinition.
        val getDocumentsDefinition = BeanDefinition(
            rootQualifier,
            GetDocumentsUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x1(),
            kind,
            secondaryTypes,
        )
        val getDocumentsFactory = FactoryInstanceFactory(getDocumentsDefinition)
        RememberHelper.Utils2.addDefinition(this, getDocumentsFactory, this, getDocumentsFactory, "<this>")
            .bind(GetDocumentsUseCase::class)

        // Renaming a file and renaming a directory get separate definitions, so each interface
        // resolves to its own implementation.
        val renameFileDefinition = BeanDefinition(
            rootQualifier,
            RenameFileUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x2(),
            kind,
            secondaryTypes,
        )
        val renameFileFactory = FactoryInstanceFactory(renameFileDefinition)
        RememberHelper.Utils2.addDefinition(this, renameFileFactory, this, renameFileFactory, "<this>")
            .bind(RenameFileUseCase::class)

        // The third document closure builds RenameDirectoryUseCaseImpl; this and the file-rename
        // binding are independent entries.
        val renameDirectoryDefinition = BeanDefinition(
            rootQualifier,
            RenameDirectoryUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x3(),
            kind,
            secondaryTypes,
        )
        val renameDirectoryFactory = FactoryInstanceFactory(renameDirectoryDefinition)
        RememberHelper.Utils2.addDefinition(this, renameDirectoryFactory, this, renameDirectoryFactory, "<this>")
            .bind(RenameDirectoryUseCase::class)

        // Directory creation follows the same definition, wrap and bind steps.
        val createDirectoryDefinition = BeanDefinition(
            rootQualifier,
            CreateDirectoryUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x4(),
            kind,
            secondaryTypes,
        )
        val createDirectoryFactory = FactoryInstanceFactory(createDirectoryDefinition)
        RememberHelper.Utils2.addDefinition(this, createDirectoryFactory, this, createDirectoryFactory, "<this>")
            .bind(CreateDirectoryUseCase::class)

        // Some document implementations come from ru.evlarex.domain.doc and others from its
        // usecaseimpl subpackage; registration here is identical for both.
        val fetchUserAndDocumentsDefinition = BeanDefinition(
            rootQualifier,
            FetchUserAndDocumentsUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x5(),
            kind,
            secondaryTypes,
        )
        val fetchUserAndDocumentsFactory = FactoryInstanceFactory(fetchUserAndDocumentsDefinition)
        // This is the same addDefinition call as the others, spread over several lines. The
        // argument order is module, factory, module, factory, label.
        RememberHelper.Utils2.addDefinition(
            this,
            fetchUserAndDocumentsFactory,
            this,
            fetchUserAndDocumentsFactory,
            "<this>",
        ).bind(FetchUserAndDocumentsUseCase::class)

        // The delete-directory use case binds DeleteDirectoryUseCase, while
        // DeleteDirectoryActionImpl further down binds DeleteDirectoryAction. Their interfaces
        // differ, so neither definition replaces the other.
        val deleteDirectoryDefinition = BeanDefinition(
            rootQualifier,
            DeleteDirectoryUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x6(),
            kind,
            secondaryTypes,
        )
        val deleteDirectoryFactory = FactoryInstanceFactory(deleteDirectoryDefinition)
        RememberHelper.Utils2.addDefinition(this, deleteDirectoryFactory, this, deleteDirectoryFactory, "<this>")
            .bind(DeleteDirectoryUseCase::class)

        // Likewise, DeleteFileUseCase here and DeleteFileAction below are two distinct bindings
        // with their own closures.
        val deleteFileDefinition = BeanDefinition(
            rootQualifier,
            DeleteFileUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x7(),
            kind,
            secondaryTypes,
        )
        val deleteFileFactory = FactoryInstanceFactory(deleteFileDefinition)
        RememberHelper.Utils2.addDefinition(this, deleteFileFactory, this, deleteFileFactory, "<this>")
            .bind(DeleteFileUseCase::class)

        // Moving a file and moving a directory are registered as separate factories, each with its
        // own closure.
        val moveFileDefinition = BeanDefinition(
            rootQualifier,
            MoveFileUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x8(),
            kind,
            secondaryTypes,
        )
        val moveFileFactory = FactoryInstanceFactory(moveFileDefinition)
        RememberHelper.Utils2.addDefinition(this, moveFileFactory, this, moveFileFactory, "<this>")
            .bind(MoveFileUseCase::class)

        // The ninth document closure is paired with MoveDirectoryUseCaseImpl.
        val moveDirectoryDefinition = BeanDefinition(
            rootQualifier,
            MoveDirectoryUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x9(),
            kind,
            secondaryTypes,
        )
        val moveDirectoryFactory = FactoryInstanceFactory(moveDirectoryDefinition)
        RememberHelper.Utils2.addDefinition(this, moveDirectoryFactory, this, moveDirectoryFactory, "<this>")
            .bind(MoveDirectoryUseCase::class)

        // Upload is registered as a factory, so every injection point gets a fresh
        // UploadFileUseCaseImpl.
        val uploadFileDefinition = BeanDefinition(
            rootQualifier,
            UploadFileUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x10(),
            kind,
            secondaryTypes,
        )
        val uploadFileFactory = FactoryInstanceFactory(uploadFileDefinition)
        RememberHelper.Utils2.addDefinition(this, uploadFileFactory, this, uploadFileFactory, "<this>")
            .bind(UploadFileUseCase::class)

        // Download follows the same shape, using the eleventh document closure.
        val downloadFileDefinition = BeanDefinition(
            rootQualifier,
            DownloadFileUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x11(),
            kind,
            secondaryTypes,
        )
        val downloadFileFactory = FactoryInstanceFactory(downloadFileDefinition)
        RememberHelper.Utils2.addDefinition(this, downloadFileFactory, this, downloadFileFactory, "<this>")
            .bind(DownloadFileUseCase::class)

        // File-name generation is registered like the other use cases, unnamed and in the root
        // scope.
        val generateFileNameDefinition = BeanDefinition(
            rootQualifier,
            GenerateFileNameUseCaseImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x12(),
            kind,
            secondaryTypes,
        )
        val generateFileNameFactory = FactoryInstanceFactory(generateFileNameDefinition)
        RememberHelper.Utils2.addDefinition(this, generateFileNameFactory, this, generateFileNameFactory, "<this>")
            .bind(GenerateFileNameUseCase::class)

        // The two actions use the same factory pattern as the use cases, so each injection of
        // DeleteFileAction also gets a new DeleteFileActionImpl.
        val deleteFileActionDefinition = BeanDefinition(
            rootQualifier,
            DeleteFileActionImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x13(),
            kind,
            secondaryTypes,
        )
        val deleteFileActionFactory = FactoryInstanceFactory(deleteFileActionDefinition)
        RememberHelper.Utils2.addDefinition(this, deleteFileActionFactory, this, deleteFileActionFactory, "<this>")
            .bind(DeleteFileAction::class)

        val deleteDirectoryActionDefinition = BeanDefinition(
            rootQualifier,
            DeleteDirectoryActionImpl::class,
            null,
            DocumentsModuleDocumentsModuleLambdaInlinedFactoryOfDefaultClosure13x14(),
            kind,
            secondaryTypes,
        )
        val deleteDirectoryActionFactory = FactoryInstanceFactory(deleteDirectoryActionDefinition)
        // This is the last registration in the document group. A binding added here needs its own
        // BeanDefinition, FactoryInstanceFactory, addDefinition call and bind, following this
        // shape.
        RememberHelper.Utils2.addDefinition(
            this,
            deleteDirectoryActionFactory,
            this,
            deleteDirectoryActionFactory,
            "<this>",
        ).bind(DeleteDirectoryAction::class)
    }
}
