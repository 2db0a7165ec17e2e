/*
 * Holds one aggregator of a metric ruleset aggregation rule as an immutable record decoded from
 * provider output, with extension methods that read a field straight from an Output without
 * unwrapping it.
 */
package besom.api.signalfx.outputs

import besom.internal.{Context, Decoder, Output}
/**
 * The private constructor keeps construction inside the companion, so values come from the
 * decoder.
 */
final case class MetricRulesetAggregationRuleAggregator private (
  dimensions: List[String],
  dropDimensions: Boolean,
  outputName: String,
  `type`: String
)
object MetricRulesetAggregationRuleAggregator:

  // Derived product decoder; property names are unmangled before lookup
  given decoder(using Context): Decoder[MetricRulesetAggregationRuleAggregator] =
    Decoder.derived[MetricRulesetAggregationRuleAggregator]



  /**
   * Each accessor is a plain map over the source Output.
   */
  given outputOps: {} with
    extension (output: Output[MetricRulesetAggregationRuleAggregator])
      def dimensions: Output[List[String]] = output.map(_.dimensions)
      def dropDimensions: Output[Boolean] = output.map(_.dropDimensions)
      def outputName: Output[String] = output.map(_.outputName)
      def `type`: Output[String] = output.map(_.`type`)

  /**
   * A None record yields Output of None instead of failing.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[MetricRulesetAggregationRuleAggregator]])
      def dimensions: Output[Option[List[String]]] = output.map(_.map(_.dimensions))
      def dropDimensions: Output[Option[Boolean]] = output.map(_.map(_.dropDimensions))
      def outputName: Output[Option[String]] = output.map(_.map(_.outputName))
      def `type`: Output[Option[String]] = output.map(_.map(_.`type`))

end MetricRulesetAggregationRuleAggregator
