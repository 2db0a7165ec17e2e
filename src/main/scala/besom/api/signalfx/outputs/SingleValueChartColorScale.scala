/*
 * Holds one decoded color-scale entry of a single-value chart (a color plus optional bounds) and
 * adds extension accessors that reach each field through an Output, or through an Output of an
 * optional entry.
 */
package besom.api.signalfx.outputs

import besom.internal.{Context, Output}
import besom.internal.Decoder

/**
 * The private constructor keeps callers from building instances directly, so values come from the
 * decoder.
 */
final case class SingleValueChartColorScale private(
  color: String,
  gt: Option[Double],
  gte: Option[Double],
  lt: Option[Double],
  lte: Option[Double],
)

object SingleValueChartColorScale:
  /**
   * Derived from the case class fields, and needs a Context in scope.
   */
  given decoder(using Context): Decoder[SingleValueChartColorScale] =
    Decoder.derived[SingleValueChartColorScale]

  given outputOps: {} with
    extension (output: Output[SingleValueChartColorScale])
      def color: Output[String] = output.map(_.color)
      def gt: Output[Option[Double]] = output.map(_.gt)
      def gte: Output[Option[Double]] = output.map(_.gte)
      def lt: Output[Option[Double]] = output.map(_.lt)
      def lte: Output[Option[Double]] = output.map(_.lte)

  given optionOutputOps: {} with
    extension (output: Output[Option[SingleValueChartColorScale]])
      def color: Output[Option[String]] = output.map(_.map(_.color))
      /**
       * The flatMap merges a missing entry and a missing bound into one None, so Some(entry) with
       * gt None yields None.
       */
      def gt: Output[Option[Double]] = output.map(_.flatMap(_.gt))
      def gte: Output[Option[Double]] = output.map(_.flatMap(_.gte))
      def lt: Output[Option[Double]] = output.map(_.flatMap(_.lt))
      def lte: Output[Option[Double]] = output.map(_.flatMap(_.lte))
