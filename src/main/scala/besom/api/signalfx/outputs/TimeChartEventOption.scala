/*
 * Holds display settings for a chart event: an optional color, an optional legend name and a
 * required label. A derived decoder that needs a Context builds it, and extensions read each field
 * through an Output or an Output of Option.
 */
package besom.api.signalfx.outputs

import besom.types.Output

final case class TimeChartEventOption private (
  /** Color to display the event. */
  color: scala.Option[String],

  /** Text to display in the legend instead of the search result set label */
  displayName: scala.Option[String],
  label: String
)

object TimeChartEventOption {
  given decoder(using besom.types.Context): besom.types.Decoder[TimeChartEventOption] =
    besom.types.Decoder.derived[TimeChartEventOption]
  given outputOps: {} with
    extension (output: Output[TimeChartEventOption])
      def color: Output[Option[String]]       = output.map(_.color)
      def displayName: Output[Option[String]] = output.map(_.displayName)
      def label: Output[String]               = output.map(_.label)

  given optionOutputOps: {} with
    extension (output: Output[Option[TimeChartEventOption]])
      /**
       * flatMap yields None whether the event option or its color is missing.
       */
      def color: Output[Option[String]]       = output.map(_.flatMap(_.color))
      def displayName: Output[Option[String]] = output.map(_.flatMap(_.displayName))
      /**
       * The required label becomes Some(label), and None only when the event option itself is
       * absent.
       */
      def label: Output[Option[String]]       = output.map(_.map(_.label))
}
