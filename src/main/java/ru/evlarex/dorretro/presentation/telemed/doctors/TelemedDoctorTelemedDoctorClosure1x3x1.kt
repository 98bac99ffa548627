/*
 * Function reference object that casts its bound receiver to TelemedDoctorCardListener and
 * forwards a clicked doctor id to onDoctorClick.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TelemedDoctorTelemedDoctorClosure1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
            /**
             * receiver is the bound object passed at construction. A receiver of any other type
             * fails the cast with ClassCastException.
             */
            override fun invoke(id: Int) {
                (receiver as TelemedDoctorCardListener).onDoctorClick(id)
            }
        }
