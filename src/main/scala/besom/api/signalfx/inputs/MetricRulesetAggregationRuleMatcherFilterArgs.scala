/*
 * Holds the three fields of a matcher filter as Outputs and supplies derived encoders so the args
 * can be serialized; building one goes through apply, which needs a Context.
 */
package besom.api.signalfx.inputs

import besom.internal.{Context, Input, Output}

/**
 * The private constructor forces callers through apply, which lifts every Input to an Output.
 */
final case class MetricRulesetAggregationRuleMatcherFilterArgs private(
  not: Output[Boolean],
  property: Output[String],
  propertyValues: Output[List[String]]
)

object MetricRulesetAggregationRuleMatcherFilterArgs {

  /**
   * Both encoders are derived from the case class fields and need a Context in scope.
   */
  given encoder(using Context): besom.internal.Encoder[MetricRulesetAggregationRuleMatcherFilterArgs] = besom.internal.Encoder.derived

  given argsEncoder(using Context): besom.internal.ArgsEncoder[MetricRulesetAggregationRuleMatcherFilterArgs] = besom.internal.ArgsEncoder.derived

  def apply(
    not: Input[Boolean],
    property: Input[String],
    propertyValues: Input[List[Input[String]]]
  )(using Context): MetricRulesetAggregationRuleMatcherFilterArgs =
    // No field is marked secret, and the list of Input strings is turned into one Output of a
    // plain string list.
    new MetricRulesetAggregationRuleMatcherFilterArgs(
      not = not.asOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      propertyValues = propertyValues.asOutput(isSecret = false)
    )
}
