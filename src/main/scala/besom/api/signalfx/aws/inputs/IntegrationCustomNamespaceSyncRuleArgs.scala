/*
 * Holds the four arguments of one custom namespace sync rule as Outputs and gives the encoders
 * that turn it into provider data; only namespace is required.
 */
package besom.api.signalfx.aws.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class IntegrationCustomNamespaceSyncRuleArgs private (
  defaultAction: Output[Option[String]],
  filterAction: Output[Option[String]],
  filterSource: Output[Option[String]],
  namespace: Output[String]
)

object IntegrationCustomNamespaceSyncRuleArgs:
  /**
   * namespace comes last with no default, after three defaulted parameters, so a call that leaves
   * the defaults out must pass namespace by name.
   */
  def apply(
    defaultAction: Input.Optional[String] = None,
    filterAction: Input.Optional[String] = None,
    filterSource: Input.Optional[String] = None,
    namespace: Input[String]
  )(using Context): IntegrationCustomNamespaceSyncRuleArgs =
    new IntegrationCustomNamespaceSyncRuleArgs(
      defaultAction = defaultAction.asOptionOutput(isSecret = false),
      filterAction = filterAction.asOptionOutput(isSecret = false),
      filterSource = filterSource.asOptionOutput(isSecret = false),
      namespace = namespace.asOutput(isSecret = false)
    )

  /**
   * Both encoders are derived from the four fields and can be summoned only where a Context is
   * given.
   */
  given encoder(using Context): Encoder[IntegrationCustomNamespaceSyncRuleArgs] =
    besom.internal.Encoder.derived[IntegrationCustomNamespaceSyncRuleArgs]

  given argsEncoder(using Context): ArgsEncoder[IntegrationCustomNamespaceSyncRuleArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationCustomNamespaceSyncRuleArgs]
end IntegrationCustomNamespaceSyncRuleArgs
