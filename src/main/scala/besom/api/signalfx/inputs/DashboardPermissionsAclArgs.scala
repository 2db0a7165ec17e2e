/*
 * Builds one access-control entry for a dashboard's permissions, turning caller inputs into
 * outputs and deriving encoders for it.
 */
package besom.api.signalfx.inputs

import besom.types.{Context, Output, Input, Encoder, ArgsEncoder}

/**
 * The private constructor forces creation through apply.
 */
final case class DashboardPermissionsAclArgs private (
    actions: Output[Option[List[String]]],
    principalId: Output[String],
    principalType: Output[String]
)

object DashboardPermissionsAclArgs:
  /**
   * Each value is marked non-secret. An omitted actions list becomes an output holding None.
   */
  def apply(
      actions: Input.Optional[List[Input[String]]] = None,
      principalId: Input[String],
      principalType: Input[String]
  )(using Context): DashboardPermissionsAclArgs =
    new DashboardPermissionsAclArgs(
      actions = actions.asOptionOutput(isSecret = false),
      principalId = principalId.asOutput(isSecret = false),
      principalType = principalType.asOutput(isSecret = false)
    )

  /**
   * Both givens need a Context in scope and encode the three fields.
   */
  given encoder(using Context): Encoder[DashboardPermissionsAclArgs] =
    besom.internal.Encoder.derived[DashboardPermissionsAclArgs]

  given argsEncoder(using Context): ArgsEncoder[DashboardPermissionsAclArgs] =
    besom.internal.ArgsEncoder.derived[DashboardPermissionsAclArgs]
