/*
 * Holds one alert muting rule filter, a property and value with an optional negated flag, as
 * Outputs plus the encoders derived from them.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class AlertMutingRuleFilterArgs private (
  negated: Output[Option[Boolean]],
  property: Output[String],
  propertyValue: Output[String]
)

object AlertMutingRuleFilterArgs:
  /**
   * negated comes first with a default, so callers name the other two, as Example does; leaving
   * negated out gives an Output of None, while Example's second filter passes negated = true.
   */
  def apply(
    negated: Input.Optional[Boolean] = None,
    property: Input[String],
    propertyValue: Input[String]
  )(using Context): AlertMutingRuleFilterArgs =
    new AlertMutingRuleFilterArgs(
      negated = negated.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      propertyValue = propertyValue.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[AlertMutingRuleFilterArgs] =
    besom.internal.Encoder.derived[AlertMutingRuleFilterArgs]

  given argsEncoder(using Context): ArgsEncoder[AlertMutingRuleFilterArgs] =
    besom.internal.ArgsEncoder.derived[AlertMutingRuleFilterArgs]
end AlertMutingRuleFilterArgs
