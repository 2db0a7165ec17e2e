package besom.api.signalfx.inputs

import besom.types.{Input, Context, Output}

/** Any extra HTTP headers you want to insert into the request, besides the ones specified in `payloadFormat` below.
  */
final case class WebhookIntegrationHeaderArgs private (
  /** name of extra HTTP header for encoding the POST request.
    */
  headerKey: Output[String],
  /** value (or `api_token`) of extra HTTP header for encoding the POST request.
    */
  headerValue: Output[String]
)

/**
 * The constructor is private, so this apply is the only way to build one and every Input becomes
 * an Output.
 */
object WebhookIntegrationHeaderArgs:
  /** @param headerKey
    *   name of extra HTTP header for encoding the POST request.
    * @param headerValue
    *   value (or `api_token`) of extra HTTP header for encoding the POST request.
    */
  def apply(
    headerKey: Input[String],
    headerValue: Input[String]
  )(using Context): WebhookIntegrationHeaderArgs =
    // Only headerValue is wrapped as secret, since it may hold a token; headerKey stays plain so
    // header names remain visible.
    new WebhookIntegrationHeaderArgs(
      headerKey = headerKey.asOutput(),
      headerValue = headerValue.asOutput(isSecret = true)
    )

  /**
   * Derived from the case class fields, so renaming a field changes the encoded key.
   */
  given encoder(using Context): besom.types.Encoder[WebhookIntegrationHeaderArgs] =
    besom.internal.Encoder.derived[WebhookIntegrationHeaderArgs]
  given argsEncoder(using Context): besom.types.ArgsEncoder[WebhookIntegrationHeaderArgs] =
    besom.internal.ArgsEncoder.derived[WebhookIntegrationHeaderArgs]

end WebhookIntegrationHeaderArgs
