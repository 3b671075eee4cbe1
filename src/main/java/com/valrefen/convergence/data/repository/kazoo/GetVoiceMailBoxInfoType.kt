/*
 * Type token whose TypeBase superclass argument keeps VoiceMailBox available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.VoiceMailBox
import io.ktor.client.call.TypeBase

class GetVoiceMailBoxInfoType : TypeBase<VoiceMailBox>()
