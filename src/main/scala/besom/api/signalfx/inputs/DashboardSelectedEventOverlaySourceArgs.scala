/*
 * Holds one selected event overlay source as Outputs, a property with its value list and an
 * optional negated flag, together with derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DashboardSelectedEventOverlaySourceArgs private (
  negated: Output[Option[Boolean]],
  property: Output[String],
  values: Output[List[String]]
)

object DashboardSelectedEventOverlaySourceArgs:
  /**
   * property and values are required and sit after the defaulted negated, so they must be passed
   * by name when negated is left out.
   */
  def apply(
    negated: Input.Optional[Boolean] = None,
    property: Input[String],
    values: Input[List[Input[String]]]
  )(using Context): DashboardSelectedEventOverlaySourceArgs =
    new DashboardSelectedEventOverlaySourceArgs(
      negated = negated.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      values = values.asOutput(isSecret = false)
    )

  /**
   * Encoders are derived from the three fields and need a Context.
   */
  given encoder(using Context): Encoder[DashboardSelectedEventOverlaySourceArgs] =
    besom.internal.Encoder.derived[DashboardSelectedEventOverlaySourceArgs]

  given argsEncoder(using Context): ArgsEncoder[DashboardSelectedEventOverlaySourceArgs] =
    besom.internal.ArgsEncoder.derived[DashboardSelectedEventOverlaySourceArgs]
end DashboardSelectedEventOverlaySourceArgs
