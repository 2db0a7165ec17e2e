/*
 * Decodes a sort option made of a descending flag and a field name, and adds accessors that map
 * each of the two values out of an Output of the option or of an optional one.
 */
package besom.api.signalfx.log.outputs

import scala.deriving.Mirror
import besom.types.{Context, Decoder, Output}
import besom.internal.NameUnmangler

final case class ViewSortOption private (
  descending: Boolean,
  field: String
)

object ViewSortOption {
  given decoder(using Context): Decoder[ViewSortOption] = {
    lazy val labels      = List("descending", "field")
    // Decoders follow the label order, Boolean then String, because zip pairs them by position.
    lazy val instances   = List(summon[Decoder[Boolean]], summon[Decoder[String]])
    lazy val nameDecoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)
    besom.internal.Decoder.decoderProduct(summon[Mirror.ProductOf[ViewSortOption]], nameDecoderPairs)
  }

  given outputOps: {} with {
    extension (output: Output[ViewSortOption]) {

      def descending: Output[Boolean] = output.map(_.descending)

      def field: Output[String] = output.map(_.field)
    }
  }

  given optionOutputOps: {} with {
    extension (output: Output[Option[ViewSortOption]]) {

      /**
       * A None option maps to None instead of failing.
       */
      def descending: Output[Option[Boolean]] = output.map(_.map(_.descending))

      def field: Output[Option[String]] = output.map(_.map(_.field))
    }
  }
}
