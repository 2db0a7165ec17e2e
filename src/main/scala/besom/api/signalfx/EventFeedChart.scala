/*
 * Describes a SignalFx event feed chart as a Besom resource. Each field is an Output that resolves
 * once the resource exists. The companion registers or reads the resource through the Context,
 * supplies decoders that build the case class from its properties, and adds extensions for
 * reaching each field from an Output of the chart.
 */
package besom.api.signalfx

import besom.util.NonEmptyString
import besom.types.{Context, Output, ResourceType}

/**
 * The constructor is private, so callers get instances from apply and its decoding rather than
 * building them directly.
 */
final case class EventFeedChart private(
  urn: Output[besom.types.URN],
  id: Output[besom.types.ResourceId],
  description: Output[scala.Option[java.lang.String]],
  endTime: Output[scala.Option[Int]],
  name: Output[java.lang.String],
  programText: Output[java.lang.String],
  startTime: Output[scala.Option[Int]],
  timeRange: Output[scala.Option[Int]],
  url: Output[java.lang.String]
) extends besom.CustomResource

object EventFeedChart extends besom.ResourceCompanion[EventFeedChart]:
  /**
   * Creates and manages a SignalFx event feed chart.
   */
  def apply(using ctx: Context)(name: NonEmptyString, args: EventFeedChartArgs, opts: besom.ResourceOptsVariant.Custom ?=> besom.CustomResourceOptions = besom.CustomResourceOptions()): Output[EventFeedChart] =
    // The type token must equal the one in typeToken. The options context function is applied with
    // the Custom variant before registration.
    ctx.readOrRegisterResource[EventFeedChart, EventFeedChartArgs]("signalfx:index/eventFeedChart:EventFeedChart", name, args, opts(using besom.ResourceOptsVariant.Custom))

  /**
   * Keep this string identical to the one passed in apply.
   */
  private[besom] def typeToken: ResourceType = "signalfx:index/eventFeedChart:EventFeedChart"

  // property decoding is derived from the case class fields
  given resourceDecoder(using Context): besom.types.ResourceDecoder[EventFeedChart] =
    besom.internal.ResourceDecoder.derived[EventFeedChart]

  given decoder(using Context): besom.types.Decoder[EventFeedChart] =
    besom.internal.Decoder.customResourceDecoder[EventFeedChart]

  given outputOps: {} with
    /**
     * Each extension uses flatMap, so output.name gives Output[String] rather than a nested
     * Output[Output[String]].
     */
    extension (output: Output[EventFeedChart])
      def urn: Output[besom.types.URN] = output.flatMap(_.urn)
      def id: Output[besom.types.ResourceId] = output.flatMap(_.id)
      def description: Output[scala.Option[java.lang.String]] = output.flatMap(_.description)
      def endTime: Output[scala.Option[Int]] = output.flatMap(_.endTime)
      def name: Output[java.lang.String] = output.flatMap(_.name)
      def programText: Output[java.lang.String] = output.flatMap(_.programText)
      def startTime: Output[scala.Option[Int]] = output.flatMap(_.startTime)
      def timeRange: Output[scala.Option[Int]] = output.flatMap(_.timeRange)
      def url: Output[java.lang.String] = output.flatMap(_.url)

