/*
 * Gathers the arguments for a metric ruleset as Besom outputs: callers pass plain values or inputs
 * to the companion apply, which lifts each one to an Output. The derived encoders then serialize
 * the result, and both apply and the encoders need a Context in scope.
 */
package besom.api.signalfx

/**
 * The private constructor leaves apply as the only way to build one.
 */
final case class MetricRulesetArgs private (
                                             aggregationRules: besom.types.Output[Option[List[besom.api.signalfx.inputs.MetricRulesetAggregationRuleArgs]]],
                                             metricName: besom.types.Output[String],
                                             routingRules: besom.types.Output[List[besom.api.signalfx.inputs.MetricRulesetRoutingRuleArgs]]
                                           )

object MetricRulesetArgs:
  /**
   * Both encoders are derived from the three case class fields.
   */
  given encoder(using besom.types.Context): besom.types.Encoder[MetricRulesetArgs] = besom.types.Encoder.derived
  given argsEncoder(using besom.types.Context): besom.types.ArgsEncoder[MetricRulesetArgs] = besom.types.ArgsEncoder.derived

  /**
   * Only aggregationRules has a default (None), so it can be omitted.
   */
  def apply(
             aggregationRules: besom.types.Input.Optional[List[besom.types.Input[besom.api.signalfx.inputs.MetricRulesetAggregationRuleArgs]]] = scala.None,
             metricName: besom.types.Input[String],
             routingRules: besom.types.Input[List[besom.types.Input[besom.api.signalfx.inputs.MetricRulesetRoutingRuleArgs]]]
           )(using besom.types.Context): MetricRulesetArgs =
    // None of the values are marked secret, and aggregationRules becomes an Output of Option.
    new MetricRulesetArgs(
      aggregationRules = aggregationRules.asOptionOutput(isSecret = false),
      metricName = metricName.asOutput(isSecret = false),
      routingRules = routingRules.asOutput(isSecret = false)
    )
