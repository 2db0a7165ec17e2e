/*
 * Holds one import qualifier as Outputs: an optional metric and an optional list of filter
 * arguments, with derived encoders; neither field is required, so an empty call is allowed.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DashboardGroupImportQualifierArgs private (
  filters: Output[Option[List[DashboardGroupImportQualifierFilterArgs]]],
  metric: Output[Option[String]]
)

object DashboardGroupImportQualifierArgs:
  /**
   * Each list item may itself be an Input of filter arguments, and the whole list becomes one
   * Output of Option, None when the list is left out.
   */
  def apply(
    filters: Input.Optional[List[Input[DashboardGroupImportQualifierFilterArgs]]] = None,
    metric: Input.Optional[String] = None
  )(using Context): DashboardGroupImportQualifierArgs =
    new DashboardGroupImportQualifierArgs(
      filters = filters.asOptionOutput(isSecret = false),
      metric = metric.asOptionOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DashboardGroupImportQualifierArgs] =
    besom.internal.Encoder.derived[DashboardGroupImportQualifierArgs]

  given argsEncoder(using Context): ArgsEncoder[DashboardGroupImportQualifierArgs] =
    besom.internal.ArgsEncoder.derived[DashboardGroupImportQualifierArgs]
end DashboardGroupImportQualifierArgs
