/*
 * Consumes UAPIResponse values emitted by an RxJava stream and does nothing with each one.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

object KeepAliveConsumer : Consumer<UAPIResponse> {

    override fun accept(response: UAPIResponse?) {

    }
}
