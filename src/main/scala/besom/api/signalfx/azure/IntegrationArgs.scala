/*
 * Collects the settings for one integration resource as Besom Output values and supplies the
 * encoders that serialize them. Callers build instances only through the companion apply. That
 * method lifts each required or optional Input into an Output, marking appId, environment and
 * secretKey as secret, and then calls the private constructor. The two derived givens each need a
 * Context in scope, and they turn a finished instance into its encoded form.
 */
package besom.api.signalfx.azure
import besom.types.{Context, Output}

/**
 * The constructor is private, so every instance goes through apply; optional settings are stored
 * as Output of Option so that an omitted value and an unresolved one share one shape.
 */
final case class IntegrationArgs private (
    additionalServices: Output[Option[List[String]]],
    appId: Output[String],
    customNamespacesPerServices: Output[
      Option[List[besom.api.signalfx.azure.inputs.IntegrationCustomNamespacesPerServiceArgs]]
    ],
    enabled: Output[Boolean],
    environment: Output[Option[String]],
    importAzureMonitor: Output[Option[Boolean]],
    name: Output[Option[String]],
    namedToken: Output[Option[String]],
    pollRate: Output[Option[Int]],
    resourceFilterRules: Output[Option[List[besom.api.signalfx.azure.inputs.IntegrationResourceFilterRuleArgs]]],
    secretKey: Output[String],
    services: Output[List[String]],
    subscriptions: Output[List[String]],
    syncGuestOsNamespaces: Output[Option[Boolean]],
    tenantId: Output[String]
)

object IntegrationArgs:
  def apply(
      additionalServices: besom.types.Input.Optional[List[besom.types.Input[String]]] = None,
      appId: besom.types.Input[String],
      customNamespacesPerServices: besom.types.Input.Optional[
        List[besom.types.Input[besom.api.signalfx.azure.inputs.IntegrationCustomNamespacesPerServiceArgs]]
      ] = None,
      enabled: besom.types.Input[Boolean],
      environment: besom.types.Input.Optional[String] = None,
      importAzureMonitor: besom.types.Input.Optional[Boolean] = None,
      name: besom.types.Input.Optional[String] = None,
      namedToken: besom.types.Input.Optional[String] = None,
      pollRate: besom.types.Input.Optional[Int] = None,
      resourceFilterRules: besom.types.Input.Optional[
        List[besom.types.Input[besom.api.signalfx.azure.inputs.IntegrationResourceFilterRuleArgs]]
      ] = None,
      secretKey: besom.types.Input[String],
      services: besom.types.Input[List[besom.types.Input[String]]],
      subscriptions: besom.types.Input[List[besom.types.Input[String]]],
      syncGuestOsNamespaces: besom.types.Input.Optional[Boolean] = None,
      tenantId: besom.types.Input[String]
  )(using Context): IntegrationArgs =
    // Required inputs go through asOutput and optional ones through asOptionOutput, so an omitted
    // optional becomes an Output of None rather than a missing field; isSecret decides whether the
    // resolved value is flagged secret.
    new IntegrationArgs(
      additionalServices = additionalServices.asOptionOutput(isSecret = false),
      appId = appId.asOutput(isSecret = true),
      customNamespacesPerServices = customNamespacesPerServices.asOptionOutput(isSecret = false),
      enabled = enabled.asOutput(isSecret = false),
      environment = environment.asOptionOutput(isSecret = true),
      importAzureMonitor = importAzureMonitor.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      namedToken = namedToken.asOptionOutput(isSecret = false),
      pollRate = pollRate.asOptionOutput(isSecret = false),
      resourceFilterRules = resourceFilterRules.asOptionOutput(isSecret = false),
      secretKey = secretKey.asOutput(isSecret = true),
      services = services.asOutput(isSecret = false),
      subscriptions = subscriptions.asOutput(isSecret = false),
      syncGuestOsNamespaces = syncGuestOsNamespaces.asOptionOutput(isSecret = false),
      tenantId = tenantId.asOutput(isSecret = false)
    )
  end apply

  /**
   * Both encoders are derived from the case class fields, so adding or renaming a field changes
   * the encoded form without further edits here.
   */
  given encoder(using Context): besom.types.Encoder[IntegrationArgs] =
    besom.internal.Encoder.derived[IntegrationArgs]

  given argsEncoder(using Context): besom.types.ArgsEncoder[IntegrationArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationArgs]
end IntegrationArgs
