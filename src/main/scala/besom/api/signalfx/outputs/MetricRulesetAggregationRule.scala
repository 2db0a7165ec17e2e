/*
 * Holds one aggregation rule of a metric ruleset as read back from the provider, and lets callers
 * reach each field inside an Output, or an Output of Option, without unwrapping it.
 */
package besom.api.signalfx.outputs

import besom.types.{Output, Context, Decoder}

/**
 * The constructor is private, so code outside the companion cannot build instances directly;
 * values come from the decoder below.
 */
final case class MetricRulesetAggregationRule private (
  aggregators: List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleAggregator],
  enabled: Boolean,
  matchers: List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcher],
  name: Option[String]
)

object MetricRulesetAggregationRule:
  /**
   * Derived from the case class fields, and usable only where a Context is in scope.
   */
  given decoder(using Context): Decoder[MetricRulesetAggregationRule] =
    besom.internal.Decoder.derived[MetricRulesetAggregationRule]

  given outputOps: {} with
    extension (output: Output[MetricRulesetAggregationRule])
      def aggregators: Output[List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleAggregator]] =
        output.map(_.aggregators)
      def enabled: Output[Boolean] = output.map(_.enabled)
      def matchers: Output[List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcher]] = output.map(_.matchers)
      def name: Output[Option[String]] = output.map(_.name)

  /**
   * When the rule is absent, each accessor yields None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[MetricRulesetAggregationRule]])
      def aggregators: Output[Option[List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleAggregator]]] =
        output.map(_.map(_.aggregators))
      def enabled: Output[Option[Boolean]] = output.map(_.map(_.enabled))
      def matchers: Output[Option[List[besom.api.signalfx.outputs.MetricRulesetAggregationRuleMatcher]]] =
        output.map(_.map(_.matchers))
      /**
       * flatMap merges an absent rule and an absent name into one None rather than nesting
       * Options.
       */
      def name: Output[Option[String]] = output.map(_.flatMap(_.name))
end MetricRulesetAggregationRule
