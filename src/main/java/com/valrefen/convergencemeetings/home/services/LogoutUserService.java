/*
 * Exposes logout and token revocation as RxJava observables by handing each call to a network
 * request manager that is created for this service and is its only state.
 */
package com.valrefen.convergencemeetings.home.services;

import com.valrefen.convergencemeetings.base.services.BaseService;
import com.valrefen.network.NetworkRequestManager;

import io.reactivex.Observable;

public class LogoutUserService extends BaseService {

    private NetworkRequestManager mNetworkRequestManager;

    public LogoutUserService() {
        mNetworkRequestManager = new NetworkRequestManager(this);
    }

    public Observable<String> logoutUser(String tags) {
        // Returns the manager's logout observable, built with its flag fixed at true.
        return mNetworkRequestManager.logoutUser(true);
    }

    /**
     * Passes the token straight through to the revocation request.
     */
    public Observable<String> revokeTokenLogoutUser(String token) {
        return mNetworkRequestManager.revokeUserToken(token);
    }

}
