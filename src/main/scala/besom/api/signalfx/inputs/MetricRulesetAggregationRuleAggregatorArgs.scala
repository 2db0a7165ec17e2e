/*
 * Holds one aggregator of a metric ruleset aggregation rule as Outputs; all four fields are
 * required, so the companion's apply has no defaults and may be called positionally.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class MetricRulesetAggregationRuleAggregatorArgs private (
  dimensions: Output[List[String]],
  dropDimensions: Output[Boolean],
  outputName: Output[String],
  `type`: Output[String]
)

object MetricRulesetAggregationRuleAggregatorArgs:
  /**
   * The type parameter is written in backticks because type is a Scala keyword, and callers must
   * use the same backticks to pass it by name; dimensions items may each be an Input.
   */
  def apply(
    dimensions: Input[List[Input[String]]],
    dropDimensions: Input[Boolean],
    outputName: Input[String],
    `type`: Input[String]
  )(using Context): MetricRulesetAggregationRuleAggregatorArgs =
    new MetricRulesetAggregationRuleAggregatorArgs(
      dimensions = dimensions.asOutput(isSecret = false),
      dropDimensions = dropDimensions.asOutput(isSecret = false),
      outputName = outputName.asOutput(isSecret = false),
      `type` = `type`.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[MetricRulesetAggregationRuleAggregatorArgs] =
    besom.internal.Encoder.derived[MetricRulesetAggregationRuleAggregatorArgs]

  given argsEncoder(using Context): ArgsEncoder[MetricRulesetAggregationRuleAggregatorArgs] =
    besom.internal.ArgsEncoder.derived[MetricRulesetAggregationRuleAggregatorArgs]
end MetricRulesetAggregationRuleAggregatorArgs
