/*
 * Reports a client-info result: client and session ids, or an error status.
 */
package com.valrefen.convergencemeetings.base.services.clientinfo;

public interface ClientInfoCallBack {

    void onClientInfoSuccess(String clientId, String sessionId);

    void onClientInfoError(String clientId, int status);
}
