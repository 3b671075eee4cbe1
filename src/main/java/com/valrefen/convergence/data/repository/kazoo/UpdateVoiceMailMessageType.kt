/*
 * Type token whose TypeBase superclass argument keeps VoiceMailUpdateMessage available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.VoiceMailUpdateMessage
import io.ktor.client.call.TypeBase

class UpdateVoiceMailMessageType : TypeBase<VoiceMailUpdateMessage>()
