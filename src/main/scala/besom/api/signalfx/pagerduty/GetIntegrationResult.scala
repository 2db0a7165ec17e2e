/*
 * Decodes the three fields a PagerDuty integration lookup returns and adds extensions to read each
 * one from an Output or an Output of Option.
 */
package besom.api.signalfx.pagerduty

import besom.internal.{Context, Output, Decoder}

final case class GetIntegrationResult private (
  enabled: Boolean,

  id: String,

  name: String
)

object GetIntegrationResult:

  given decoder(using Context): Decoder[GetIntegrationResult] =
    Decoder.derived[GetIntegrationResult]

  given outputOps: {} with
    extension (output: Output[GetIntegrationResult])

      def enabled: Output[Boolean] = output.map(_.enabled)

      def id: Output[String] = output.map(_.id)

      def name: Output[String] = output.map(_.name)

  /**
   * Each field is plain, so map suffices and a None result gives None for every field.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetIntegrationResult]])

      def enabled: Output[Option[Boolean]] = output.map(_.map(_.enabled))

      def id: Output[Option[String]] = output.map(_.map(_.id))

      def name: Output[Option[String]] = output.map(_.map(_.name))

end GetIntegrationResult
