/*
 * Models one visualization option of a SignalFx detector as decoded from provider output. The
 * companion supplies a derived decoder and extension accessors that read each field from an
 * Output, or from an Output of Option, without leaving the Output.
 */
package besom.api.signalfx.outputs

import besom.internal.{Output, Context, Decoder}
/**
 * The constructor is private, so code outside this class and its companion cannot build instances
 * through new or apply.
 */
final case class DetectorVizOption private (
  color: Option[String],
  displayName: Option[String],
  label: String,
  valuePrefix: Option[String],
  valueSuffix: Option[String],
  valueUnit: Option[String]
)
object DetectorVizOption:
  /**
   * Needs a Context in scope and derives decoding from the case class fields.
   */
  given decoder(using Context): Decoder[DetectorVizOption] = Decoder.derived

  given outputOps: {} with
    extension (output: Output[DetectorVizOption])
      def color: Output[Option[String]]       = output.map(_.color)
      def displayName: Output[Option[String]] = output.map(_.displayName)
      def label: Output[String]               = output.map(_.label)
      def valuePrefix: Output[Option[String]] = output.map(_.valuePrefix)
      def valueSuffix: Output[Option[String]] = output.map(_.valueSuffix)
      def valueUnit: Output[Option[String]]   = output.map(_.valueUnit)

  given optionOutputOps: {} with
    extension (output: Output[Option[DetectorVizOption]])
      def color: Output[Option[String]]       = output.map(_.flatMap(_.color))
      def displayName: Output[Option[String]] = output.map(_.flatMap(_.displayName))
      /**
       * Because label is required, this uses map instead of flatMap: Some(option labelled "x")
       * gives Some("x"), and None stays None.
       */
      def label: Output[Option[String]]       = output.map(_.map(_.label))
      def valuePrefix: Output[Option[String]] = output.map(_.flatMap(_.valuePrefix))
      def valueSuffix: Output[Option[String]] = output.map(_.flatMap(_.valueSuffix))
      def valueUnit: Output[Option[String]]   = output.map(_.flatMap(_.valueUnit))
