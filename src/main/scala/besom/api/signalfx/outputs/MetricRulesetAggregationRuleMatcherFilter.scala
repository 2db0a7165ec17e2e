package besom.api.signalfx.outputs

import besom.types.{Context, Decoder, Output}

/**
 * The constructor is private, so instances come from the decoder below.
 */
final case class MetricRulesetAggregationRuleMatcherFilter private (
  not: Boolean,
  property: String,
  propertyValues: List[String]
)

object MetricRulesetAggregationRuleMatcherFilter:
  given decoder(using Context): Decoder[MetricRulesetAggregationRuleMatcherFilter] =
    besom.internal.Decoder.derived[MetricRulesetAggregationRuleMatcherFilter]

  given outputOps: {} with
    extension (output: Output[MetricRulesetAggregationRuleMatcherFilter])
      def not: Output[Boolean] = output.map(_.not)
      def property: Output[String] = output.map(_.property)
      def propertyValues: Output[List[String]] = output.map(_.propertyValues)

  /**
   * Optional fields use flatMap, so a missing value and a missing field give the same None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[MetricRulesetAggregationRuleMatcherFilter]])
      def not: Output[Option[Boolean]] = output.map(_.map(_.not))
      def property: Output[Option[String]] = output.map(_.map(_.property))
      def propertyValues: Output[Option[List[String]]] = output.map(_.map(_.propertyValues))
end MetricRulesetAggregationRuleMatcherFilter
