/*
 * Defines the argument value for one dashboard entry of a dashboard group, plus two encoders that
 * serialize it. The companion's apply turns caller Inputs into Outputs, and the encoder and
 * argsEncoder givens each pair field labels with per-field encoders. The plain encoder runs the
 * labels through NameUnmangler first, while the args encoder uses them as written.
 */
package besom.api.signalfx.inputs

import besom.internal.{Context, Input, NameUnmangler, ArgsEncoder, Encoder, Output}

/**
 * The private constructor means callers build values through the companion apply, which needs a
 * Context in scope.
 */
final case class DashboardGroupDashboardArgs private (
  configId: Output[Option[String]],
  dashboardId: Output[String],
  descriptionOverride: Output[Option[String]],
  filterOverrides: Output[Option[List[DashboardGroupDashboardFilterOverrideArgs]]],
  nameOverride: Output[Option[String]],
  variableOverrides: Output[Option[List[DashboardGroupDashboardVariableOverrideArgs]]]
)

object DashboardGroupDashboardArgs:
  /**
   * dashboardId is the only required argument; every other field defaults to None when omitted.
   */
  def apply(
    configId: Input.Optional[String] = None,
    dashboardId: Input[String],
    descriptionOverride: Input.Optional[String] = None,
    filterOverrides: Input.Optional[List[Input[DashboardGroupDashboardFilterOverrideArgs]]] = None,
    nameOverride: Input.Optional[String] = None,
    variableOverrides: Input.Optional[List[Input[DashboardGroupDashboardVariableOverrideArgs]]] = None
  )(using Context): DashboardGroupDashboardArgs =
    // Every field is converted with isSecret = false, so this constructor marks none of them
    // secret.
    new DashboardGroupDashboardArgs(
      configId = configId.asOptionOutput(isSecret = false),
      dashboardId = dashboardId.asOutput(isSecret = false),
      descriptionOverride = descriptionOverride.asOptionOutput(isSecret = false),
      filterOverrides = filterOverrides.asOptionOutput(isSecret = false),
      nameOverride = nameOverride.asOptionOutput(isSecret = false),
      variableOverrides = variableOverrides.asOptionOutput(isSecret = false)
    )

  given encoder(using Context): Encoder[DashboardGroupDashboardArgs] =
    // Labels are zipped with instances by position, so both lists must follow the case class field
    // order; a new field must be added to both lists in both givens.
    lazy val labels = List(
      "configId",
      "dashboardId",
      "descriptionOverride",
      "filterOverrides",
      "nameOverride",
      "variableOverrides"
    )
    lazy val instances = List(
      summon[Encoder[Output[scala.Option[String]]]],
      summon[Encoder[Output[String]]],
      summon[Encoder[Output[scala.Option[String]]]],
      summon[Encoder[Output[scala.Option[List[DashboardGroupDashboardFilterOverrideArgs]]]]],
      summon[Encoder[Output[scala.Option[String]]]],
      summon[Encoder[Output[scala.Option[List[DashboardGroupDashboardVariableOverrideArgs]]]]]
    )
    // property names are unmangled for the plain encoder only
    lazy val nameEncoderPairs = labels.map(NameUnmangler.unmanglePropertyName).zip(instances)
    Encoder.encoderProduct(nameEncoderPairs)

  given argsEncoder(using Context): ArgsEncoder[DashboardGroupDashboardArgs] =
    lazy val labels = List(
      "configId",
      "dashboardId",
      "descriptionOverride",
      "filterOverrides",
      "nameOverride",
      "variableOverrides"
    )
    // Same encoder order as in encoder, so each label lines up with the encoder for its field.
    lazy val instances = List(
      summon[Encoder[Output[scala.Option[String]]]],
      summon[Encoder[Output[String]]],
      summon[Encoder[Output[scala.Option[String]]]],
      summon[Encoder[Output[scala.Option[List[DashboardGroupDashboardFilterOverrideArgs]]]]],
      summon[Encoder[Output[scala.Option[String]]]],
      summon[Encoder[Output[scala.Option[List[DashboardGroupDashboardVariableOverrideArgs]]]]]
    )
    // Labels are zipped unchanged here, with no unmangling step.
    lazy val nameEncoderPairs = labels.zip(instances)
    ArgsEncoder.argsEncoderProduct(nameEncoderPairs)
