/*
 * Holds the settings for the left axis of a signalfx time chart (watermarks, labels, value bounds
 * and a watermark list) as pulumi Outputs. The companion's apply lifts optional inputs into those
 * Outputs, and the derived encoders turn an instance into resource arguments.
 */
package besom.api.signalfx.inputs

import besom.internal.{Context, Output, Input}

/**
 * The constructor is private, so instances come only from apply, which wraps every field.
 */
final case class TimeChartAxisLeftArgs private(
  highWatermark: Output[Option[Double]],
  highWatermarkLabel: Output[Option[String]],
  label: Output[Option[String]],
  lowWatermark: Output[Option[Double]],
  lowWatermarkLabel: Output[Option[String]],
  maxValue: Output[Option[Double]],
  minValue: Output[Option[Double]],
  watermarks: Output[Option[List[TimeChartAxisLeftWatermarkArgs]]]
)

object TimeChartAxisLeftArgs:

  /**
   * Every argument defaults to None, and each is wrapped by asOptionOutput with isSecret = false,
   * so a label of "ms" becomes a non-secret Output holding Some("ms").
   */
  def apply(
    highWatermark: Input.Optional[Double] = None,
    highWatermarkLabel: Input.Optional[String] = None,
    label: Input.Optional[String] = None,
    lowWatermark: Input.Optional[Double] = None,
    lowWatermarkLabel: Input.Optional[String] = None,
    maxValue: Input.Optional[Double] = None,
    minValue: Input.Optional[Double] = None,
    watermarks: Input.Optional[List[Input[TimeChartAxisLeftWatermarkArgs]]] = None
  )(using Context): TimeChartAxisLeftArgs =
    new TimeChartAxisLeftArgs(
      highWatermark = highWatermark.asOptionOutput(isSecret = false),
      highWatermarkLabel = highWatermarkLabel.asOptionOutput(isSecret = false),
      label = label.asOptionOutput(isSecret = false),
      lowWatermark = lowWatermark.asOptionOutput(isSecret = false),
      lowWatermarkLabel = lowWatermarkLabel.asOptionOutput(isSecret = false),
      maxValue = maxValue.asOptionOutput(isSecret = false),
      minValue = minValue.asOptionOutput(isSecret = false),
      watermarks = watermarks.asOptionOutput(isSecret = false)
    )

  /**
   * Both encoders are derived from the case class fields and need a Context in scope.
   */
  given encoder(using Context): besom.types.Encoder[TimeChartAxisLeftArgs] =
    besom.internal.Encoder.derived[TimeChartAxisLeftArgs]

  given argsEncoder(using Context): besom.types.ArgsEncoder[TimeChartAxisLeftArgs] =
    besom.internal.ArgsEncoder.derived[TimeChartAxisLeftArgs]
