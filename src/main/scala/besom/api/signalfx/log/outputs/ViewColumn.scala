/*
 * Decodes a view column, whose only value is a name string, from provider output, and adds an
 * accessor that lifts that name out of an Output of a column or of an optional column.
 */
package besom.api.signalfx.log.outputs

import scala.deriving.Mirror
import besom.types.{Context, Decoder, Output}
import besom.internal.NameUnmangler

final case class ViewColumn private (
  /** Name of chart or attribute.
    */
  name: String
)

object ViewColumn {
  given decoder(using Context): Decoder[ViewColumn] = {
    lazy val labels      = List("name")
    lazy val instances   = List(summon[Decoder[String]])
    // Each label goes through NameUnmangler.unmanglePropertyName, then zip pairs labels with
    // decoders by position, so both lists must keep the field order.
    lazy val nameDecoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)
    besom.internal.Decoder.decoderProduct(summon[Mirror.ProductOf[ViewColumn]], nameDecoderPairs)
  }

  given outputOps: {} with {
    extension (output: Output[ViewColumn]) {

      /** Name of chart or attribute.
        */
      def name: Output[String] = output.map(_.name)
    }
  }

  given optionOutputOps: {} with {
    extension (output: Output[Option[ViewColumn]]) {

      /** Name of chart or attribute.
        */
      def name: Output[Option[String]] = output.map(_.map(_.name))
    }
  }
}
