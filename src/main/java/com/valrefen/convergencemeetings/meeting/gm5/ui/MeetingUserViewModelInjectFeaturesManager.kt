/*
 * Resolves a FeaturesManager from a Koin scope, using the stored qualifier and parameters, on each
 * invoke. As a Function0, it can be passed wherever a () -> FeaturesManager is expected.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.common.features.FeaturesManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MeetingUserViewModelInjectFeaturesManager(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeaturesManager> {
    override fun invoke(): FeaturesManager =
        scope.get(FeaturesManager::class, qualifier, parameters)
}
