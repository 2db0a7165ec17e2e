/*
 * Decodes a sync-rule record with three optional strings and a required namespace, and gives
 * callers per-field accessors on wrapped values. The decoder pairs each field name with its field
 * decoder and hands them to a product decoder. Extension methods on Output, and on Output of
 * Option, expose each field without unwrapping by hand.
 */
package besom.api.signalfx.aws.outputs

import besom.types.{Output, Context, Decoder}
final case class IntegrationCustomNamespaceSyncRule private (
  defaultAction: Option[String],
  filterAction: Option[String],
  filterSource: Option[String],
  namespace: String
)
object IntegrationCustomNamespaceSyncRule:
  given decoder(using Context): Decoder[IntegrationCustomNamespaceSyncRule] =
    lazy val labels: List[String] =
      List(
        "defaultAction",
        "filterAction",
        "filterSource",
        "namespace",
      )
    // Keep these decoders in the same order as labels and the case class fields. zip pairs them by
    // position.
    lazy val instances: List[Decoder[?]] =
      List(
        summon[Decoder[Option[String]]],
        summon[Decoder[Option[String]]],
        summon[Decoder[Option[String]]],
        summon[Decoder[String]],
      )
    // Field decoders paired with their unmangled property names, in declaration order
    lazy val nameDecoderPairs =
      // zip stops at the shorter list, so a missing decoder would silently drop a field. Here
      // there are four labels and four decoders, giving four pairs.
      labels.map(besom.internal.NameUnmangler.unmanglePropertyName).zip(instances)
    besom.internal.Decoder.decoderProduct(
      summon[scala.deriving.Mirror.ProductOf[IntegrationCustomNamespaceSyncRule]],
      nameDecoderPairs
    )

  given outputOps: {} with
    extension (output: Output[IntegrationCustomNamespaceSyncRule])
      def defaultAction: Output[Option[String]] = output.map(_.defaultAction)
      def filterAction: Output[Option[String]] = output.map(_.filterAction)
      def filterSource: Output[Option[String]] = output.map(_.filterSource)
      def namespace: Output[String] = output.map(_.namespace)

  given optionOutputOps: {} with
    extension (output: Output[Option[IntegrationCustomNamespaceSyncRule]])
      /**
       * flatMap merges two cases: an absent record and a present record with no defaultAction both
       * yield None.
       */
      def defaultAction: Output[Option[String]] = output.map(_.flatMap(_.defaultAction))
      def filterAction: Output[Option[String]] = output.map(_.flatMap(_.filterAction))
      def filterSource: Output[Option[String]] = output.map(_.flatMap(_.filterSource))
      /**
       * namespace is required, so map gives Some(namespace) whenever the record exists.
       */
      def namespace: Output[Option[String]] = output.map(_.map(_.namespace))

end IntegrationCustomNamespaceSyncRule
