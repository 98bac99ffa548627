package androidx.navigation.compose

import app.di2.DefinitionFactory
import app.di2.Utils2
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import ru.evlarex.data.net.popular.model.PopularCodeDto
import ru.evlarex.data.net.popular.model.PopularLinkSectionDto
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult
import ru.dorretro.feature.feedback.edit.EditFeedbackMainViewModel
import ru.dorretro.feature.feedback.edit.congratulations.EditFeedbackCongratsViewModel
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackViewModel
import ru.dorretro.feature.feedback.koin.FeatureFeedbackModulesFeedbackModuleLambdaInlinedViewModelOfDefaultClosure3x1

class AppointmentKoinModule : (Any?) -> Any? {

    // Maps a popular link section DTO to the domain model; a missing code becomes SECTION_UNKNOWN.
    private fun mapToPopularLinkSection(o: Any?): Any {
        val dto = o as PopularLinkSectionDto
        // The when is exhaustive over PopularCodeDto plus null, so adding a DTO value breaks
        // compilation until it is mapped here.
        val code: PopularCode = when (dto.code) {
            PopularCodeDto.SECTION_DOCTORS -> PopularCode.SECTION_DOCTORS
            PopularCodeDto.SECTION_DIAGNOSTICS -> PopularCode.SECTION_DIAGNOSTICS
            PopularCodeDto.SECTION_FOR_CHILDREN -> PopularCode.SECTION_FOR_CHILDREN
            PopularCodeDto.SECTION_STOMA -> PopularCode.SECTION_STOMA
            PopularCodeDto.SECTION_BEAUTY -> PopularCode.SECTION_BEAUTY
            PopularCodeDto.SECTION_SERVICES -> PopularCode.SECTION_SERVICES
            PopularCodeDto.SECTION_COVID -> PopularCode.SECTION_COVID
            PopularCodeDto.SECTION_ANALYSES -> PopularCode.SECTION_ANALYSES
            PopularCodeDto.SECTION_FOR_PREGNANT -> PopularCode.SECTION_FOR_PREGNANT
            PopularCodeDto.SECTION_FOR_FUTURE_PARENTS -> PopularCode.SECTION_FOR_FUTURE_PARENTS
            PopularCodeDto.SECTION_ONLINE_CONSULTATIONS -> PopularCode.SECTION_ONLINE_CONSULTATIONS
            PopularCodeDto.SECTION_TELEMED -> PopularCode.SECTION_TELEMED
            PopularCodeDto.SECTION_PSYCHOLOGY -> PopularCode.SECTION_PSYCHOLOGY
            null -> PopularCode.SECTION_UNKNOWN
        }

        // The split is computed from the mapped domain code, so SECTION_UNKNOWN sections are split
        // too.
        val split: SplitResult = dto.split(code)

        // A null title becomes an empty string; the total is taken from the same split passed in,
        // so the two cannot disagree.
        return PopularLinkSection(
            dto.title.orEmpty(),
            code,
            split,
            split.total
        )
    }

    // Registers the feedback view models as factories in the given Koin module.
    private fun configureModule(o: Any?): Any {
        val module = o as Module
        // DefinitionFactory(19) and (20) are dispatch ids into DefinitionFactory, so each must
        // stay paired with the view model class registered beside it.
        val mainDefinition = DefinitionFactory(19)
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Kind.Factory makes Koin build a fresh view model on every request rather than share one
        // instance.
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val mainBeanDefinition = BeanDefinition(rootQualifier, EditFeedbackMainViewModel::class, null, mainDefinition, kind, secondaryTypes)
        val mainFactory = FactoryInstanceFactory(mainBeanDefinition)
        // indexPrimaryType records the factory under its class and root qualifier; without it the
        // KoinDefinition below exists but lookups of that class fail.
        module.indexPrimaryType(mainFactory)
        KoinDefinition(module, mainFactory)

        val editDefinition = DefinitionFactory(20)
        val editBeanDefinition = BeanDefinition(rootQualifier, EditFeedbackViewModel::class, null, editDefinition, kind, secondaryTypes)
        val editFactory = FactoryInstanceFactory(editBeanDefinition)
        module.indexPrimaryType(editFactory)
        KoinDefinition(module, editFactory)

        val congratsDefinition = FeatureFeedbackModulesFeedbackModuleLambdaInlinedViewModelOfDefaultClosure3x1()
        val congratsBeanDefinition = BeanDefinition(rootQualifier, EditFeedbackCongratsViewModel::class, null, congratsDefinition, kind, secondaryTypes)
        val congratsFactory = FactoryInstanceFactory(congratsBeanDefinition)
        // The congratulations model goes through Utils2.registerDefinition instead of
        // indexPrimaryType, so changes to indexing here do not reach it.
        Utils2.registerDefinition(module, congratsFactory, module, congratsFactory, "<this>")
        return Unit
    }
}
