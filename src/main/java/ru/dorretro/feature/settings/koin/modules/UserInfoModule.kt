package ru.dorretro.feature.settings.koin.modules

import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.settings.userinfo.name.EditNameViewModel
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneCaptchaViewModel
import ru.dorretro.feature.settings.userinfo.delete.DeleteAccountConfirmationViewModel
import ru.dorretro.feature.settings.userinfo.NewUserInfoViewModel
import ru.dorretro.feature.settings.userinfo.UserInfoViewModel
import ru.dorretro.feature.settings.userinfo.UserInfoFlowViewModel

/**
 * The edit-profile flow (nav_graph_edit_profile): the flow itself, the profile and its form,
 * account deletion and the phone change captcha.
 */
val userInfoModule = module {
    viewModel<UserInfoFlowViewModel>(definition = UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x1())
    viewModel<UserInfoViewModel>(definition = UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x2())
    viewModel<NewUserInfoViewModel>(definition = UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x3())
    viewModel<DeleteAccountConfirmationViewModel>(definition = UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x4())
    viewModel<EditPhoneCaptchaViewModel>(definition = UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x5())
    // The name form (app/koin/ActionsFactoryLambda 26, outside the build): the name the fragment passes first, which must not be empty
    viewModel<EditNameViewModel> { params ->
        EditNameViewModel(get(), params.get<String>(0), mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty))), get(), get())
    }
}
