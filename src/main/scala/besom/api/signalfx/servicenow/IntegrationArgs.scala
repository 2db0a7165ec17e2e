/*
 * Gathers the settings for a ServiceNow integration and stores each one as an Output, converting
 * required and optional Inputs in the companion's apply. Encoders for the case class are derived,
 * and both building and encoding need a Context in scope.
 */
package besom.api.signalfx.servicenow

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns every Input into an
 * Output.
 */
final case class IntegrationArgs private (
  alertResolvedPayloadTemplate: Output[Option[String]],
  alertTriggeredPayloadTemplate: Output[Option[String]],
  enabled: Output[Boolean],
  instanceName: Output[String],
  issueType: Output[String],
  name: Output[Option[String]],
  password: Output[String],
  username: Output[String]
)

object IntegrationArgs:
  def apply(
    alertResolvedPayloadTemplate: Input.Optional[String] = None,
    alertTriggeredPayloadTemplate: Input.Optional[String] = None,
    enabled: Input[Boolean],
    instanceName: Input[String],
    issueType: Input[String],
    name: Input.Optional[String] = None,
    password: Input[String],
    username: Input[String]
  )(using Context): IntegrationArgs =
    // Only password is converted with isSecret = true, so it alone is marked secret.
    new IntegrationArgs(
      alertResolvedPayloadTemplate = alertResolvedPayloadTemplate.asOptionOutput(),
      alertTriggeredPayloadTemplate = alertTriggeredPayloadTemplate.asOptionOutput(),
      enabled = enabled.asOutput(),
      instanceName = instanceName.asOutput(),
      issueType = issueType.asOutput(),
      name = name.asOptionOutput(),
      password = password.asOutput(isSecret = true),
      username = username.asOutput()
    )

  // Property names are unmangled when encoding; args encoding keeps them as declared.
  given encoder(using Context): Encoder[IntegrationArgs] =
    besom.internal.Encoder.derived[IntegrationArgs]

  given argsEncoder(using Context): ArgsEncoder[IntegrationArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationArgs]
