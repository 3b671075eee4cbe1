/*
 * Type token whose TypeBase superclass argument keeps VoiceMailMessages available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.VoiceMailMessages
import io.ktor.client.call.TypeBase

class GetVoiceMailMessagesType : TypeBase<VoiceMailMessages>()
