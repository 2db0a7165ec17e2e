/*
 * Holds one event overlay source for a dashboard as Outputs: a property, its list of values and an
 * optional negated flag, with derived encoders.
 */
package besom.api.signalfx.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class DashboardEventOverlaySourceArgs private (
  negated: Output[Option[Boolean]],
  property: Output[String],
  values: Output[List[String]]
)

object DashboardEventOverlaySourceArgs:
  /**
   * values takes a list whose items may each be an Input, which asOutput gathers into one Output
   * of a plain string list, as the field type shows; negated alone has a default.
   */
  def apply(
    negated: Input.Optional[Boolean] = None,
    property: Input[String],
    values: Input[List[Input[String]]]
  )(using Context): DashboardEventOverlaySourceArgs =
    new DashboardEventOverlaySourceArgs(
      negated = negated.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      values = values.asOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DashboardEventOverlaySourceArgs] =
    besom.internal.Encoder.derived[DashboardEventOverlaySourceArgs]

  given argsEncoder(using Context): ArgsEncoder[DashboardEventOverlaySourceArgs] =
    besom.internal.ArgsEncoder.derived[DashboardEventOverlaySourceArgs]
end DashboardEventOverlaySourceArgs
