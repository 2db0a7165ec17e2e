/*
 * Describes a decoded matcher record with an optional list of filters and a type string. The given
 * decoder pairs each unmangled field label with its field decoder and lets the product mirror
 * assemble the record. Extension methods then project each field out of an Output or an Output of
 * Option.
 */
package besom.api.signalfx.outputs

import besom.types.{Context, Output}

final case class MetricRulesetAggregationRuleMatcher private (
  filters: Option[List[
    besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcherFilter
  ]],
  `type`: String
)
object MetricRulesetAggregationRuleMatcher:
  import besom.types.Decoder
  import besom.internal.NameUnmangler.unmanglePropertyName
  final given decoder(using
    Context
  ): Decoder[MetricRulesetAggregationRuleMatcher] =
    import besom.internal.Decoder.{decoderProduct, stringDecoder, optDecoder, listDecoder}
    /**
     * Labels and decoders must stay in case-class field order, because zip pairs them by position.
     */
    lazy val labels  = List("filters", "type")
    lazy val decoders =
      List(
        optDecoder(listDecoder(besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcherFilter.decoder)),
        stringDecoder
      )
    lazy val nameDecoderPairs = labels.map(unmanglePropertyName).zip(decoders)
    // The summoned product mirror builds the matcher from the decoded fields
    decoderProduct(summon[scala.deriving.Mirror.ProductOf[MetricRulesetAggregationRuleMatcher]], nameDecoderPairs)

  given outputOps: {} with
    extension (output: Output[MetricRulesetAggregationRuleMatcher])
      def filters: Output[Option[List[
        besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcherFilter
      ]]] = output.map(_.filters)
      def `type`: Output[String] = output.map(_.`type`)

  given optionOutputOps: {} with
    extension (output: Output[Option[MetricRulesetAggregationRuleMatcher]])
      def filters: Output[Option[List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcherFilter]]] =
        // flatMap turns both an absent matcher and absent filters into a single None.
        output.map(prop => prop.flatMap(_.filters))
      def `type`: Output[Option[String]] = output.map(_.map(_.`type`))
