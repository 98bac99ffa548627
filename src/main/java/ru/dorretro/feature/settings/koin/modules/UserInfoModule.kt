package ru.dorretro.feature.settings.koin.modules

import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.settings.userinfo.email.EditEmailViewModel
import ru.dorretro.feature.settings.userinfo.name.EditNameViewModel
import ru.dorretro.feature.settings.userinfo.password.EditPasswordViewModel
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneCaptchaViewModel
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneOtpViewModel
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneRequestOtpViewModel
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.feature.settings.userinfo.delete.DeleteAccountConfirmationViewModel
import ru.dorretro.feature.settings.userinfo.NewUserInfoViewModel
import ru.dorretro.feature.settings.userinfo.UserInfoViewModel
import ru.dorretro.feature.settings.userinfo.UserInfoFlowViewModel

/**
 * The edit-profile flow (nav_graph_edit_profile): the flow itself, the profile and its form,
 * account deletion and the phone change (code request, captcha, code).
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
    // The e-mail form (app/koin/ActionsFactoryLambda 27): the e-mail the fragment passes first, which must not be empty and must be an e-mail
    viewModel<EditEmailViewModel> { params ->
        EditEmailViewModel(
            get(),
            params.get<String>(0),
            mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)), get<Pair<Validator, String>>(named(KoinValidatorsType.Email))),
            get(),
            get(),
        )
    }
    // The password form (app/koin/ActionsFactoryLambda 25): whether the account has a password, which the fragment passes first
    viewModel<EditPasswordViewModel> { params ->
        EditPasswordViewModel(get(), mapOf(get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty))), params.get<Boolean>(0), get(), get())
    }
    // The phone change (app/koin/ActionsFactoryLambda 28 and the last branch): the phone must not be empty and must be a valid number
    viewModel<EditPhoneRequestOtpViewModel> {
        EditPhoneRequestOtpViewModel(
            get(),
            get(),
            mapOf(
                get<Pair<Validator, String>>(named(KoinValidatorsType.NotEmpty)),
                get<Pair<Validator, String>>(named(KoinValidatorsType.AuthPhoneNumber)),
            ),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // The code step: the OtpResult the fragment passes first and the captcha token, which may be null
    viewModel<EditPhoneOtpViewModel> { params ->
        EditPhoneOtpViewModel(get(), params.get<OtpResult>(), params.getOrNull<CaptchaToken>()?.value, get(), get())
    }
}
