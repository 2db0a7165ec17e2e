/*
 * Holds a dashboard filter's arguments as outputs, built from plain or optional inputs by the
 * companion's apply and serialized by encoders derived under a Context.
 */
package besom.api.signalfx.inputs

import besom.types.{Input, Context, Output}

/**
 * The private constructor leaves apply as the only way to build one.
 */
final case class DashboardFilterArgs private (
  applyIfExist: Output[Option[Boolean]],
  negated: Output[Option[Boolean]],
  property: Output[String],
  values: Output[List[String]]
)

object DashboardFilterArgs:
  def apply(
    applyIfExist: Input.Optional[Boolean] = None,
    negated: Input.Optional[Boolean] = None,
    property: Input[String],
    values: Input[List[Input[String]]]
  )(using Context): DashboardFilterArgs =
    // Each field is lifted with isSecret = false, and an omitted optional flag becomes an output
    // holding None.
    new DashboardFilterArgs(
      applyIfExist = applyIfExist.asOptionOutput(isSecret = false),
      negated = negated.asOptionOutput(isSecret = false),
      property = property.asOutput(isSecret = false),
      values = values.asOutput(isSecret = false)
    )

  given encoder(using Context): besom.types.Encoder[DashboardFilterArgs] =
    besom.internal.Encoder.derived
  given argsEncoder(using Context): besom.types.ArgsEncoder[DashboardFilterArgs] =
    besom.internal.ArgsEncoder.derived
end DashboardFilterArgs
