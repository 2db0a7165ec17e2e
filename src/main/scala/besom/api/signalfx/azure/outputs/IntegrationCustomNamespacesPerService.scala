/*
 * Decodes a record pairing a service with its namespace list, and adds extension methods that read
 * either field straight from an Output, or from an Output of Option where a missing record gives
 * None.
 */
package besom.api.signalfx.azure.outputs

import besom.types.{Output, Context, Decoder}

final case class IntegrationCustomNamespacesPerService private (
  namespaces: List[String],
  service: String
)

object IntegrationCustomNamespacesPerService:
  given decoder(using Context): Decoder[IntegrationCustomNamespacesPerService] =
    besom.internal.Decoder.derived[IntegrationCustomNamespacesPerService]

  given outputOps: {} with
    extension (output: Output[IntegrationCustomNamespacesPerService])
      def namespaces: Output[List[String]] =
        output.map(_.namespaces)
      def service: Output[String] =
        output.map(_.service)

  given optionOutputOps: {} with
    extension (output: Output[Option[IntegrationCustomNamespacesPerService]])
      /**
       * Mapping inside the Option keeps an absent record as None instead of reaching into it.
       */
      def namespaces: Output[Option[List[String]]] =
        output.map(_.map(_.namespaces))
      def service: Output[Option[String]] =
        output.map(_.map(_.service))
