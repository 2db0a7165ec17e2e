/*
 * Holds one matcher of a metric ruleset aggregation rule as Outputs: a required type and an
 * optional list of filter arguments, with derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class MetricRulesetAggregationRuleMatcherArgs private (
  filters: Output[Option[List[MetricRulesetAggregationRuleMatcherFilterArgs]]],
  `type`: Output[String]
)

object MetricRulesetAggregationRuleMatcherArgs:
  /**
   * type follows the defaulted filters, so it must be passed by name, in backticks; a missing
   * filters list becomes an Output of None.
   */
  def apply(
    filters: Input.Optional[List[Input[MetricRulesetAggregationRuleMatcherFilterArgs]]] = None,
    `type`: Input[String]
  )(using Context): MetricRulesetAggregationRuleMatcherArgs =
    new MetricRulesetAggregationRuleMatcherArgs(
      filters = filters.asOptionOutput(isSecret = false),
      `type` = `type`.asOutput(isSecret = false)
    )

  /**
   * Both encoders need a Context in scope.
   */
  given encoder(using Context): Encoder[MetricRulesetAggregationRuleMatcherArgs] =
    besom.internal.Encoder.derived[MetricRulesetAggregationRuleMatcherArgs]

  given argsEncoder(using Context): ArgsEncoder[MetricRulesetAggregationRuleMatcherArgs] =
    besom.internal.ArgsEncoder.derived[MetricRulesetAggregationRuleMatcherArgs]
end MetricRulesetAggregationRuleMatcherArgs
