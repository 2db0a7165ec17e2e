/*
 * Holds a chart's arguments, each as an Output, and turns them into the engine's property struct.
 * apply lifts every given input into an Output that is not secret. The derived ArgsEncoder then
 * writes one struct field per member, and leaves out a member whose value is None.
 */
package besom.api.signalfx

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

final case class EventFeedChartArgs private (
  description: Output[Option[String]],
  endTime: Output[Option[Int]],
  name: Output[Option[String]],
  programText: Output[String],
  startTime: Output[Option[Int]],
  timeRange: Output[Option[Int]]
)

object EventFeedChartArgs:
  /**
   * programText has no default and must always be given; the other fields default to None.
   */
  def apply(
    description: Input.Optional[String] = None,
    endTime: Input.Optional[Int] = None,
    name: Input.Optional[String] = None,
    programText: Input[String],
    startTime: Input.Optional[Int] = None,
    timeRange: Input.Optional[Int] = None
  )(using Context): EventFeedChartArgs =
    new EventFeedChartArgs(
      description = description.asOptionOutput(isSecret = false),
      endTime = endTime.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      programText = programText.asOutput(isSecret = false),
      startTime = startTime.asOptionOutput(isSecret = false),
      timeRange = timeRange.asOptionOutput(isSecret = false)
    )

  /**
   * Ints are sent as doubles, so an endTime of 5 goes out as the number 5.0.
   */
  given encoder(using Context): Encoder[EventFeedChartArgs] =
    besom.internal.Encoder.derived[EventFeedChartArgs]

  /**
   * Struct keys are the field names unchanged, and a failed Output throws its error while
   * encoding.
   */
  given argsEncoder(using Context): ArgsEncoder[EventFeedChartArgs] =
    besom.internal.ArgsEncoder.derived[EventFeedChartArgs]
end EventFeedChartArgs
