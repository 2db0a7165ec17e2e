/*
 * Models a time chart's right-hand axis settings as an immutable record of optional values, read
 * from engine output by a derived Decoder, with extension methods that reach each field inside an
 * Output without unwrapping it.
 */
package besom.api.signalfx.outputs

import besom.types.{Context, Decoder, Output}

/**
 * The constructor is private, so instances come from the decoder rather than from callers; every
 * field is optional.
 */
final case class TimeChartAxisRight private(
  highWatermark: Option[Double],
  highWatermarkLabel: Option[String],
  label: Option[String],
  lowWatermark: Option[Double],
  lowWatermarkLabel: Option[String],
  maxValue: Option[Double],
  minValue: Option[Double],
  watermarks: Option[List[TimeChartAxisRightWatermark]]
)
object TimeChartAxisRight:
  /**
   * Derivation needs a Context in scope, so the given takes one as a using parameter.
   */
  given decoder(using Context): Decoder[TimeChartAxisRight] = besom.internal.Decoder.derived[TimeChartAxisRight]

  given outputOps: {} with
    extension (output: Output[TimeChartAxisRight])
      def highWatermark: Output[Option[Double]] = output.map(_.highWatermark)
      def highWatermarkLabel: Output[Option[String]] = output.map(_.highWatermarkLabel)
      def label: Output[Option[String]] = output.map(_.label)
      def lowWatermark: Output[Option[Double]] = output.map(_.lowWatermark)
      def lowWatermarkLabel: Output[Option[String]] = output.map(_.lowWatermarkLabel)
      def maxValue: Output[Option[Double]] = output.map(_.maxValue)
      def minValue: Output[Option[Double]] = output.map(_.minValue)
      def watermarks: Output[Option[List[TimeChartAxisRightWatermark]]] = output.map(_.watermarks)

  given optionOutputOps: {} with
    extension (output: Output[Option[TimeChartAxisRight]])
      /**
       * flatMap merges a missing axis and a missing field into one None: both None and Some(axis
       * without highWatermark) yield None.
       */
      def highWatermark: Output[Option[Double]] = output.map(_.flatMap(_.highWatermark))
      def highWatermarkLabel: Output[Option[String]] = output.map(_.flatMap(_.highWatermarkLabel))
      def label: Output[Option[String]] = output.map(_.flatMap(_.label))
      def lowWatermark: Output[Option[Double]] = output.map(_.flatMap(_.lowWatermark))
      def lowWatermarkLabel: Output[Option[String]] = output.map(_.flatMap(_.lowWatermarkLabel))
      def maxValue: Output[Option[Double]] = output.map(_.flatMap(_.maxValue))
      def minValue: Output[Option[Double]] = output.map(_.flatMap(_.minValue))
      def watermarks: Output[Option[List[TimeChartAxisRightWatermark]]] = output.map(_.flatMap(_.watermarks))
