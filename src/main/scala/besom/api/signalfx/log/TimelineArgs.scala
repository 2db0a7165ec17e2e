/*
 * Builds the argument record for a log timeline, in which only programText is required. The
 * companion's apply lifts plain or Input values into Outputs, and the derived encoders turn the
 * record into its encoded form.
 */
package besom.api.signalfx.log

import besom.*
import besom.internal.*

// Arguments for a log timeline.
final case class TimelineArgs private (
  defaultConnection: Output[Option[String]],
  // Description of the log timeline.
  description: Output[Option[String]],
  endTime: Output[Option[Int]],
  // Name of the log timeline.
  name: Output[Option[String]],
  // Signalflow program text for the log timeline.
  programText: Output[String],
  startTime: Output[Option[Int]],
  timeRange: Output[Option[Int]]
)

object TimelineArgs:
  /**
   * Each optional parameter defaults to None and still becomes an Output holding None, so every
   * field is present. All values are marked non-secret.
   */
  def apply(
    defaultConnection: Input.Optional[String] = None,
    description: Input.Optional[String] = None,
    endTime: Input.Optional[Int] = None,
    name: Input.Optional[String] = None,
    programText: Input[String],
    startTime: Input.Optional[Int] = None,
    timeRange: Input.Optional[Int] = None
  )(using Context): TimelineArgs =
    // The constructor is private, so callers outside the companion must go through this apply.
    new TimelineArgs(
      defaultConnection = defaultConnection.asOptionOutput(isSecret = false),
      description = description.asOptionOutput(isSecret = false),
      endTime = endTime.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      programText = programText.asOutput(isSecret = false),
      startTime = startTime.asOptionOutput(isSecret = false),
      timeRange = timeRange.asOptionOutput(isSecret = false)
    )

  /**
   * Both encoders are derived from the case class fields, so adding or renaming a field changes
   * what gets encoded.
   */
  given encoder(using Context): Encoder[TimelineArgs] =
    Encoder.derived[TimelineArgs]

  given argsEncoder(using Context): ArgsEncoder[TimelineArgs] =
    ArgsEncoder.derived[TimelineArgs]
