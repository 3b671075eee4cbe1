/*
 * Callback pair through which a name update reports either a failing response code or a result
 * object.
 */
package com.valrefen.convergencemeetings.meeting.gm4.services.legacyws;

import com.valrefen.convergencemeetings.models.settings.ClientUpdateResult;

public interface UpdateNameServiceCallback {

    void onNameUpdateError(int responseCode);

    void onNameUpdateSuccess(ClientUpdateResult result);


}
