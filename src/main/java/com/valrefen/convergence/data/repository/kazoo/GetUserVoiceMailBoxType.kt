/*
 * Type token whose TypeBase superclass argument keeps UCUserVoiceMails available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCUserVoiceMails
import io.ktor.client.call.TypeBase

class GetUserVoiceMailBoxType : TypeBase<UCUserVoiceMails>()
