/*
 * Describes one dashboard column as decoded output data: chart ids plus optional column, height
 * and width numbers. The companion builds its decoder from field names and decoders, and adds
 * accessors that lift each field out of an Output.
 */
package besom.api.signalfx.outputs

import scala.deriving.Mirror

import besom.internal.{Decoder, Context, NameUnmangler, Output}

import NameUnmangler.unmanglePropertyName

final case class DashboardColumn private (
    chartIds: List[String],
    column: Option[Int],
    height: Option[Int],
    width: Option[Int]
)

object DashboardColumn:
  given decoder(using Context): Decoder[DashboardColumn] =
    // Labels and instances must keep the case class field order, since zip pairs each name with
    // the decoder at the same position.
    lazy val labels = unmanglePropertyName("chartIds") :: unmanglePropertyName("column") :: unmanglePropertyName(
      "height"
    ) :: unmanglePropertyName("width") :: Nil
    lazy val instances =
      summon[Decoder[List[String]]] :: summon[Decoder[Option[Int]]] :: summon[Decoder[Option[Int]]] :: summon[
        Decoder[Option[Int]]
      ] :: Nil
    lazy val nameDecoderPairs = labels.zip(instances)
    Decoder.decoderProduct(summon[Mirror.ProductOf[DashboardColumn]], nameDecoderPairs)

  given outputOps: {} with
    extension (output: Output[DashboardColumn])
      def chartIds: Output[List[String]] = output.map(_.chartIds)
      def column: Output[Option[Int]] = output.map(_.column)
      def height: Output[Option[Int]] = output.map(_.height)
      def width: Output[Option[Int]] = output.map(_.width)

  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardColumn]])
      def chartIds: Output[Option[List[String]]] = output.map(_.map(_.chartIds))
      /**
       * flatMap turns both a missing column and an absent value into None; chartIds uses map
       * because its list is not optional.
       */
      def column: Output[Option[Int]] = output.map(_.flatMap(_.column))
      def height: Output[Option[Int]] = output.map(_.flatMap(_.height))
      def width: Output[Option[Int]] = output.map(_.flatMap(_.width))
