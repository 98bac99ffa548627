/*
 * Registers the points, certificates and promo-code use cases with Koin. @file:JvmName keeps the
 * JVM class named PointsModuleKt instead of PointsModuleKtKt. Sixteen definitions are factories,
 * and LocalPointsProvider is the only single, so every definition that resolves
 * LocalPointsProvider gets the same object.
 */
@file:JvmName("PointsModuleKt")

package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.points.ActivatePromotionalCodeUseCase
import ru.evlarex.domain.points.ClearLocalPointsUseCase
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.points.GetCheckListUseCase
import ru.evlarex.domain.points.GetDelayedPointsUseCase
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.GetLocalPointsUseCase
import ru.evlarex.domain.points.GetModerationStatusUseCase
import ru.evlarex.domain.points.GetOzonCertificateDetailsUseCase
import ru.evlarex.domain.points.GetPointsHistoryUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.points.LocalPointsProvider
import ru.evlarex.domain.points.UpdateLocalPointsUseCase
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCase

/**
 * Factories build a new instance per lookup; the single keeps one instance for the whole Koin
 * context. Each definition is bound to the interface its implementation declares.
 */
val pointsModule = module {
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x1()) bind FetchCertificatesUseCase::class
    // The provider is built lazily on first lookup and kept afterwards. Whatever it resolves while
    // being built is fixed for its lifetime, so a factory dependency it takes is created once, not
    // per use.
    single(definition = PointsModulePointsModuleLambdaInlinedSingleOfDefaultClosure16x1()) bind LocalPointsProvider::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x2()) bind GetCertificateDataUseCase::class
    // BuyCertificateUseCase is imported from the points.usecaseimpl package, unlike the other
    // bound types, and is bound the same way.
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x3()) bind BuyCertificateUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x4()) bind ActivatePromotionalCodeUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x5()) bind GetUserCertificatesUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x6()) bind GetModerationStatusUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x7()) bind GetCheckListUseCase::class
    // Getting, updating and clearing local points are three separate factories. They share data
    // only through what each resolves, such as the single provider if they ask for it.
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x8()) bind GetLocalPointsUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x9()) bind UpdateLocalPointsUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x10()) bind ClearLocalPointsUseCase::class
    // UpdatePointsUseCase and GetPointsUseCase below are distinct from the local-points trio
    // above, and each lookup yields a new instance.
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x11()) bind UpdatePointsUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x12()) bind GetPointsUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x13()) bind GetOzonCertificateDetailsUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x14()) bind GetPointsHistoryUseCase::class
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x15()) bind GetDelayedPointsUseCase::class
    // A new points definition that needs the shared local state has to resolve
    // LocalPointsProvider; building its own provider would bypass the single's state.
    factory(definition = PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x16()) bind GetExpirePointsUseCase::class
}
