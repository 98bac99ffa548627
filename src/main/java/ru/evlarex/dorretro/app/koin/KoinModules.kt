package ru.evlarex.dorretro.app.koin

import androidx.navigation.compose.e
import definitions.ModuleBindings
import definitions.ModuleDefinitions
import kotlin.sequences.a_2
import modules.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.evlarex.domain.analytics.models.events.ValueMapper
import ru.evlarex.dorretro.app.koin.presentation.module.PresentationModuleDefinitions
import ru.evlarex.dorretro.app.koin.presentation.module.PresentationModuleLambda
import ru.dorretro.feature.telemed.symptomator.image.ModuleLambdaDispatcher

/**
 * Holds the full Koin module list for the application; the order of entries here is the order in
 * which the modules are handed to Koin at start.
 */
object KoinModules {
    // All Koin modules of the application, in load order
    val modules: List<Module> = buildList {
        // Each addAll appends one group of modules, so a group's position in this list is fixed by
        // the order of these calls, not by the integer arguments.
        addAll(
            listOf(
                module(moduleDeclaration = ModuleLambdaDispatcher(9)),
                module(moduleDeclaration = ValueMapper(12)),
                module(moduleDeclaration = ModuleLambdaDispatcher(12)),
                module(moduleDeclaration = ModuleLambdaDispatcher(13)),
                module(moduleDeclaration = ModuleLambdaDispatcher(8)),
                module(moduleDeclaration = ValueMapper(11)),
                module(moduleDeclaration = ModuleLambdaDispatcher(14)),
                module(moduleDeclaration = ModuleLambdaDispatcher(11))
            )
        )
        // The integers passed to PresentationModuleLambda are not in ascending order here (29 sits
        // between 3 and 4); keep the order as written when adding or removing an entry.
        addAll(
            listOf(
                module(moduleDeclaration = PresentationModuleLambda(1)),
                module(moduleDeclaration = PresentationModuleLambda(2)),
                module(moduleDeclaration = PresentationModuleLambda(0)),
                module(moduleDeclaration = PresentationModuleLambda(3)),
                module(moduleDeclaration = PresentationModuleLambda(29)),
                module(moduleDeclaration = PresentationModuleLambda(4)),
                module(moduleDeclaration = PresentationModuleLambda(5)),
                module(moduleDeclaration = PresentationModuleLambda(6)),
                module(moduleDeclaration = PresentationModuleLambda(7)),
                module(moduleDeclaration = PresentationModuleLambda(8)),
                module(moduleDeclaration = PresentationModuleLambda(9)),
                module(moduleDeclaration = PresentationModuleLambda(10)),
                module(moduleDeclaration = PresentationModuleLambda(11)),
                module(moduleDeclaration = PresentationModuleLambda(12)),
                module(moduleDeclaration = PresentationModuleLambda(13)),
                module(moduleDeclaration = PresentationModuleLambda(14)),
                module(moduleDeclaration = PresentationModuleLambda(15)),
                module(moduleDeclaration = PresentationModuleLambda(16)),
                module(moduleDeclaration = PresentationModuleLambda(17)),
                module(moduleDeclaration = PresentationModuleLambda(18)),
                module(moduleDeclaration = PresentationModuleLambda(19)),
                module(moduleDeclaration = PresentationModuleLambda(20)),
                module(moduleDeclaration = PresentationModuleLambda(21)),
                module(moduleDeclaration = PresentationModuleLambda(22)),
                module(moduleDeclaration = PresentationModuleLambda(23)),
                module(moduleDeclaration = PresentationModuleLambda(24)),
                module(moduleDeclaration = PresentationModuleLambda(25)),
                module(moduleDeclaration = PresentationModuleLambda(26)),
                module(moduleDeclaration = PresentationModuleLambda(27)),
                module(moduleDeclaration = PresentationModuleLambda(28)),
                module(moduleDeclaration = PresentationModuleDefinitions(0)),
                module(moduleDeclaration = PresentationModuleDefinitions(1)),
                module(moduleDeclaration = PresentationModuleDefinitions(2)),
                module(moduleDeclaration = PresentationModuleDefinitions(3)),
                module(moduleDeclaration = PresentationModuleDefinitions(4)),
                module(moduleDeclaration = PresentationModuleDefinitions(5)),
                module(moduleDeclaration = PresentationModuleDefinitions(6)),
                module(moduleDeclaration = PresentationModuleDefinitions(7)),
                module(moduleDeclaration = PresentationModuleDefinitions(8)),
                module(moduleDeclaration = PresentationModuleDefinitions(9))
            )
        )
        // Within a group the integer arguments are also out of sequence (17, 18, 16); the list
        // order, not the numbers, decides the order in which these modules are appended.
        addAll(
            listOf(
                module(moduleDeclaration = ModuleBindings(17)),
                module(moduleDeclaration = ModuleBindings(18)),
                module(moduleDeclaration = ModuleBindings(16))
            )
        )
        // Groups with a single module still go through addAll(listOf(...)), so every group is
        // appended the same way.
        addAll(
            listOf(
                module(moduleDeclaration = ModuleDeclarations(11))
            )
        )
        addAll(
            listOf(
                module(moduleDeclaration = ModuleBindings(21)),
                module(moduleDeclaration = ModuleBindings(19)),
                module(moduleDeclaration = ModuleBindings(22)),
                module(moduleDeclaration = ModuleBindings(20))
            )
        )
        addAll(
            listOf(
                module(moduleDeclaration = ModuleLambdaDispatcher(6))
            )
        )
        // e(20), e(27) and e(22) each sit in their own group between other groups; moving one of
        // them changes its place in the final module order.
        addAll(
            listOf(
                module(moduleDeclaration = e(20))
            )
        )
        addAll(
            listOf(
                module(moduleDeclaration = e(27))
            )
        )
        // Like the other groups, this one is appended in the written order 11, 10, 12, 13 rather
        // than by number.
        addAll(
            listOf(
                module(moduleDeclaration = a_2(11)),
                module(moduleDeclaration = a_2(10)),
                module(moduleDeclaration = a_2(12)),
                module(moduleDeclaration = a_2(13))
            )
        )
        addAll(
            listOf(
                module(moduleDeclaration = e(22))
            )
        )
        // This group mixes ModuleDeclarations, ModuleDefinitions and ModuleBindings. The last
        // stretch interleaves ModuleBindings and ModuleDeclarations with numbers out of order, for
        // example ModuleBindings(5) after ModuleDeclarations(20).
        addAll(
            listOf(
                module(moduleDeclaration = ModuleDeclarations(14)),
                module(moduleDeclaration = ModuleDeclarations(15)),
                module(moduleDeclaration = ModuleDeclarations(17)),
                module(moduleDeclaration = ModuleDeclarations(18)),
                module(moduleDeclaration = ModuleDeclarations(19)),
                module(moduleDeclaration = ModuleDeclarations(21)),
                module(moduleDeclaration = ModuleDeclarations(22)),
                module(moduleDeclaration = ModuleDeclarations(24)),
                module(moduleDeclaration = ModuleDeclarations(25)),
                module(moduleDeclaration = ModuleDeclarations(26)),
                module(moduleDeclaration = ModuleDeclarations(27)),
                module(moduleDeclaration = ModuleDeclarations(28)),
                module(moduleDeclaration = ModuleDeclarations(29)),

                module(moduleDeclaration = ModuleDefinitions(0)),
                module(moduleDeclaration = ModuleDefinitions(1)),
                module(moduleDeclaration = ModuleDefinitions(2)),
                module(moduleDeclaration = ModuleDefinitions(3)),
                module(moduleDeclaration = ModuleDefinitions(4)),
                module(moduleDeclaration = ModuleDefinitions(5)),
                module(moduleDeclaration = ModuleDefinitions(6)),
                module(moduleDeclaration = ModuleDefinitions(7)),
                module(moduleDeclaration = ModuleDefinitions(8)),
                module(moduleDeclaration = ModuleDefinitions(9)),
                module(moduleDeclaration = ModuleDefinitions(10)),
                module(moduleDeclaration = ModuleDefinitions(11)),
                module(moduleDeclaration = ModuleDefinitions(12)),
                module(moduleDeclaration = ModuleDefinitions(13)),
                module(moduleDeclaration = ModuleDefinitions(14)),
                module(moduleDeclaration = ModuleDefinitions(15)),
                module(moduleDeclaration = ModuleDefinitions(16)),
                module(moduleDeclaration = ModuleDefinitions(17)),
                module(moduleDeclaration = ModuleDefinitions(18)),
                module(moduleDeclaration = ModuleDefinitions(19)),
                module(moduleDeclaration = ModuleDefinitions(20)),
                module(moduleDeclaration = ModuleDefinitions(21)),
                module(moduleDeclaration = ModuleDefinitions(22)),
                module(moduleDeclaration = ModuleDefinitions(23)),
                module(moduleDeclaration = ModuleDefinitions(24)),
                module(moduleDeclaration = ModuleDefinitions(25)),
                module(moduleDeclaration = ModuleDefinitions(26)),
                module(moduleDeclaration = ModuleDefinitions(27)),
                module(moduleDeclaration = ModuleDefinitions(28)),
                module(moduleDeclaration = ModuleDefinitions(29)),

                module(moduleDeclaration = ModuleBindings(1)),
                module(moduleDeclaration = ModuleBindings(2)),
                module(moduleDeclaration = ModuleBindings(3)),
                module(moduleDeclaration = ModuleBindings(4)),
                module(moduleDeclaration = ModuleBindings(6)),
                module(moduleDeclaration = ModuleBindings(7)),
                module(moduleDeclaration = ModuleBindings(8)),
                module(moduleDeclaration = ModuleBindings(9)),
                module(moduleDeclaration = ModuleBindings(10)),
                module(moduleDeclaration = ModuleBindings(12)),
                module(moduleDeclaration = ModuleBindings(13)),
                module(moduleDeclaration = ModuleDeclarations(12)),
                module(moduleDeclaration = ModuleDeclarations(13)),
                module(moduleDeclaration = ModuleDeclarations(20)),
                module(moduleDeclaration = ModuleBindings(5)),
                module(moduleDeclaration = ModuleDeclarations(16)),
                module(moduleDeclaration = ModuleBindings(0)),
                module(moduleDeclaration = ModuleDeclarations(23)),
                module(moduleDeclaration = ModuleBindings(11)),
            )
        )
        // The last group; its modules are appended after every module above, in the order 7, 9, 8,
        // 10, 11, 12, 16.
        addAll(
            listOf(
                module(moduleDeclaration = e(7)),
                module(moduleDeclaration = e(9)),
                module(moduleDeclaration = e(8)),
                module(moduleDeclaration = e(10)),
                module(moduleDeclaration = e(11)),
                module(moduleDeclaration = e(12)),
                module(moduleDeclaration = e(16))
            )
        )
    }
}
