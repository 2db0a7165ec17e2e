/*
 * Holds one filter used inside an import qualifier's filters list as Outputs: a property, its
 * values and an optional negated flag, with derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DashboardGroupImportQualifierFilterArgs private (
  negated: Output[Option[Boolean]],
  property: Output[String],
  values: Output[List[String]]
)

object DashboardGroupImportQualifierFilterArgs:
  /**
   * Only negated has a default; property and values come after it, so a call without negated names
   * them, and values items may each be an Input resolved by asOutput.
   */
  def apply(
    negated: Input.Optional[Boolean] = None,
    property: Input[String],
    values: Input[List[Input[String]]]
  )(using Context): DashboardGroupImportQualifierFilterArgs =
    new DashboardGroupImportQualifierFilterArgs(
      negated = negated.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      values = values.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DashboardGroupImportQualifierFilterArgs] =
    besom.internal.Encoder.derived[DashboardGroupImportQualifierFilterArgs]

  given argsEncoder(using Context): ArgsEncoder[DashboardGroupImportQualifierFilterArgs] =
    besom.internal.ArgsEncoder.derived[DashboardGroupImportQualifierFilterArgs]
end DashboardGroupImportQualifierFilterArgs
