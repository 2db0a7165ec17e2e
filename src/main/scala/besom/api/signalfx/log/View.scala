/*
 * Declares a log view resource whose fields all arrive as Output values, and a companion that
 * creates it. `apply` passes the name, args and options to the context's `readOrRegisterResource`
 * under a fixed type token. The given decoders let the context build a View from the resolved
 * resource state. The extension methods let callers read any field directly from an
 * `Output[View]`.
 */
package besom.api.signalfx.log
import besom.types.{Output, URN, ResourceId}
/**
 * The constructor is private, so instances come from the derived decoders rather than from user
 * code.
 */
final case class View private (
  urn: Output[URN],
  id: Output[ResourceId],
  columns: Output[Option[List[besom.api.signalfx.log.outputs.ViewColumn]]],
  defaultConnection: Output[Option[String]],
  description: Output[Option[String]],
  endTime: Output[Option[Int]],
  name: Output[String],
  programText: Output[String],
  sortOptions: Output[Option[List[besom.api.signalfx.log.outputs.ViewSortOption]]],
  startTime: Output[Option[Int]],
  timeRange: Output[Option[Int]],
  url: Output[String]
) extends besom.internal.CustomResource

object View extends besom.internal.ResourceCompanion[View]:
  /** Registers the log view, or reads it when it already exists. */
  def apply(using ctx: besom.types.Context)(
    name: besom.util.NonEmptyString,
    args: ViewArgs,
    opts: besom.ResourceOptsVariant.Custom ?=> besom.CustomResourceOptions = besom.CustomResourceOptions()
  ): Output[View] =
    // The `opts` context function is applied here with the Custom variant; the type token must
    // stay identical to `typeToken` below.
    ctx.readOrRegisterResource[View, ViewArgs]("signalfx:log/view:View", name, args, opts(using besom.ResourceOptsVariant.Custom))
  private[besom] def typeToken: besom.types.ResourceType = "signalfx:log/view:View"
  /**
   * Derived from the case class fields, so the field names and types above fix what state is
   * decoded.
   */
  given resourceDecoder(using besom.types.Context): besom.types.ResourceDecoder[View] =
    besom.internal.ResourceDecoder.derived[View]
  given decoder(using besom.types.Context): besom.types.Decoder[View] =
    besom.internal.Decoder.customResourceDecoder[View]

  // field accessors lifted over Output[View]
  given outputOps: {} with
    /**
     * Each accessor flatMaps over the View, so `View(...).url` yields an `Output[String]` without
     * first unwrapping the resource.
     */
    extension (output: Output[View])
      def urn: Output[URN] = output.flatMap(_.urn)
      def id: Output[ResourceId] = output.flatMap(_.id)
      def columns: Output[Option[List[besom.api.signalfx.log.outputs.ViewColumn]]] = output.flatMap(_.columns)
      def defaultConnection: Output[Option[String]] = output.flatMap(_.defaultConnection)
      def description: Output[Option[String]] = output.flatMap(_.description)
      def endTime: Output[Option[Int]] = output.flatMap(_.endTime)
      def name: Output[String] = output.flatMap(_.name)
      def programText: Output[String] = output.flatMap(_.programText)
      def sortOptions: Output[Option[List[besom.api.signalfx.log.outputs.ViewSortOption]]] = output.flatMap(_.sortOptions)
      def startTime: Output[Option[Int]] = output.flatMap(_.startTime)
      def timeRange: Output[Option[Int]] = output.flatMap(_.timeRange)
      def url: Output[String] = output.flatMap(_.url)
  end outputOps
end View
