/*
 * Holds one aggregation rule of a SignalFx metric ruleset as Outputs, built only through the
 * companion apply, with encoders derived from its four fields.
 */
package besom.api.signalfx.inputs

import besom.internal.{Input, Output, Context}

/**
 * The private constructor makes callers go through apply, so every field is already an Output.
 */
final case class MetricRulesetAggregationRuleArgs private (
  aggregators: Output[List[MetricRulesetAggregationRuleAggregatorArgs]],
  enabled: Output[Boolean],
  matchers: Output[List[MetricRulesetAggregationRuleMatcherArgs]],
  name: Output[Option[String]]
)

object MetricRulesetAggregationRuleArgs:
  /**
   * Lifts each argument into an Output; the two lists accept Inputs per element, and an omitted
   * name becomes an Output of None.
   */
  def apply(
    aggregators: Input[List[Input[MetricRulesetAggregationRuleAggregatorArgs]]],
    enabled: Input[Boolean],
    matchers: Input[List[Input[MetricRulesetAggregationRuleMatcherArgs]]],
    name: Input.Optional[String] = None
  )(using Context): MetricRulesetAggregationRuleArgs =
    new MetricRulesetAggregationRuleArgs(
      aggregators = aggregators.asOutput(),
      enabled = enabled.asOutput(),
      matchers = matchers.asOutput(),
      name = name.asOptionOutput()
    )

  /**
   * Both derived encoders need a Context in scope, just like apply.
   */
  given encoder(using Context): besom.types.Encoder[MetricRulesetAggregationRuleArgs] =
    besom.types.Encoder.derived[MetricRulesetAggregationRuleArgs]

  given argsEncoder(using Context): besom.types.ArgsEncoder[MetricRulesetAggregationRuleArgs] =
    besom.types.ArgsEncoder.derived[MetricRulesetAggregationRuleArgs]
