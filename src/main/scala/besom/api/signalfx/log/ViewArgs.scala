/*
 * Holds the arguments of a log view as Outputs, nine fields where only programText is required,
 * along with the encoders that turn them into provider data. Columns and sort options are lists of
 * their own argument types, each item allowed to be an Input.
 */
package besom.api.signalfx.log

import besom.api.signalfx.log.inputs.{ViewColumnArgs, ViewSortOptionArgs}
import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class ViewArgs private (
  columns: Output[Option[List[ViewColumnArgs]]],
  defaultConnection: Output[Option[String]],
  description: Output[Option[String]],
  endTime: Output[Option[Int]],
  name: Output[Option[String]],
  programText: Output[String],
  sortOptions: Output[Option[List[ViewSortOptionArgs]]],
  startTime: Output[Option[Int]],
  timeRange: Output[Option[Int]]
)

object ViewArgs:
  /**
   * programText has no default and must always be given; the other fields default to None.
   */
  def apply(
    columns: Input.Optional[List[Input[ViewColumnArgs]]] = None,
    defaultConnection: Input.Optional[String] = None,
    description: Input.Optional[String] = None,
    endTime: Input.Optional[Int] = None,
    name: Input.Optional[String] = None,
    programText: Input[String],
    sortOptions: Input.Optional[List[Input[ViewSortOptionArgs]]] = None,
    startTime: Input.Optional[Int] = None,
    timeRange: Input.Optional[Int] = None
  )(using Context): ViewArgs =
    // Every parameter left out becomes an Output of None; in Example, columns gets two entries,
    // sortOptions one, and the six other optional fields are None.
    new ViewArgs(
      columns = columns.asOptionOutput(isSecret = false),
      defaultConnection = defaultConnection.asOptionOutput(isSecret = false),
      description = description.asOptionOutput(isSecret = false),
      endTime = endTime.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      programText = programText.asOutput(isSecret = false),
      sortOptions = sortOptions.asOptionOutput(isSecret = false),
      startTime = startTime.asOptionOutput(isSecret = false),
      timeRange = timeRange.asOptionOutput(isSecret = false)
    )

  /**
   * Derivation covers all nine fields, including the two nested argument lists, and needs a
   * Context.
   */
  given encoder(using Context): Encoder[ViewArgs] =
    besom.internal.Encoder.derived[ViewArgs]

  given argsEncoder(using Context): ArgsEncoder[ViewArgs] =
    besom.internal.ArgsEncoder.derived[ViewArgs]
end ViewArgs
