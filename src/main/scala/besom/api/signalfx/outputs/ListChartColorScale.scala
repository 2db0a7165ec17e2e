/*
 * Models one color-scale entry of a list chart as a record holding a color and optional numeric
 * bounds. Extension methods read each field straight from an Output, and a Decoder derived under a
 * Context builds the record.
 */
package besom.api.signalfx.outputs

import besom.internal.{Decoder, Context, Output}

object ListChartColorScale:
  object outputOps:
    extension (output: Output[ListChartColorScale])
      def color: Output[String]        = output.map(_.color)
      def gt: Output[Option[Double]]  = output.map(_.gt)
      def gte: Output[Option[Double]] = output.map(_.gte)
      def lt: Output[Option[Double]]  = output.map(_.lt)
      def lte: Output[Option[Double]] = output.map(_.lte)
  end outputOps

  object optionOutputOps:
    extension (output: Output[Option[ListChartColorScale]])
      def color: Output[Option[String]]  = output.map(_.map(_.color))
      /**
       * flatMap folds an absent record and an absent bound into the same None.
       */
      def gt: Output[Option[Double]]  = output.map(_.flatMap(_.gt))
      def gte: Output[Option[Double]] = output.map(_.flatMap(_.gte))
      def lt: Output[Option[Double]]  = output.map(_.flatMap(_.lt))
      def lte: Output[Option[Double]] = output.map(_.flatMap(_.lte))
  end optionOutputOps

  given decoder(using Context): Decoder[ListChartColorScale] =
    Decoder.derived[ListChartColorScale]
end ListChartColorScale

final case class ListChartColorScale private(
  color: String,
  gt: Option[Double],
  gte: Option[Double],
  lt: Option[Double],
  lte: Option[Double]
)
