/*
 * Holds one dashboard filter override for a dashboard group as Outputs, with the same three fields
 * and shapes as the event overlay source arguments, plus derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DashboardGroupDashboardFilterOverrideArgs private (
  negated: Output[Option[Boolean]],
  property: Output[String],
  values: Output[List[String]]
)

object DashboardGroupDashboardFilterOverrideArgs:
  /**
   * property and values have no default and follow the defaulted negated, so they must be passed
   * by name unless negated is passed too.
   */
  def apply(
    negated: Input.Optional[Boolean] = None,
    property: Input[String],
    values: Input[List[Input[String]]]
  )(using Context): DashboardGroupDashboardFilterOverrideArgs =
    new DashboardGroupDashboardFilterOverrideArgs(
      negated = negated.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      values = values.asOutput(isSecret = false)
    )

  /**
   * Both encoders are derived from the three fields and need a Context.
   */
  given encoder(using Context): Encoder[DashboardGroupDashboardFilterOverrideArgs] =
    besom.internal.Encoder.derived[DashboardGroupDashboardFilterOverrideArgs]

  given argsEncoder(using Context): ArgsEncoder[DashboardGroupDashboardFilterOverrideArgs] =
    besom.internal.ArgsEncoder.derived[DashboardGroupDashboardFilterOverrideArgs]
end DashboardGroupDashboardFilterOverrideArgs
