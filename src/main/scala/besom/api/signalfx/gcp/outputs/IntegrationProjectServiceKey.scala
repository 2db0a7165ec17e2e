package besom.api.signalfx.gcp.outputs

import besom.types.{Context, Decoder, Output}

/**
 * The constructor is private, so instances come from the decoder below.
 */
final case class IntegrationProjectServiceKey private (
  projectId: String,
  projectKey: String
)

object IntegrationProjectServiceKey:
  given decoder(using Context): Decoder[IntegrationProjectServiceKey] =
    besom.internal.Decoder.derived[IntegrationProjectServiceKey]

  given outputOps: {} with
    extension (output: Output[IntegrationProjectServiceKey])
      def projectId: Output[String] = output.map(_.projectId)
      def projectKey: Output[String] = output.map(_.projectKey)

  /**
   * Optional fields use flatMap, so a missing value and a missing field give the same None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[IntegrationProjectServiceKey]])
      def projectId: Output[Option[String]] = output.map(_.map(_.projectId))
      def projectKey: Output[Option[String]] = output.map(_.map(_.projectKey))
end IntegrationProjectServiceKey
