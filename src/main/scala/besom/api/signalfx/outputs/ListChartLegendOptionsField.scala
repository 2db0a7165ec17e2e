/*
 * Models a chart legend option with an optional enabled flag and a required property name, builds
 * a decoder for it by pairing field labels with field decoders, and adds field accessors on plain
 * and optional Outputs of it.
 */
package besom.api.signalfx.outputs

import besom.types.Context
import besom.types.Output
import besom.internal.NameUnmangler

final case class ListChartLegendOptionsField private (
  enabled: Option[Boolean],
  property: String
)

object ListChartLegendOptionsField {

  given decoder(using Context): besom.types.Decoder[ListChartLegendOptionsField] =
    // Labels must follow the case class field order, because zip pairs them with the decoders by
    // position.
    lazy val labels = List("enabled", "property")
    lazy val instances = List(
      summon[besom.types.Decoder[Option[Boolean]]],
      summon[besom.types.Decoder[String]]
    )
    // field names are unmangled before being paired with their decoders
    lazy val nameDecoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)
    besom.internal.Decoder.decoderProduct(summon[scala.deriving.Mirror.ProductOf[ListChartLegendOptionsField]], nameDecoderPairs)

  given outputOps: {} with {
    extension (output: Output[ListChartLegendOptionsField]) {
      def enabled: Output[Option[Boolean]] = output.map(_.enabled)
      def property: Output[String] = output.map(_.property)
    }
  }

  given optionOutputOps: {} with {
    extension (output: Output[Option[ListChartLegendOptionsField]]) {
      /**
       * flatMap collapses the nested Option, so an absent entry and an absent flag both give None.
       */
      def enabled: Output[Option[Boolean]] = output.map(_.flatMap(_.enabled))
      /**
       * Property is required, so it becomes optional only when the whole entry is absent.
       */
      def property: Output[Option[String]] = output.map(_.map(_.property))
    }
  }

}
