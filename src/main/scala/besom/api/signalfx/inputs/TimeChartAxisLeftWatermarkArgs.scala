/*
 * Holds a required number and an optional label, each as an Output that is not secret, and encodes
 * them into the engine's property struct through derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

final case class TimeChartAxisLeftWatermarkArgs private (
  label: Output[Option[String]],
  value: Output[Double]
)

object TimeChartAxisLeftWatermarkArgs:
  def apply(
    label: Input.Optional[String] = None,
    value: Input[Double]
  )(using Context): TimeChartAxisLeftWatermarkArgs =
    new TimeChartAxisLeftWatermarkArgs(
      label = label.asOptionOutput(isSecret = false),
      value = value.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[TimeChartAxisLeftWatermarkArgs] =
    besom.internal.Encoder.derived[TimeChartAxisLeftWatermarkArgs]

  /**
   * A label of None is left out of the struct rather than sent as null.
   */
  given argsEncoder(using Context): ArgsEncoder[TimeChartAxisLeftWatermarkArgs] =
    besom.internal.ArgsEncoder.derived[TimeChartAxisLeftWatermarkArgs]
end TimeChartAxisLeftWatermarkArgs
