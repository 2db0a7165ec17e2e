/*
 * Models a watermark on a time chart's left axis as an optional label plus a numeric value,
 * decoded from provider output, with extensions that project each field from an Output or an
 * optional Output.
 */
package besom.api.signalfx.outputs

import besom.types.Output

final case class TimeChartAxisLeftWatermark private(
  label: Option[String],
  value: Double
)

object TimeChartAxisLeftWatermark:
  import besom.internal.{Decoder, Context}
  
  given decoder(using Context): Decoder[TimeChartAxisLeftWatermark] = Decoder.derived
  
  given outputOps: {} with
    extension(output: Output[TimeChartAxisLeftWatermark])
      def label = output.map(_.label)
      def value = output.map(_.value)
  end outputOps

  given optionOutputOps: {} with
    extension(output: Output[Option[TimeChartAxisLeftWatermark]])
      /**
       * flatMap merges an absent watermark and an absent label into one None.
       */
      def label = output.map(_.flatMap(_.label))
      def value = output.map(_.map(_.value))
  end optionOutputOps
end TimeChartAxisLeftWatermark
