/*
 * Holds a Splunk target of a data link as Outputs: a required name, an optional isDefault flag and
 * an optional property key mapping, with derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DataLinkTargetSplunkArgs private (
  isDefault: Output[Option[Boolean]],
  name: Output[String],
  propertyKeyMapping: Output[Option[Map[String, String]]]
)

object DataLinkTargetSplunkArgs:
  /**
   * name is the only required parameter; the map's values may each be an Input, which asOutput
   * resolves so the field holds plain strings, or None when omitted.
   */
  def apply(
    isDefault: Input.Optional[Boolean] = None,
    name: Input[String],
    propertyKeyMapping: Input.Optional[Map[String, Input[String]]] = None
  )(using Context): DataLinkTargetSplunkArgs =
    new DataLinkTargetSplunkArgs(
      isDefault = isDefault.asOptionOutput(isSecret = false),
      name = name.asOutput(isSecret = false),
      propertyKeyMapping = propertyKeyMapping.asOptionOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DataLinkTargetSplunkArgs] =
    besom.internal.Encoder.derived[DataLinkTargetSplunkArgs]

  given argsEncoder(using Context): ArgsEncoder[DataLinkTargetSplunkArgs] =
    besom.internal.ArgsEncoder.derived[DataLinkTargetSplunkArgs]
end DataLinkTargetSplunkArgs
