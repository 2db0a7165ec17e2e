/*
 * Carries one filter source string as resource arguments; apply lifts the input into an Output,
 * and the encoders are derived from the case class fields.
 */
package besom.api.signalfx.azure.inputs

import besom.types.{Input, Output, Context, Encoder, ArgsEncoder}

final case class IntegrationResourceFilterRuleArgs private (
  filterSource: Output[String]
)

object IntegrationResourceFilterRuleArgs:
  /**
   * The constructor is private, so apply is the only way to build one; it needs a Context in
   * scope.
   */
  def apply(filterSource: Input[String])(using Context): IntegrationResourceFilterRuleArgs =
    new IntegrationResourceFilterRuleArgs(
      filterSource = filterSource.asOutput()
    )

  given encoder(using Context): Encoder[IntegrationResourceFilterRuleArgs] =
    besom.internal.Encoder.derived[IntegrationResourceFilterRuleArgs]

  given argsEncoder(using Context): ArgsEncoder[IntegrationResourceFilterRuleArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationResourceFilterRuleArgs]
