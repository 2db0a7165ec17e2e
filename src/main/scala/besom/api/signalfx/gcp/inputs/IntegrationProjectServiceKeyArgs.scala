/*
 * Wraps a project id and project key pair as Outputs for the provider, both required and with no
 * defaults.
 */
package besom.api.signalfx.gcp.inputs

import besom.types.{ArgsEncoder, Context, Encoder, Input, Output}

/**
 * The constructor is private, so instances come only from apply, which turns each Input into a
 * non-secret Output.
 */
final case class IntegrationProjectServiceKeyArgs private (
  projectId: Output[String],
  projectKey: Output[String]
)

object IntegrationProjectServiceKeyArgs:
  def apply(
    projectId: Input[String],
    projectKey: Input[String]
  )(using Context): IntegrationProjectServiceKeyArgs =
    // Example builds one pair with projectId prod-1 and a JSON projectKey string; both become
    // Outputs as given.
    new IntegrationProjectServiceKeyArgs(
      projectId = projectId.asOutput(isSecret = false),
      projectKey = projectKey.asOutput(isSecret = false)
    )

  /**
   * The encoders need a Context, so they resolve only inside code that has one given.
   */
  given encoder(using Context): Encoder[IntegrationProjectServiceKeyArgs] =
    besom.internal.Encoder.derived[IntegrationProjectServiceKeyArgs]

  given argsEncoder(using Context): ArgsEncoder[IntegrationProjectServiceKeyArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationProjectServiceKeyArgs]
end IntegrationProjectServiceKeyArgs
