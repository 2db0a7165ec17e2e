/*
 * Holds one variable override for a dashboard group's dashboard: a required property and optional
 * lists of values and suggested values, all as Outputs. The companion lifts plain Inputs into
 * these Outputs and derives the encoders used to serialize it.
 */
package besom.api.signalfx.inputs

import besom.types.*

/**
 * The private constructor means instances come only from apply, so every field is already an
 * Output.
 */
final case class DashboardGroupDashboardVariableOverrideArgs private (
  property: Output[String],
  values: Output[Option[List[String]]],
  valuesSuggesteds: Output[Option[List[String]]]
)

object DashboardGroupDashboardVariableOverrideArgs:
  def apply(
    property: Input[String],
    values: Input.Optional[List[Input[String]]] = None,
    valuesSuggesteds: Input.Optional[List[Input[String]]] = None
  )(using Context): DashboardGroupDashboardVariableOverrideArgs =
    // Omitted lists default to None and become an Output holding None, not an empty list.
    new DashboardGroupDashboardVariableOverrideArgs(
      property = property.asOutput(),
      values = values.asOptionOutput(),
      valuesSuggesteds = valuesSuggesteds.asOptionOutput()
    )

  given encoder(using Context): Encoder[DashboardGroupDashboardVariableOverrideArgs] =
    Encoder.derived[DashboardGroupDashboardVariableOverrideArgs]

  given argsEncoder(using Context): besom.types.ArgsEncoder[DashboardGroupDashboardVariableOverrideArgs] =
    besom.types.ArgsEncoder.derived[DashboardGroupDashboardVariableOverrideArgs]
