/*
 * Carries one filter rule's source string, with a decoder and extension methods that read the
 * field from an Output or Output of Option.
 */
package besom.api.signalfx.azure.outputs

final case class IntegrationResourceFilterRule private (
  filterSource: String
)
object IntegrationResourceFilterRule:

  given decoder(using besom.types.Context): besom.types.Decoder[IntegrationResourceFilterRule] =
    besom.internal.Decoder.derived[IntegrationResourceFilterRule]

  given outputOps: {} with
    extension (output: besom.types.Output[IntegrationResourceFilterRule])
      def filterSource: besom.types.Output[String] = output.map(_.filterSource)

  /**
   * A None inside the Output stays None, because the inner map skips it.
   */
  given optionOutputOps: {} with
    extension (output: besom.types.Output[Option[IntegrationResourceFilterRule]])
      def filterSource: besom.types.Output[Option[String]] = output.map(_.map(_.filterSource))
