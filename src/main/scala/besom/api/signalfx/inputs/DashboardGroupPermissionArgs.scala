/*
 * Holds one dashboard-group permission as Outputs, built by the companion's apply from Inputs and
 * serialized through derived given encoders.
 */
package besom.api.signalfx.inputs

import besom.internal.*

/**
 * The private constructor sends callers through apply, which converts each Input.
 */
final case class DashboardGroupPermissionArgs private (
  actions: Output[Option[List[String]]],
  principalId: Output[String],
  principalType: Output[String]
)

object DashboardGroupPermissionArgs:
  /**
   * Omitting actions yields an Output holding None; all three values are marked non-secret.
   */
  def apply(
    actions: Input.Optional[List[Input[String]]] = None,
    principalId: Input[String],
    principalType: Input[String]
  )(using Context): DashboardGroupPermissionArgs =
    new DashboardGroupPermissionArgs(
      actions = actions.asOptionOutput(isSecret = false),
      principalId = principalId.asOutput(isSecret = false),
      principalType = principalType.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DashboardGroupPermissionArgs] =
    Encoder.derived[DashboardGroupPermissionArgs]
  /**
   * Both givens need a Context in scope.
   */
  given argsEncoder(using Context): besom.internal.ArgsEncoder[DashboardGroupPermissionArgs] =
    besom.internal.ArgsEncoder.derived[DashboardGroupPermissionArgs]
