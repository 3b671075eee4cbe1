@file:JvmName("VoiceMailMessagesKt")

package com.valrefen.convergence.data.model.kazoo

// Replaces the last message with the same media id, or returns the list unchanged if none matches.
fun List<VoiceMessage>.update(msg: VoiceMessage): List<VoiceMessage> =
    indexOfLast {
        it.media_id == msg.media_id
    }.let { index ->
        if (index != -1)
            // Works on a copy, leaving the receiver untouched; remove-then-insert at index keeps
            // the message's position.
            toMutableList().apply {
                removeAt(index)
                add(index, msg)
            }
        else this
    }
