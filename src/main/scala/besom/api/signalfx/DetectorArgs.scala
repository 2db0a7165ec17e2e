/*
 * Collects the arguments for a signalfx detector as Outputs, lifted from caller Inputs by the
 * companion's apply. The companion also supplies derived encoders for the resulting case class.
 * Only programText and rules are required, and each other argument defaults to None and is held as
 * an Output of an Option. Every Output is built under a given Context, so that Context must be in
 * scope both to build the arguments and to summon the encoders.
 */
package besom.api.signalfx

import besom.api.signalfx.inputs.*
import besom.internal.ArgsEncoder
import besom.internal.Context
import besom.internal.Encoder
import besom.internal.Input
import besom.internal.Output

/**
 * The constructor is private, so instances come only from the companion's apply. That apply has
 * already turned every Input into an Output.
 */
final case class DetectorArgs private (
  authorizedWriterTeams: Output[Option[List[String]]],
  authorizedWriterUsers: Output[Option[List[String]]],
  description: Output[Option[String]],
  disableSampling: Output[Option[Boolean]],
  endTime: Output[Option[Int]],
  maxDelay: Output[Option[Int]],
  minDelay: Output[Option[Int]],
  name: Output[Option[String]],
  programText: Output[String],
  rules: Output[List[DetectorRuleArgs]],
  showDataMarkers: Output[Option[Boolean]],
  showEventLines: Output[Option[Boolean]],
  startTime: Output[Option[Int]],
  tags: Output[Option[List[String]]],
  teams: Output[Option[List[String]]],
  timeRange: Output[Option[Int]],
  timezone: Output[Option[String]],
  vizOptions: Output[Option[List[DetectorVizOptionArgs]]]
)

object DetectorArgs:
  /**
   * Each element of a list argument is itself an Input, and the conversion below yields one Output
   * per field. For example, tags of type List[Input[String]] becomes a single
   * Output[Option[List[String]]]. Omitted optional arguments stay None and become an Output
   * holding None.
   */
  def apply(
    authorizedWriterTeams: Input.Optional[List[Input[String]]] = None,
    authorizedWriterUsers: Input.Optional[List[Input[String]]] = None,
    description: Input.Optional[String] = None,
    disableSampling: Input.Optional[Boolean] = None,
    endTime: Input.Optional[Int] = None,
    maxDelay: Input.Optional[Int] = None,
    minDelay: Input.Optional[Int] = None,
    name: Input.Optional[String] = None,
    programText: Input[String],
    rules: Input[List[Input[DetectorRuleArgs]]],
    showDataMarkers: Input.Optional[Boolean] = None,
    showEventLines: Input.Optional[Boolean] = None,
    startTime: Input.Optional[Int] = None,
    tags: Input.Optional[List[Input[String]]] = None,
    teams: Input.Optional[List[Input[String]]] = None,
    timeRange: Input.Optional[Int] = None,
    timezone: Input.Optional[String] = None,
    vizOptions: Input.Optional[List[Input[DetectorVizOptionArgs]]] = None
  )(using Context): DetectorArgs =
    // Every field is converted with isSecret = false, so none of these values is marked secret
    // here.
    new DetectorArgs(
      authorizedWriterTeams = authorizedWriterTeams.asOptionOutput(isSecret = false),
      authorizedWriterUsers = authorizedWriterUsers.asOptionOutput(isSecret = false),
      description = description.asOptionOutput(isSecret = false),
      disableSampling = disableSampling.asOptionOutput(isSecret = false),
      endTime = endTime.asOptionOutput(isSecret = false),
      maxDelay = maxDelay.asOptionOutput(isSecret = false),
      minDelay = minDelay.asOptionOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false),
      programText = programText.asOutput(isSecret = false),
      rules = rules.asOutput(isSecret = false),
      showDataMarkers = showDataMarkers.asOptionOutput(isSecret = false),
      showEventLines = showEventLines.asOptionOutput(isSecret = false),
      startTime = startTime.asOptionOutput(isSecret = false),
      tags = tags.asOptionOutput(isSecret = false),
      teams = teams.asOptionOutput(isSecret = false),
      timeRange = timeRange.asOptionOutput(isSecret = false),
      timezone = timezone.asOptionOutput(isSecret = false),
      vizOptions = vizOptions.asOptionOutput(isSecret = false)
    )

  /**
   * Derived from the case-class fields, which are all Outputs. Summoning it requires a Context.
   */
  given encoder(using Context): Encoder[DetectorArgs] =
    Encoder.derived[DetectorArgs]

  /**
   * Also derived from the same fields, and it needs a Context in scope as well.
   */
  given argsEncoder(using Context): ArgsEncoder[DetectorArgs] =
    ArgsEncoder.derived[DetectorArgs]
end DetectorArgs
