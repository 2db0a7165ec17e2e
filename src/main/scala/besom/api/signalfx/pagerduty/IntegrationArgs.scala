/*
 * Holds a PagerDuty integration's arguments as outputs, built from plain or wrapped inputs through
 * the companion's apply, and supplies the derived encoders that serialize them.
 */
package besom.api.signalfx.pagerduty

import besom.types.Output
import besom.types.Context
import besom.types.Input

final case class IntegrationArgs private (
  apiKey: Output[Option[String]],
  enabled: Output[Boolean],
  name: Output[Option[String]]
)

object IntegrationArgs:
  /**
   * Only enabled must be given; omitted optional fields default to None and become empty optional
   * outputs.
   */
  def apply(
    apiKey: Input.Optional[String] = None,
    enabled: Input[Boolean],
    name: Input.Optional[String] = None
  )(using Context): IntegrationArgs =
    new IntegrationArgs(
      // the API key is marked as a secret output
      apiKey = apiKey.asOptionOutput(isSecret = true),
      enabled = enabled.asOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false)
    )

  given encoder(using Context): besom.types.Encoder[IntegrationArgs] =
    besom.internal.Encoder.derived[IntegrationArgs]

  given argsEncoder(using Context): besom.types.ArgsEncoder[IntegrationArgs] =
    besom.internal.ArgsEncoder.derived[IntegrationArgs]
