/*
 * Calls the provider's getIntegration function through the Context, encoding the args and decoding
 * the reply into a GetIntegrationResult output.
 */
package besom.api.signalfx.pagerduty

import besom.types.Context

def getIntegration(using ctx: Context)(args: GetIntegrationArgs, opts: besom.InvokeOptions = besom.InvokeOptions()): besom.types.Output[GetIntegrationResult] = ctx.invoke("signalfx:pagerduty/getIntegration:getIntegration", args, opts)(using GetIntegrationArgs.argsEncoder, GetIntegrationResult.decoder, ctx)
