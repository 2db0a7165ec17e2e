/*
 * Holds a namespace sync rule's arguments as Outputs, built by the companion apply and encoded
 * through derived encoders.
 */
package besom.api.signalfx.aws.inputs

import besom.types.{Input, Context, Output}

/**
 * Because the constructor is private, instances come only from the companion apply, which lifts
 * each field into an Output.
 */
final case class IntegrationNamespaceSyncRuleArgs private (
  defaultAction: Output[Option[String]],
  filterAction: Output[Option[String]],
  filterSource: Output[Option[String]],
  namespace: Output[String],
)

object IntegrationNamespaceSyncRuleArgs:
  /**
   * Only namespace has no default, so an omitted optional field becomes None inside an Output.
   */
  def apply(
    defaultAction: Input.Optional[String] = None,
    filterAction: Input.Optional[String] = None,
    filterSource: Input.Optional[String] = None,
    namespace: Input[String],
  )(using Context): IntegrationNamespaceSyncRuleArgs =
    new IntegrationNamespaceSyncRuleArgs(
      defaultAction = defaultAction.asOptionOutput(),
      filterAction = filterAction.asOptionOutput(),
      filterSource = filterSource.asOptionOutput(),
      namespace = namespace.asOutput(),
    )
  end apply

  /**
   * Both encoders are derived from the four case-class fields and need a Context in scope.
   */
  given encoder(using Context): besom.types.Encoder[IntegrationNamespaceSyncRuleArgs] =
    besom.internal.Encoder.derived[IntegrationNamespaceSyncRuleArgs]

  given argsEncoder(using Context): besom.types.ArgsEncoder[IntegrationNamespaceSyncRuleArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationNamespaceSyncRuleArgs]
end IntegrationNamespaceSyncRuleArgs
