/*
 * Models one table-chart visualization option read back from the provider and lets callers reach
 * its fields through wrapped values. A derived Decoder, which needs a Context, builds instances.
 * Two extension sets then project each field out of an Output of the record, or of an optional
 * record, without unwrapping it.
 */
package besom.api.signalfx.outputs

final case class TableChartVizOption private (
  color: Option[String],
  displayName: Option[String],
  label: String,
  valuePrefix: Option[String],
  valueSuffix: Option[String],
  valueUnit: Option[String]
)

object TableChartVizOption:
  // Derived product decoder: property names are unmangled and paired with the field decoders
  given decoder(using
    besom.types.Context
  ): besom.types.Decoder[TableChartVizOption] =
    besom.internal.Decoder.derived[TableChartVizOption]

  given outputOps: {} with
    extension (output: besom.types.Output[TableChartVizOption])
      def color: besom.types.Output[Option[String]] = output.map(_.color)
      def displayName: besom.types.Output[Option[String]] = output.map(_.displayName)
      def label: besom.types.Output[String] = output.map(_.label)
      def valuePrefix: besom.types.Output[Option[String]] = output.map(_.valuePrefix)
      def valueSuffix: besom.types.Output[Option[String]] = output.map(_.valueSuffix)
      def valueUnit: besom.types.Output[Option[String]] = output.map(_.valueUnit)

  given optionOutputOps: {} with
    extension (output: besom.types.Output[Option[TableChartVizOption]])
      /**
       * flatMap merges a missing record and a missing field into one None, so a caller cannot tell
       * which was absent.
       */
      def color: besom.types.Output[Option[String]] = output.map(_.flatMap(_.color))
      def displayName: besom.types.Output[Option[String]] = output.map(_.flatMap(_.displayName))
      /**
       * label is the only required field, so it is mapped rather than flat-mapped. Some(record)
       * gives Some(label), and None stays None.
       */
      def label: besom.types.Output[Option[String]] = output.map(_.map(_.label))
      def valuePrefix: besom.types.Output[Option[String]] = output.map(_.flatMap(_.valuePrefix))
      def valueSuffix: besom.types.Output[Option[String]] = output.map(_.flatMap(_.valueSuffix))
      def valueUnit: besom.types.Output[Option[String]] = output.map(_.flatMap(_.valueUnit))

end TableChartVizOption
