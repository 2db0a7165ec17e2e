package besom.api.signalfx.slack

import besom.internal.{Input, Context, Output, ArgsEncoder, Encoder}

/** @param name
  *   Name the integration.
  * @param webhookUrl
  *   The incoming webhook URL generated when configuring a Slack integration to receive notifications in a channel.
  */
final case class IntegrationArgs private (
  enabled: Output[Boolean],
  name: Output[Option[String]],
  webhookUrl: Output[String]
)

object IntegrationArgs:
  /**
   * The constructor is private, so every instance comes through here with its inputs lifted to
   * Output.
   */
  def apply(
    enabled: Input[Boolean],
    name: Input.Optional[String] = None,
    webhookUrl: Input[String]
  )(using Context): IntegrationArgs =
    // Only webhookUrl is marked secret, so its value is handled as a secret output; enabled and
    // name stay plain.
    new IntegrationArgs(
      enabled.asOutput(isSecret = false),
      name.asOptionOutput(isSecret = false),
      webhookUrl.asOutput(isSecret = true)
    )

  given encoder(using Context): Encoder[IntegrationArgs] = Encoder.derived[IntegrationArgs]
  given argsEncoder(using Context): ArgsEncoder[IntegrationArgs] = ArgsEncoder.derived[IntegrationArgs]
