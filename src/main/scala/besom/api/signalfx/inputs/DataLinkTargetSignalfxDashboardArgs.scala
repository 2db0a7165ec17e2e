/*
 * Holds the arguments for a SignalFx dashboard data-link target, with every field held as an
 * Output. The companion's apply lifts plain or Output inputs into non-secret Outputs, and derived
 * givens encode the case class.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The private constructor routes callers through apply, which builds each Output.
 */
final case class DataLinkTargetSignalfxDashboardArgs private (
  dashboardGroupId: Output[String],
  dashboardId: Output[String],
  isDefault: Output[Option[Boolean]],
  name: Output[String]
)

object DataLinkTargetSignalfxDashboardArgs {
  def apply(
    dashboardGroupId: Input[String],
    dashboardId: Input[String],
    isDefault: Input.Optional[Boolean] = None,
    name: Input[String]
  )(using Context): DataLinkTargetSignalfxDashboardArgs =
    new DataLinkTargetSignalfxDashboardArgs(
      dashboardGroupId = dashboardGroupId.asOutput(isSecret = false),
      dashboardId = dashboardId.asOutput(isSecret = false),
      isDefault = isDefault.asOptionOutput(isSecret = false),
      name = name.asOutput(isSecret = false)
    )

  /**
   * Both givens need a Context in scope and are derived from the case class fields.
   */
  given encoder(using Context): Encoder[DataLinkTargetSignalfxDashboardArgs] =
    besom.internal.Encoder.derived[DataLinkTargetSignalfxDashboardArgs]
  given argsEncoder(using Context): ArgsEncoder[DataLinkTargetSignalfxDashboardArgs] =
    besom.internal.ArgsEncoder.derived[DataLinkTargetSignalfxDashboardArgs]
}
