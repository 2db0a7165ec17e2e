/*
 * Holds a watermark with an optional label and a required number, built by a derived decoder that
 * needs a Context, with extensions that read either field through an Output or an Output of
 * Option.
 */
package besom.api.signalfx.outputs

import besom.types.Output

final case class TimeChartAxisRightWatermark private (
  label: scala.Option[String],
  value: Double
)

object TimeChartAxisRightWatermark {
  given decoder(using besom.types.Context): besom.types.Decoder[TimeChartAxisRightWatermark] =
    besom.types.Decoder.derived[TimeChartAxisRightWatermark]
  given outputOps: {} with
    extension (output: Output[TimeChartAxisRightWatermark])
      def label: Output[Option[String]] = output.map(_.label)
      def value: Output[Double]         = output.map(_.value)

  given optionOutputOps: {} with
    extension (output: Output[Option[TimeChartAxisRightWatermark]])
      /**
       * flatMap folds an absent watermark and an absent label into one None.
       */
      def label: Output[Option[String]] = output.map(_.flatMap(_.label))
      def value: Output[Option[Double]] = output.map(_.map(_.value))
}
