/*
 * Holds an external URL target of a data link as Outputs: a required name and url plus three
 * optional settings, with encoders derived from the five fields.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DataLinkTargetExternalUrlArgs private (
  minimumTimeWindow: Output[Option[String]],
  name: Output[String],
  propertyKeyMapping: Output[Option[Map[String, String]]],
  timeFormat: Output[Option[String]],
  url: Output[String]
)

object DataLinkTargetExternalUrlArgs:
  /**
   * Required name and url are interleaved with defaulted parameters, so calls name their
   * arguments; each value of propertyKeyMapping may be an Input, and the map becomes one Output of
   * Option that is None when the mapping is left out.
   */
  def apply(
    minimumTimeWindow: Input.Optional[String] = None,
    name: Input[String],
    propertyKeyMapping: Input.Optional[Map[String, Input[String]]] = None,
    timeFormat: Input.Optional[String] = None,
    url: Input[String]
  )(using Context): DataLinkTargetExternalUrlArgs =
    new DataLinkTargetExternalUrlArgs(
      minimumTimeWindow = minimumTimeWindow.asOptionOutput(isSecret = false),
      name = name.asOutput(isSecret = false),
      propertyKeyMapping = propertyKeyMapping.asOptionOutput(isSecret = false),
      timeFormat = timeFormat.asOptionOutput(isSecret = false),
      url = url.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DataLinkTargetExternalUrlArgs] =
    besom.internal.Encoder.derived[DataLinkTargetExternalUrlArgs]

  given argsEncoder(using Context): ArgsEncoder[DataLinkTargetExternalUrlArgs] =
    besom.internal.ArgsEncoder.derived[DataLinkTargetExternalUrlArgs]
end DataLinkTargetExternalUrlArgs
