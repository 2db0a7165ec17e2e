package besom.api.signalfx.log

import besom.{CustomResourceOptions, ResourceOptsVariant}
import besom.internal.{CustomResource, ResourceCompanion}
import besom.types.{Context, Decoder, Output, ResourceDecoder, ResourceId, ResourceType, URN}
import besom.util.NonEmptyString

/** SignalFx timelines (v2) enable you to curate queries to populate charts on the fly. When a timeline is displayed in the web app, it uses SignalFlow, our streaming analytics language, to query and compute time series data. Each timeline is based on one query. Timelines are associated with a specific chart source. For more information, see the [SignalFx web UI documentation for timelines (v2)](https://docs.signalfx.com/en/latest/dashboards/dashboard-chart-type.html#timelines-v2-charts).
  */
final case class Timeline private (
  urn: Output[URN],
  id: Output[ResourceId],

  /** Default connection name */
  defaultConnection: Output[Option[String]],

  /** (string) Description of this timeline */
  description: Output[Option[String]],

  /** (integer) End of timeline range (in ms since epoch) */
  endTime: Output[Option[Int]],

  /** (string) Name of this timeline */
  name: Output[String],

  /** (string) The SignalFlow program text for the timeline */
  programText: Output[String],

  /** (integer) Start of timeline range (in ms since epoch) */
  startTime: Output[Option[Int]],

  /** (integer) Range of the timeline (in seconds) */
  timeRange: Output[Option[Int]],

  /** (string) URL of the timelines (useful for charts) */
  url: Output[String]
) extends CustomResource

object Timeline extends ResourceCompanion[Timeline]:
  /** Default constructor */
  def apply(using
    ctx: Context
  )(
    name: NonEmptyString,
    args: TimelineArgs,
    opts: ResourceOptsVariant.Custom ?=> CustomResourceOptions = CustomResourceOptions()
  ): Output[Timeline] =
    // The type token passed here must stay identical to typeToken below. opts is a context
    // function, so it is applied with the Custom variant to produce concrete options.
    ctx.readOrRegisterResource[Timeline, TimelineArgs]("signalfx:log/timeline:Timeline", name, args, opts(using ResourceOptsVariant.Custom))

  /**
   * Keep in sync with the token string used in apply.
   */
  private[besom] def typeToken: ResourceType = "signalfx:log/timeline:Timeline"

  /**
   * Derived from the case class fields, so adding, removing or retyping a field changes what this
   * decoder expects.
   */
  given resourceDecoder(using Context): ResourceDecoder[Timeline] =
    besom.internal.ResourceDecoder.derived[Timeline]

  given decoder(using Context): Decoder[Timeline] = besom.internal.Decoder.customResourceDecoder[Timeline]

  /**
   * These extensions let callers read fields straight off an Output[Timeline]. Each uses flatMap
   * because every field is itself an Output, and map would give a nested Output[Output[...]].
   */
  given outputOps: {} with
    extension (output: Output[Timeline])
      def urn: Output[URN] = output.flatMap(_.urn)
      def id: Output[ResourceId] = output.flatMap(_.id)

      /** Default connection name */
      def defaultConnection: Output[Option[String]] = output.flatMap(_.defaultConnection)

      /** (string) Description of this timeline */
      def description: Output[Option[String]] = output.flatMap(_.description)

      /** (integer) End of timeline range (in ms since epoch) */
      def endTime: Output[Option[Int]] = output.flatMap(_.endTime)

      /** (string) Name of this timeline */
      def name: Output[String] = output.flatMap(_.name)

      /** (string) The SignalFlow program text for the timeline */
      def programText: Output[String] = output.flatMap(_.programText)

      /** (integer) Start of timeline range (in ms since epoch) */
      def startTime: Output[Option[Int]] = output.flatMap(_.startTime)

      /** (integer) Range of the timeline (in seconds) */
      def timeRange: Output[Option[Int]] = output.flatMap(_.timeRange)

      /** (string) URL of the timelines (useful for charts) */
      def url: Output[String] = output.flatMap(_.url)
