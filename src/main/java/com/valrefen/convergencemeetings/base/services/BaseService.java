package com.valrefen.convergencemeetings.base.services;

/**
 * Base of the app's web-service callers (such as LogoutUserService), each of which makes its
 * requests through a NetworkRequestManager built for it.
 */
public class BaseService {
}
