/*
 * Holds the visualization options for one detector label as Outputs: label is required and the
 * five display settings are optional, with encoders derived from all six fields.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DetectorVizOptionArgs private (
  color: Output[Option[String]],
  displayName: Output[Option[String]],
  label: Output[String],
  valuePrefix: Output[Option[String]],
  valueSuffix: Output[Option[String]],
  valueUnit: Output[Option[String]]
)

object DetectorVizOptionArgs:
  /**
   * label sits third, after two defaulted parameters, so it is passed by name; each optional
   * setting left out becomes an Output of None rather than being dropped from the case class.
   */
  def apply(
    color: Input.Optional[String] = None,
    displayName: Input.Optional[String] = None,
    label: Input[String],
    valuePrefix: Input.Optional[String] = None,
    valueSuffix: Input.Optional[String] = None,
    valueUnit: Input.Optional[String] = None
  )(using Context): DetectorVizOptionArgs =
    new DetectorVizOptionArgs(
      color = color.asOptionOutput(isSecret = false),
      displayName = displayName.asOptionOutput(isSecret = false),
      label = label.asOutput(isSecret = false),
      valuePrefix = valuePrefix.asOptionOutput(isSecret = false),
      valueSuffix = valueSuffix.asOptionOutput(isSecret = false),
      valueUnit = valueUnit.asOptionOutput(isSecret = false)
    )

  /**
   * Both encoders require a Context in scope.
   */
  given encoder(using Context): Encoder[DetectorVizOptionArgs] =
    besom.internal.Encoder.derived[DetectorVizOptionArgs]

  given argsEncoder(using Context): ArgsEncoder[DetectorVizOptionArgs] =
    besom.internal.ArgsEncoder.derived[DetectorVizOptionArgs]
end DetectorVizOptionArgs
