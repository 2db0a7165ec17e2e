package besom.api.signalfx.outputs

import besom.types.{Context, Decoder, Output}

/**
 * The constructor is private, so instances come from the decoder below.
 */
final case class AlertMutingRuleFilter private (
  negated: Option[Boolean],
  property: String,
  propertyValue: String
)

object AlertMutingRuleFilter:
  given decoder(using Context): Decoder[AlertMutingRuleFilter] =
    besom.internal.Decoder.derived[AlertMutingRuleFilter]

  given outputOps: {} with
    extension (output: Output[AlertMutingRuleFilter])
      def negated: Output[Option[Boolean]] = output.map(_.negated)
      def property: Output[String] = output.map(_.property)
      def propertyValue: Output[String] = output.map(_.propertyValue)

  /**
   * Optional fields use flatMap, so a missing value and a missing field give the same None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[AlertMutingRuleFilter]])
      def negated: Output[Option[Boolean]] = output.map(_.flatMap(_.negated))
      def property: Output[Option[String]] = output.map(_.map(_.property))
      def propertyValue: Output[Option[String]] = output.map(_.map(_.propertyValue))
end AlertMutingRuleFilter
