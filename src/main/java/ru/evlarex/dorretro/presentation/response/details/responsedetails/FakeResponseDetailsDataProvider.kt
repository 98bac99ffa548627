/*
 * Builds sample response and comment models for showing the response details screen.
 * createResponseSample puts together an author, a moderation state, a doctor with three
 * specialties and seven top-level comments. The first of those comes from
 * createClinicCommentSample, which nests four replies made by createUserCommentSample. Each user
 * comment gets a random id, so ids differ from call to call, while all other fields stay fixed.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Stable

import kotlin.random.Random

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.ResponseState
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.common.model.Specialty
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentResponderUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseAuthorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseDoctorUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel

/**
 * The object has no fields, and each call builds new model instances.
 */
@Stable
public object FakeResponseDetailsDataProvider {

    /**
     * parentId is null, so this is a top-level comment. Its id 2962922 is the parentId that every
     * user sample points to. Its four replies come from createUserCommentSample, and each reply
     * gets its own random id.
     */
    public fun createClinicCommentSample(): CommentUiModel {
        return CommentUiModel(
            id = 2962922,
            responder = 
                CommentResponderUiModel(
                    id = 2523,
                    userName = "Представитель клиники",
                    clinicName = "Медцентр Пример, многопрофильный центр для взрослых и детей",
                    picture = "https://resizer.example/iblock/clw/4sm/clw4smqxtumaqlr1c67zicdwbsgmomsnlps5axmu.png?width=284&height=284&mode=resize",
                    position = "",
                    type = ResponderType.CLINIC,
                ),
            text = "Добрый день!\nМы стараемся поддерживать на высоте уровень сервиса в наших клиниках - в этом отношении проводится специальная и регулярная работа, чтобы общение с пациентами всех сотрудников клиник проходило в рамках правил вежливости и медицинской деонтологии.",
            parentId = null,
            publishedAt = AppDateTime.parse("2024-04-12 09:51"),
            replies = listOf(createUserCommentSample(), createUserCommentSample(), createUserCommentSample(), createUserCommentSample()),
        )
    }

    /**
     * Every user sample points to parent 2962922, the clinic sample's id. Its replies list is
     * empty, so nesting stops one level below the clinic comment. Random.Default.nextInt() may
     * return any Int, including negative ones.
     */
    public fun createUserCommentSample(): CommentUiModel {
        return CommentUiModel(
            id = Random.Default.nextInt(),
            responder = 
                CommentResponderUiModel(
                    id = 220294,
                    userName = "Ирина",
                    clinicName = "",
                    picture = "http://static.example/upload/iblock/17b/17bd0f24b6a9dbeef93b3b84f7008398.png",
                    position = "",
                    type = ResponderType.USER,
                ),
            text = "Как будто вообще про другого врача написали. Иван Ильич просто прекрасный доктор",
            parentId = 2962922,
            publishedAt = AppDateTime.parse("2024-04-12 09:51"),
            replies = emptyList(),
        )
    }

    /**
     * The comment list holds one clinic comment with four replies, followed by six user comments.
     * That gives 1 + 4 + 6 = 11 comment models in one response.
     */
    public fun createResponseSample(): ResponseUiModel {
        // The arguments are passed by position: id, display name, picture, then three Int values
        // and a Boolean. They must follow ResponseAuthorUiModel's parameter order.
        val user = ResponseAuthorUiModel(
            817571,
            "Пользователь user....@....example",
            "http://static.example/upload/iblock/17b/17bd0f24b6a9dbeef93b3b84f7008398.png",
            0,
            1,
            0,
            false,
        )
        // The VERIFIED_BY_MODERATOR code comes with a label text and an empty third string.
        val state = ResponseState(ResponseStateCode.VERIFIED_BY_MODERATOR, "Проверен сервисом Пример", "")
        val status = ResponseStatus.PROVED
        val comments = listOf(
            createClinicCommentSample(),
            createUserCommentSample(),
            createUserCommentSample(),
            createUserCommentSample(),
            createUserCommentSample(),
            createUserCommentSample(),
            createUserCommentSample(),
        )
        // The first specialty uses AgeType.ADULT and the other two use AgeType.BOTH, so both age
        // kinds show up in the doctor's list.
        val specialties = listOf(
            Specialty(6411, "Акушер-гинеколог", AgeType.ADULT),
            Specialty(6431, "Гинеколог", AgeType.BOTH),
            Specialty(6432, "Гинеколог-эндокринолог", AgeType.BOTH),
        )
        val doctor = ResponseDoctorUiModel(
            1001139,
            "Петров Иван Ильич",
            "http://static.example/upload/iblock/kfq/rwe/kfqrweg8ex4iovbzvkplugciy9dpcfsddcoclwht.png",
            specialties,
            Gender.MALE,
        )
        // All arguments are positional, so their order has to match ResponseUiModel's constructor.
        // The id, author, status, state, comments and doctor are filled in. Six slots get null,
        // and the string right after the author is empty.
        return ResponseUiModel(
            3761082,
            null,
            user,
            "",
            "Когда пришла на прием, врач с удивлением узнал, что я хочу сделать УЗИ. В срочном порядке понеслись в кабинет, где есть УЗИ пока там не было другого пациента. Формально осмотрел меня в кресле, которое неловко пытался отрегулировать подо мной. Опрос о состоянии здоровья особо не проводил. Я оплатила УЗИ и ушла из этой клиники. Я пожалела о своем выборе врача и Медцентра Пример.",
            2,
            status,
            state,
            4,
            false,
            "12.04.2024",
            2,
            comments,
            null,
            doctor,
            null,
            null,
            null,
            null,
        )
    }
}
