/*
 * Holds one service's custom namespace list as Outputs, with encoders derived for serializing it.
 * The constructor is private, so callers build it through apply.
 */
package besom.api.signalfx.azure.inputs

import besom.types.Output
import besom.types.Context
import besom.types.Input
final case class IntegrationCustomNamespacesPerServiceArgs private (
  namespaces: Output[List[String]],
  service: Output[String]
)

object IntegrationCustomNamespacesPerServiceArgs {
  /**
   * Each namespace may itself be an Input; asOutput merges these nested inputs into one Output of
   * a plain list.
   */
  def apply(namespaces: Input[List[Input[String]]], service: Input[String])(using Context): IntegrationCustomNamespacesPerServiceArgs =
    new IntegrationCustomNamespacesPerServiceArgs(namespaces = namespaces.asOutput(), service = service.asOutput())
  
  given encoder(using besom.types.Context): besom.types.Encoder[IntegrationCustomNamespacesPerServiceArgs] =
    import besom.internal.Encoder.given
    // Derivation needs the imported givens in scope to encode the fields.
    besom.types.Encoder.derived
  given argsEncoder(using besom.types.Context): besom.types.ArgsEncoder[IntegrationCustomNamespacesPerServiceArgs] =
    import besom.internal.Encoder.given
    import besom.internal.ArgsEncoder.given
    besom.types.ArgsEncoder.derived
  
}
